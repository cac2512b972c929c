/*
 * Sends a recall action after the user confirms the dialog in the regular chat. It builds an
 * ExtBean with the patient huid as chat id, act "recall" and type "txt". The bean is wrapped with
 * the recall message text in a PostActionBean, and a ChatMessageSender addressed to userName sends
 * it. RegularRecallResultListener hides the loading view again on either outcome.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.DialogInterface;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.common.chat.ChatMessageSender;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;

class RegularRecallClickListener implements DialogInterface.OnClickListener
{
    final RegularChattingActivity activity;

    RegularRecallClickListener(RegularChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Drops a tap that falls inside ClickGuard's fast-click window, so a double tap sends one
        // recall only.
        if (ClickGuard.isFastClick()) return;
        ExtBean ext = new ExtBean();
        ext.setChat_id(activity.patientHuid);
        ext.setAct("recall");
        ext.setType("txt");
        PostActionBean actionBean = new PostActionBean();
        actionBean.setExt(ext);
        actionBean.setMsg(activity.getString(R.string.recall_message));

        ChatMessageSender sender = ChatMessageSender.fromAction(actionBean,
                activity.userName, "recall");
        activity.showLoading();
        // The listener is attached and the chat type applied before dispatchSend, so the send
        // result reaches the listener.
        ChatItemCallback listener = new RegularRecallResultListener(this);
        sender.setCallback(listener);
        sender.applyAction(activity.chatType);
        sender.dispatchSend();
    }
}
