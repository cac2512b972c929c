/*
 * Handles the confirm button of the cancel-order dialog by sending a recall action into the
 * current patient chat. It fills an ExtBean and a PostActionBean, wraps them in a
 * ChatMessageSender, and hands the outcome to GreenCancelOrderCallback, which reaches the activity
 * through this listener's field.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.DialogInterface;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.common.chat.ChatMessageSender;

class CancelOrderClickListener implements DialogInterface.OnClickListener {
    final GreenChattingActivity activity;

    CancelOrderClickListener(GreenChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rapid repeated taps are dropped so a single tap sends a single recall. The dialog button
        // index is not looked at.
        if (ClickGuard.isFastClick()) {
            return;
        }
        ExtBean extBean = new ExtBean();
        extBean.setChat_id(activity.patientHuid);
        extBean.setAct("recall");
        extBean.setType("txt");
        PostActionBean postActionBean = new PostActionBean();
        postActionBean.setExt(extBean);
        postActionBean.setMsg(activity.getString(R.string.recall_message));
        ChatMessageSender sender = ChatMessageSender.fromAction(postActionBean, activity.userName, "recall");
        // Loading is shown before the send, and GreenCancelOrderCallback hides it on both success
        // and error.
        activity.showLoading();
        sender.setCallback(new GreenCancelOrderCallback(this));
        sender.applyAction(activity.chatType);
        sender.dispatchSend();
    }
}
