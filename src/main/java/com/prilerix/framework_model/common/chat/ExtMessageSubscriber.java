/*
 * Handles the result of the stream upload: errors go through the loading subscriber's handling
 * first and then to the sender's handleError, responses go to handleResponse.
 */
package com.prilerix.framework_model.common.chat;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

class ExtMessageSubscriber extends LoadingSubscriber<Response<ChatItemModel>> {

    final ChatMessageSender presenter;

    ExtMessageSubscriber(ChatMessageSender chatMessageSender) {
        this.presenter = chatMessageSender;
    }

    @Override
    public void onError(PostOkModel errorResponse) {
        // Base handling runs before the sender's callback.
        super.onError(errorResponse);
        this.presenter.handleError(errorResponse);
    }

    @Override
    public void onNext(Response<ChatItemModel> response) {
        this.presenter.handleResponse(response);
    }

    /**
     * Left empty because each response is already handled in onNext.
     */
    @Override
    public void onCompleted() {

    }

}
