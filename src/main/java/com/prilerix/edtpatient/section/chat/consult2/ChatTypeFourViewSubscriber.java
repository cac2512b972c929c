/*
 * Maps type 4 load outcomes onto ChatMessageView: a list goes to showChats, a failure to
 * showLoadError and an empty result to showEmptyState.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * After an error, the repository subscriber calls onFailed and then onSuccess or onSuccessNoData,
 * so the view shows the error and then the cached list or the empty state.
 */
class ChatTypeFourViewSubscriber extends SimpleDataCallback<List<PatientsConsultChatModel>> {

    final ChatMessagePresenter presenter;

    ChatTypeFourViewSubscriber(ChatMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<PatientsConsultChatModel> data) {
        presenter.view.showChats(data);
    }

    @Override
    public void onFailed(String msg) {
        super.onFailed(msg);
        presenter.view.showLoadError();
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showEmptyState();
    }
}
