/*
 * Starts image picking only when the tapped item has id 2, the id initChatMenu gives the picture
 * entry. Request code 3 is the one ChattingActivity.onActivityResult treats as a gallery pick.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.util.ImagePicker;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

class ChatImageClickListener implements EaseChatExtendMenu
        .EaseChatExtendMenuItemClickListener
{
    final ChattingActivity activity;

    ChatImageClickListener(ChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(int itemId, View view)
    {
        if (itemId == 2)
            ImagePicker.pickImage(activity.currentActivity, 3);
    }
}
