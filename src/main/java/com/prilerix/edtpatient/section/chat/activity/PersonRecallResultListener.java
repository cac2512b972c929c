/*
 * Handles the outcome of the person chat recall. On success it hides the loading view, posts
 * ChatEventMessage(100) on the default EventBus, shows the cancel-order toast and finishes the
 * activity. On error it hides the loading view and shows the returned message, leaving the
 * activity open.
 */
package com.prilerix.edtpatient.section.chat.activity;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;

import org.greenrobot.eventbus.EventBus;

import com.prilerix.edtpatient.common.event.ChatEventMessage;

class PersonRecallResultListener implements ChatItemCallback {
    final PersonRecallClickListener parent;

    PersonRecallResultListener(PersonRecallClickListener parent) {

        this.parent = parent;
    }

    @Override
    public void onSuccess(ChatItemModel message) {

        parent.activity.hideLoading();
        EventBus.getDefault().post(new ChatEventMessage(100));
        parent.activity.showToastMessage(parent.activity.getString(R.string.cancelOrder));
        parent.activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        parent.activity.hideLoading();
        parent.activity.showToastMessage(message);

    }
}
