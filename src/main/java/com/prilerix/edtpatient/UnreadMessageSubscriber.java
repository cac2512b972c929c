/*
 * Shows the main screen's unread-message indicator when the emitted list has any entries and hides
 * it when the list is empty.
 */
package com.prilerix.edtpatient;

import android.view.View;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import java.util.List;

class UnreadMessageSubscriber extends LoadingSubscriber<List<PushMessageModel>> {
    final BaseMainActivity activity;
    UnreadMessageSubscriber(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(final List<PushMessageModel> pushMessageModels) {
        // Expects a non-null list; an empty one sets GONE, so the indicator also takes no layout
        // space.
        if (!pushMessageModels.isEmpty()) {
            activity.mCivMainMessageUnread.setVisibility(View.VISIBLE);
        } else {
            activity.mCivMainMessageUnread.setVisibility(View.GONE);
        }
    }
}
