/*
 * Callback for loadCachedChatHistory: it forwards a loaded chat list to the presenter's view as
 * cached chats and a failure message as a cache error.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * onSuccessNoData is not overridden, so an empty page only gets the SimpleDataCallback default.
 */
class ChatHistorySubscriber extends SimpleDataCallback<List<PatientsConsultChatModel>> {

    final ChatHistoryPresenter presenter;

    ChatHistorySubscriber(ChatHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<PatientsConsultChatModel> data) {
        presenter.view.showCachedChats(data);
    }

    @Override
    public void onFailed(String msg) {
        // The superclass failure handling runs before the view is told.
        super.onFailed(msg);
        presenter.view.showCacheError(msg);
    }
}
