/*
 * Callback for loadChatHistory that passes loaded chats to the view's showChats and a failure
 * message to showError.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * An empty result arrives through onSuccessNoData, which is not overridden, so showChats is not
 * called for it.
 */
class ChatListSubscriber extends SimpleDataCallback<List<PatientsConsultChatModel>> {

    final ChatHistoryPresenter presenter;

    ChatListSubscriber(ChatHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<PatientsConsultChatModel> data) {
        presenter.view.showChats(data);
    }

    @Override
    public void onFailed(String msg) {
        super.onFailed(msg);
        presenter.view.showError(msg);
    }
}
