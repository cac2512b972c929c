/*
 * Opens the ECG history screen from the chat extend menu, passing the patient's huid, a from value
 * and the chat's chatType. The result returns to ChattingActivity.onActivityResult under request
 * code 110, which sends each entry of its ecgData list as an ECG message.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.section.ecg_override.EcgHistoryOverride;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

class ChatEcgHistoryClickListener implements EaseChatExtendMenu
        .EaseChatExtendMenuItemClickListener
{
    final ChattingActivity activity;

    ChatEcgHistoryClickListener(ChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(int itemId, View view)
    {
        // A true result from checkDeviceEnabled ends the click before the screen opens.
        if (BaseMainActivity.checkDeviceEnabled(activity))
        {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, EcgHistoryOverride.class);
        intent.putExtra("huid", activity.patient.getBean().getHuid());
        intent.putExtra("from", 10000);
        intent.putExtra("chatType", activity.chatType);
        activity.startActivityForResult(intent, 110);
    }
}
