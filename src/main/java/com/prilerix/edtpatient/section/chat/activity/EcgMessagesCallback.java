/*
 * Delivers one page of ECG chat messages to EcgChattingActivity.onMessagesLoaded with the
 * load-first flag given at construction. It stops the pull-to-refresh spinner when the request
 * completes or fails.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.v4.widget.SwipeRefreshLayout;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;

import retrofit2.Response;

class EcgMessagesCallback extends LoadingSubscriber<Response<ChatMessagesModel>>
{
    final EcgChattingActivity activity;
    final boolean refresh;

    EcgMessagesCallback(EcgChattingActivity activity, boolean isLoadFirst)
    {
        this.activity = activity;
        this.refresh = isLoadFirst;
    }

    @Override
    public void onCompleted()
    {
        SwipeRefreshLayout refreshLayout = activity.refreshLayout;
        if (null != refreshLayout)
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(PostOkModel e)
    {
        super.onError(e);
        // Failure handling runs on the UI thread: it stops the spinner, clears loadingLatest and
        // calls loadPreviousPage(false).
        activity.runOnUiThread(() -> {
            SwipeRefreshLayout refreshLayout = activity.refreshLayout;
            if (null != refreshLayout)
                refreshLayout.setRefreshing(false);
            activity.loadingLatest = false;
            activity.loadPreviousPage(false);
        });
    }

    @Override
    public void onNext
            (Response<ChatMessagesModel> chatMessagesModelResponse)
    {
        // Retrofit's body() is null for an unsuccessful response, and that null is passed on
        // unchanged.
        ChatMessagesModel body = chatMessagesModelResponse.body();
        activity.onMessagesLoaded(body, refresh);
    }
}
