/*
 * Screen contract for chat history. The plain load reports through showChats and showError, and
 * the flag-disabled load reports through showCachedChats and showCacheError.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface ChatHistoryView extends BaseMvpView {

    void showChats(List<PatientsConsultChatModel> models);

    void showError(String msg);

    void showCachedChats(List<PatientsConsultChatModel> models);

    void showCacheError(String msg);
}
