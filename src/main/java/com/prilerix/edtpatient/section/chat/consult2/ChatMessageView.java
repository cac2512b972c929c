/*
 * Screen contract for the typed chat lists: a loaded list, a load failure or an empty result, each
 * driven by a ChatType*ViewSubscriber.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface ChatMessageView extends BaseMvpView {

    void showChats(List<PatientsConsultChatModel> models);

    void showLoadError();

    void showEmptyState();
}
