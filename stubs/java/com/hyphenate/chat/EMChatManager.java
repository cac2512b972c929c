// Stand-in for Easemob's com.hyphenate.chat.EMChatManager (hyphenate-chat 3.x), in process: a sent
// message is kept in its conversation (keyed by the other party) and, when it is addressed to the
// logged-in account, handed to the registered message listeners as a received message, on the manager's own
// delivery thread as Easemob does (never on the sender's thread).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final ExecutorService delivery = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMChatManager delivery");
        thread.setDaemon(true);
        return thread;
    });

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (message.getFrom() == null) {
            message.setFrom(me);
        }
        boolean incoming = me != null && me.equals(message.getTo()) && !me.equals(message.getFrom());
        message.setDirection(incoming ? EMMessage.Direct.RECEIVE : EMMessage.Direct.SEND);
        message.setUnread(incoming);
        String peer = incoming ? message.getFrom() : message.getTo();
        getConversation(peer).appendMessage(message);
        message.setProgress(100);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (!incoming && message.getMessageStatusCallback() != null) {
            message.getMessageStatusCallback().onSuccess();
        }
        if (incoming) {
            List<EMMessage> received = Collections.singletonList(message);
            delivery.execute(() -> {
                for (EMMessageListener listener : messageListeners) {
                    listener.onMessageReceived(received);
                }
            });
        }
    }

    public EMConversation getConversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        EMMessage message = getConversation(to).getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
            message.setUnread(false);
        }
    }

    public void setMessageListened(EMMessage message) {
        message.setListened(true);
    }
}
