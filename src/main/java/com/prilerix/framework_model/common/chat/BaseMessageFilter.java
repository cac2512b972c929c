/*
 * Forwards message batches to a MessageReceiveListener only while targetHuid is set, which
 * showToast does. refreshMessages clears targetHuid, after which every delivery method returns
 * without calling the listener.
 */
package com.prilerix.framework_model.common.chat;

import android.text.TextUtils;

import com.prilerix.framework_model.common.chat.view.ChatView;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageFilter implements ChatView {
    public List<EMMessage> pendingMessages;

    public String sessionName;
    public String targetHuid;

    @Override
    public void insertMessages(List<EMMessage> messages, MessageReceiveListener listener, boolean clear) {
        if (TextUtils.isEmpty(targetHuid)) return;
        if (pendingMessages != null) {
            // Pending messages are added to the caller's own list, after the incoming ones.
            messages.addAll(pendingMessages);
        }
        listener.onMessageListChanged(messages, clear);
    }

    @Override
    public void appendMessages(List<EMMessage> messages, MessageReceiveListener listener) {
        if (TextUtils.isEmpty(targetHuid)) return;
        List<EMMessage> appendMessages = new ArrayList<>();
        for (int index = 0; index < messages.size(); index++) {
            EMMessage message = messages.get(index);
            // In one-to-one chats the peer is the sender, otherwise the recipient; only messages
            // whose peer matches targetHuid, ignoring case, are forwarded.
            String targetTempHuid = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (targetHuid.equalsIgnoreCase(targetTempHuid)) {
                appendMessages.add(message);
            }
        }
        listener.onMessageList(appendMessages);
    }

    @Override
    public void addMessages(List<EMMessage> messages, MessageReceiveListener listener) {
        if (TextUtils.isEmpty(targetHuid)) return;
        // Forwards only the first message; an empty list throws.
        listener.onMessage(messages.get(0));
    }

    @Override
    public void refreshMessages() {
        targetHuid = null;
    }

    @Override
    public void showError(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public void showToast(String str) {
        this.targetHuid = str;
    }

}
