/*
 * Finishes the cancel-order flow that RecallMessageClickListener starts. On success it hides the
 * loading indicator, posts a ChatEventMessage with code 100 on the default EventBus, shows the
 * cancel-order toast and closes the ECG chat activity. On error it hides loading and shows the
 * server's message, and the activity stays open.
 */
package com.prilerix.edtpatient.section.chat.activity;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;

import org.greenrobot.eventbus.EventBus;

class CancelOrderCallback implements ChatItemCallback {

    final RecallMessageClickListener parent;

    CancelOrderCallback(RecallMessageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ChatItemModel object) {
        parent.outer.hideLoading();
        EventBus.getDefault().post(new ChatEventMessage(100));
        parent.outer.showToastMessage(parent.outer.getString(R.string.cancelOrder));
        parent.outer.finish();
    }

    @Override
    public void onError(final int code, final String msg) {
        parent.outer.hideLoading();
        parent.outer.showToastMessage(msg);
    }
}
