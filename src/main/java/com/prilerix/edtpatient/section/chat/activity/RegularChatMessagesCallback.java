/*
 * Feeds a page of regular-chat messages back to RegularChattingActivity. onNext hands the body and
 * the refresh flag to onMessagesLoaded, and onCompleted stops the swipe-refresh spinner. onError
 * lets the base class handle the error, then on the UI thread stops the spinner, clears
 * loadingLatest and requests loadPreviousPage(false).
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.support.v4.widget.SwipeRefreshLayout;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;

import retrofit2.Response;

class RegularChatMessagesCallback extends LoadingSubscriber<Response<ChatMessagesModel>> {
    final RegularChattingActivity activity;
    /**
     * Set once at construction and passed with every delivered page to onMessagesLoaded.
     */
    final boolean refresh;

    RegularChatMessagesCallback(RegularChattingActivity activity, boolean refresh) {
        super();
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {
        SwipeRefreshLayout layout = activity.refreshLayout;
        // The layout field may be null, in which case there is nothing to stop.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        super.onError(postOkModel);
        // Wrapped in runOnUiThread because the block changes views and activity fields.
        activity.runOnUiThread(() -> {
            SwipeRefreshLayout layout = activity.refreshLayout;
            if (layout != null) {
                layout.setRefreshing(false);
            }
            activity.loadingLatest = false;
            activity.loadPreviousPage(false);
        });
    }

    @Override
    public void onNext(Response<ChatMessagesModel> chatMessagesModelResponse) {
        ChatMessagesModel model = chatMessagesModelResponse.body();
        activity.onMessagesLoaded(model, refresh);
    }
}
