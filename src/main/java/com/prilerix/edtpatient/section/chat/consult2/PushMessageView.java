/*
 * Screen contract for push messages: the fetched list arrives through showPushMessages and a
 * failure message through showPushError.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface PushMessageView extends BaseMvpView {

    void showPushMessages(List<PushMessageModel> models);

    void showPushError(String msg);
}
