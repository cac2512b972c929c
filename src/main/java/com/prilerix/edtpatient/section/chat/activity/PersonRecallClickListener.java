/*
 * Sends a recall action after the user confirms the dialog in the person chat. It builds an
 * ExtBean with the patient huid as chat id, act "recall" and type "txt". That bean is wrapped with
 * the recall message text in a PostActionBean and sent through ChatMessageSender, addressed to the
 * activity's userName. PersonRecallResultListener later hides the loading view on both success and
 * error.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.DialogInterface;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.common.chat.ChatMessageSender;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;

class PersonRecallClickListener implements DialogInterface.OnClickListener {
    final PersonChattingActivity activity;

    PersonRecallClickListener(PersonChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A tap inside ClickGuard's fast-click window is dropped, so a double tap sends only one
        // recall.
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
        // The callback is set and the chat type applied before dispatchSend, so the send result
        // reaches the listener.
        ChatItemCallback listener = new PersonRecallResultListener(this);
        sender.setCallback(listener);
        sender.applyAction(activity.chatType);
        sender.dispatchSend();
    }
}
