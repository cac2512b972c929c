/*
 * Completion callback for the recall send started by RecallClickListener, reaching the activity
 * through that listener. Both outcomes hide the loading indicator shown before the send.
 */
package com.prilerix.edtpatient.section.chat.activity;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消订单回调
 */
class VipCancelOrderCallback implements ChatItemCallback {
    final RecallClickListener listener;

    VipCancelOrderCallback(RecallClickListener recallClickListener) {
        this.listener = recallClickListener;
    }

    @Override
    public void onSuccess(ChatItemModel chatItemModel) {
        this.listener.activity.hideLoading();
        // On success it posts a ChatEventMessage with code 100 on the default EventBus, then shows
        // the cancel-order toast and closes the screen.
        EventBus.getDefault().post(new ChatEventMessage(100));
        this.listener.activity.showToastMessage(this.listener.activity.getString(R.string.cancelOrder));
        this.listener.activity.finish();
    }

    /**
     * On failure the activity stays open and the msg text is shown; the code is not used.
     */
    @Override
    public void onError(int code, String msg) {
        this.listener.activity.hideLoading();
        this.listener.activity.showToastMessage(msg);
    }
}
