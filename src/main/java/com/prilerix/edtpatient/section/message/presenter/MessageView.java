package com.prilerix.edtpatient.section.message.presenter;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

/**
 * The system message list: a first page, a further page, or why there is none.
 */
public interface MessageView extends BaseMvpView {

    void showMessages(List<PushMessageModel> list);

    void showMoreMessages(List<PushMessageModel> list);

    void showError(String error);

    void showNoMoreData();

    void showEmpty();

    void showToast(String message);
}
