/*
 * Orders ChatItemModel entries by ascending timestamp, with equal timestamps comparing as 0;
 * direct comparison avoids the overflow that subtracting timestamps could cause.
 */
package com.prilerix.framework_model.common.chat;

import com.prilerix.framework_common.bean.chat.message.ChatItemModel;

import java.util.Comparator;

class ChatItemTimeComparator implements Comparator<ChatItemModel> {

    final BaseChatActivity activity;

    ChatItemTimeComparator(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ChatItemModel lhs, ChatItemModel rhs) {
        if (lhs.getTimestamp() > rhs.getTimestamp()) return 1;
        if (lhs.getTimestamp() < rhs.getTimestamp()) return -1;
        return 0;
    }
}
