/*
 * Dialog button handler that turns a click into a recall action and sends it through
 * ChatMessageSender. Success or failure is handled by VipCancelOrderCallback, which reaches the
 * activity through this listener's activity field.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.DialogInterface;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.common.chat.ChatMessageSender;

/**
 * 撤销
 */
class RecallClickListener implements DialogInterface.OnClickListener {
    final VipChattingActivity activity;

    RecallClickListener(VipChattingActivity vipChattingActivity) {
        this.activity = vipChattingActivity;
    }

    /**
     * Sends a "recall" text action for this chat and shows loading until VipCancelOrderCallback
     * reports the outcome.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Clicks that ClickGuard reports as too fast are ignored, which keeps one dialog from
        // sending the recall twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        ExtBean extBean = new ExtBean();
        // The chat id carried in the ext is the activity's patientHuid.
        extBean.setChat_id(this.activity.patientHuid);
        extBean.setAct("recall");
        extBean.setType("txt");
        PostActionBean postActionBean = new PostActionBean();
        postActionBean.setExt(extBean);
        postActionBean.setMsg(this.activity.getString(R.string.recall_message));
        ChatMessageSender chat_message = ChatMessageSender.fromAction(postActionBean, this.activity.userName, "recall");
        // Loading is shown and the callback is attached before dispatchSend, so the callback can
        // hide the loading whichever way the send ends.
        this.activity.showLoading();
        chat_message.setCallback(new VipCancelOrderCallback(this));
        chat_message.applyAction(this.activity.chatType);
        chat_message.dispatchSend();
    }
}
