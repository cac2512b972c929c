/*
 * Receives incoming chat messages from the Hyphenate SDK, drops the current user's own, caches the
 * batch, posts EventBus notices and hands the rest to a ChatView filter. The filter calls back
 * through the MessageReceiveListener methods, which push the messages into a MessageListView.
 * Subclasses supply the current activity name, which decides whether the chatting screen is open,
 * and processMessagesFor, which runs only when that screen is not open. The list callbacks need
 * setView first; clearView detaches the view.
 */
package com.prilerix.framework_model.common.chat;

import android.text.TextUtils;
import android.util.Log;

import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_model.common.chat.view.ChatMarker;
import com.prilerix.framework_model.common.chat.view.ChatView;
import com.prilerix.framework_model.common.chat.view.MessageListView;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChatMessageListener implements ChatMarker, EMMessageListener, MessageReceiveListener {
    public ChatView filter;
    /**
     * Target of the list callbacks; null until setView and again after clearView.
     */
    public MessageListView view;
    public String currentHuid;

    public BaseChatMessageListener(ChatView filter, String currentHuid) {
        this.filter = filter;
        this.currentHuid = currentHuid;
    }

    private void notifyConversationUpdate(List<EMMessage> messages, String targetHuid) {
        String currentActivityName = getCurrentActivityName();
        Log.e("TAG", "currentActivity.name=" + currentActivityName);
        // The cache flag is true only when the activity name contains ChattingActivity.
        if (currentActivityName.contains("ChattingActivity")) {
            MessageConverter.cacheMessages(messages, targetHuid, true);
        } else {
            MessageConverter.cacheMessages(messages, targetHuid, false);
        }
    }

    public void setView(MessageListView view) {
        this.view = view;
    }

    public ChatView getFilter() {
        return this.filter;
    }

    /**
     * 新消息监听
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        String str = "";
        new Date(messages.get(0).getMsgTime());
        List<EMMessage> filterMessages = new ArrayList<>();
        for (EMMessage message : messages) {
            // Drops messages sent by the current user, comparing ids without regard to case.
            if (!currentHuid.equalsIgnoreCase(message.getFrom())) {
                filterMessages.add(message);
            }
        }
        if (filterMessages.size() > 0) {
            String ctype = null;
            // Type and direction come from the first remaining message only; if reading them
            // fails, they stay null.
            EMMessage receivedMessage = filterMessages.get(0);
            String dir = null;
            try {
                ctype = receivedMessage.getStringAttribute("ctype");
                dir = receivedMessage.getStringAttribute("direction");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Caches the full received batch, including the user's own messages, under
            // currentHuid.
            notifyConversationUpdate(messages, currentHuid);
            Log.e("test", "dir:" + dir);
            try {
                str = getCurrentActivityName();
                // Outside the chatting screen, a non-visit message posts ChatTypeInfo(true, ctype)
                // and, unless ctype is reg, a push refresh as well; a null ctype counts as
                // non-visit.
                if (!str.contains("ChattingActivity") && !TextUtils.equals(ctype, "visit")) {
                    ChatTypeInfo chatTypeInfo = new ChatTypeInfo(true, ctype);
                    EventBus.getDefault().post(chatTypeInfo);
                    if (!TextUtils.equals(ctype, "reg")) {
                        EventBus.getDefault().post(new OnPushRefreshEvent());
                    }
                }
                if (!str.contains("ChattingActivity") && TextUtils.equals(ctype, "visit")) {
                    String visit_huid = receivedMessage.getStringAttribute("visit_huid");
                    ChatTypeInfo chatTypeInfo2 = new ChatTypeInfo(visit_huid);
                    EventBus.getDefault().post(chatTypeInfo2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If getCurrentActivityName threw above, str stays empty and this branch treats
                // the screen as not chatting.
                if (!str.contains("ChattingActivity")) {
                    processMessagesFor(filterMessages, filterMessages.get(0).getFrom());
                    if (filter != null) {
                        filter.appendMessages(filterMessages, this);
                    }
                    return;
                }
                this.filter.appendMessages(filterMessages, this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    public void clearView() {
        this.view = null;
    }

    public abstract void processMessagesFor(List<EMMessage> list, String str) throws IOException;

    public abstract String getCurrentActivityName();

    /**
     * The filter calls this with messages for the open conversation; with no view set, the
     * resulting exception is caught and printed.
     */
    @Override
    public void onMessageList(List<EMMessage> messages) {
        try {
            this.view.receiveMessages(messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the view's list and then stops the refresh spinner, which is all clearMessages does
     * in BaseChatView.
     */
    @Override
    public void onMessageListChanged(List<EMMessage> messages, boolean clear) {
        if (this.view != null) {
            this.view.receiveMessagesAndScroll(messages, clear);
            this.view.clearMessages();
        }
    }

    /**
     * Wraps the single message in a list so it goes through the same append path as a batch.
     */
    @Override
    public void onMessage(EMMessage message) {
        List<EMMessage> data = new ArrayList<>();
        data.add(message);
        if (this.view != null) {
            this.view.receiveMessages(data);
            this.view.clearMessages();
        }
    }
}
