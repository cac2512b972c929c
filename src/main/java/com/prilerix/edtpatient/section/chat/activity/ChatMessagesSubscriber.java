/*
 * Receives a page of chat messages for GreenChattingActivity and passes the response body to
 * onMessagesLoaded, along with the refresh flag fixed at construction. On completion it stops the
 * swipe-refresh spinner. On error it does the same on the UI thread, then clears loadingLatest and
 * falls back to loadPreviousPage(false).
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.support.v4.widget.SwipeRefreshLayout;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;

import retrofit2.Response;

class ChatMessagesSubscriber extends LoadingSubscriber<Response<ChatMessagesModel>> {

    final GreenChattingActivity outer;
    final boolean refresh;

    ChatMessagesSubscriber(GreenChattingActivity outer, boolean refresh) {
        this.outer = outer;
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {
        SwipeRefreshLayout refreshLayout = outer.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(final PostOkModel postOkModel) {
        super.onError(postOkModel);
        outer.runOnUiThread(() -> {
            SwipeRefreshLayout refreshLayout = outer.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            // Cleared before the fallback load so that the flag does not stay set after a failed
            // load.
            outer.loadingLatest = false;
            outer.loadPreviousPage(false);
        });
    }

    @Override
    public void onNext(Response<ChatMessagesModel> chatMessagesModelResponse) {
        // Retrofit gives a null body for an unsuccessful response, and onMessagesLoaded receives
        // it unchanged.
        ChatMessagesModel body = chatMessagesModelResponse.body();
        outer.onMessagesLoaded(body, refresh);
    }
}
