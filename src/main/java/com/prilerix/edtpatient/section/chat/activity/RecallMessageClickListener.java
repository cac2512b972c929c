/*
 * Dialog button handler in EcgChattingActivity that cancels the order by sending a "recall" action
 * message. It builds an ExtBean for the patient's chat and a PostActionBean carrying the recall
 * text, then wraps them in a ChatMessageSender addressed to userName. It shows loading and sends,
 * and CancelOrderCallback then hides loading and either finishes the activity or shows the error.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.DialogInterface;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.common.chat.ChatMessageSender;

class RecallMessageClickListener implements DialogInterface.OnClickListener {

    final EcgChattingActivity outer;

    RecallMessageClickListener(EcgChattingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ClickGuard.isFastClick()) return;
        ExtBean ext = new ExtBean();
        ext.setChat_id(outer.patientHuid);
        ext.setAct("recall");
        ext.setType("txt");
        PostActionBean model = new PostActionBean();
        model.setExt(ext);
        model.setMsg(outer.getString(R.string.recall_message));
        ChatMessageSender messageSender = ChatMessageSender.fromAction(model, outer.userName, "recall");
        // The loading indicator goes up before sending starts, so CancelOrderCallback has it to
        // hide whichever way the send ends.
        outer.showLoading();
        messageSender.setCallback(new CancelOrderCallback(this));
        // The activity's chatType and the callback are both applied before dispatchSend, so the
        // send uses them.
        messageSender.applyAction(outer.chatType);
        messageSender.dispatchSend();
    }
}
