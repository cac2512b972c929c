package com.prilerix.framework_model.patient.bean.enity;

import com.prilerix.framework_common.bean.chat.message.ChatItemModel;

import java.util.List;

/**
 * One page of chat messages ({chats|echats|gchats|rchats|tchats|vchats}/.../messages/).
 */
public class ChatMessagesModel {

    private int count;
    private List<ChatItemModel> results;

    public int getCount() {
        return count;
    }

    public List<ChatItemModel> getResults() {
        return results;
    }
}
