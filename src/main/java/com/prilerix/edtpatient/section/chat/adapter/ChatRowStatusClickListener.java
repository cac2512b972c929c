/*
 * Status-icon click listener for chat rows that asks the hosting ChattingActivity to resend the
 * clicked message at its position.
 */
package com.prilerix.edtpatient.section.chat.adapter;

import android.content.Context;

import com.prilerix.edtpatient.section.chat.activity.ChattingActivity;
import com.prilerix.framework_common.util.ClickGuard;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

class ChatRowStatusClickListener implements EaseChatRow.OnStatusClickListener {
    final ChatMessageAdapter adapter;
    final Context context;

    ChatRowStatusClickListener(ChatMessageAdapter chatMessageAdapter, Context context) {
        this.adapter = chatMessageAdapter;
        this.context = context;
    }

    @Override
    public void onClick(EMMessage message, int position) {
        // Clicks that ClickGuard reports as too fast are dropped, so a double tap does not resend
        // a message twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        ((ChattingActivity) this.context).resendMessage(message, position);
    }
}
