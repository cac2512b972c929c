/*
 * Receives the result of the recall started by CancelOrderClickListener and reaches the chat
 * activity through that listener's activity field. Success hides loading, broadcasts the event,
 * shows a toast and closes the screen. Error hides loading and shows the returned message.
 */
package com.prilerix.edtpatient.section.chat.activity;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;

import org.greenrobot.eventbus.EventBus;

class GreenCancelOrderCallback implements ChatItemCallback {
    final CancelOrderClickListener parent;

    GreenCancelOrderCallback(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ChatItemModel chatItemImJson) {
        this.parent.activity.hideLoading();
        // Value 100 is what RecordHistoryActivity reacts to by reloading its records. It is posted
        // before finish.
        EventBus.getDefault().post(new ChatEventMessage(100));
        this.parent.activity.showToastMessage(this.parent.activity.getString(R.string.cancelOrder));
        this.parent.activity.finish();
    }

    @Override
    public void onError(int status, String msg) {
        this.parent.activity.hideLoading();
        this.parent.activity.showToastMessage(msg);
    }
}
