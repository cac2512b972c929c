/*
 * Feeds a page of chat messages back to PersonChattingActivity. onNext passes the response body
 * and the refresh flag to onMessagesLoaded, and onCompleted stops the swipe-refresh spinner.
 * onError first lets the base class handle the error, then on the UI thread stops the spinner,
 * clears loadingLatest and calls loadPreviousPage(false).
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.support.v4.widget.SwipeRefreshLayout;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;

import retrofit2.Response;

class PersonChatMessagesCallback extends LoadingSubscriber<Response<ChatMessagesModel>> {
    final PersonChattingActivity activity;
    /**
     * Fixed at construction and handed unchanged to onMessagesLoaded with the page.
     */
    final boolean refresh;

    PersonChatMessagesCallback(PersonChattingActivity activity, BaseActivity baseActivity, boolean refresh) {
        // baseActivity goes only to the LoadingSubscriber base class; results are delivered to the
        // activity field.
        super(baseActivity);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {
        SwipeRefreshLayout layout = activity.refreshLayout;
        // refreshLayout can be null, and then there is no spinner to stop.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        super.onError(postOkModel);
        // runOnUiThread is used because the block touches views and activity state.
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
