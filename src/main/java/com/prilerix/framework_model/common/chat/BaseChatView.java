/*
 * Holds the message list behind a chat screen's ListView and keeps it deduplicated as messages are
 * appended or replaced. Callbacks from any thread go through receiveMessages or
 * receiveMessagesAndScroll, which post MessageAppendTask or MessageReplaceTask to the UI thread.
 * Those tasks call appendMessages or replaceMessages, which filter the messages, rebuild the list
 * with dedupeMessages and then call the subclass's onLoadFinished to render it. The constructor
 * needs a container holding the list, input menu and refresh layout views.
 */
package com.prilerix.framework_model.common.chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.prilerix.framework_common.bean.post.OnRefreshChatStatus;
import com.prilerix.framework_model.common.chat.view.MessageListView;
import com.prilerix.framework_model.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChatView implements MessageListView {
    public final ListView listView;
    public final SwipeRefreshLayout refreshLayout;
    final EaseChatInputMenu chatInputMenu;
    public ViewGroup container;
    public MessageListCallback controller;
    public int mode;
    public List<EMMessage> messages;
    public BaseAdapter adapter;
    /**
     * Scratch sets for dedupeMessages, emptied at the start of every call, so duplicates are found
     * only within one list.
     */
    private Set<String> seenMsgIds = new HashSet<>();
    private Set<Long> seenMsgTimes = new HashSet<>();

    public BaseChatView(ViewGroup viewGroup, MessageListCallback messageLoadCallback) {
        this.container = viewGroup;
        this.messages = new ArrayList<>();
        this.listView = (ListView) this.container.findViewById(R.id.lv_chat_content);
        this.chatInputMenu = (EaseChatInputMenu) this.container.findViewById(R.id.inputmenu_chat);
        this.refreshLayout = (SwipeRefreshLayout) this.container.findViewById(R.id.srl_chat);
        this.controller = messageLoadCallback;
        // Needs listView to be non-null, so the container must hold lv_chat_content.
        bindTouchListener();
    }

    /**
     * currentItem is used only as onLoadFinished's moveLast flag.
     */
    final void replaceMessages(List<EMMessage> newMessages, boolean currentItem) {
        this.messages.clear();
        this.messages.addAll(newMessages);
        Log.e("BaseChatView", "current:" + this.messages.size());
        try {
            dedupeMessages(this.messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("BaseChatView", "current insert after:" + this.messages.size());
        onLoadFinished(currentItem);
    }

    /**
     * Keeps a message only if none of its msg_huid, huid or msgId was seen before, and, when it has
     * none of them, its msgTime is new. The three ids share one set, and keys added before a skip
     * stay added. Two messages with different ids but the same time are both kept: A(id "a", 100)
     * and B(id "b", 100) leave A and B. If a cast fails, the later fields stay null or 0, so such
     * messages with no id read share time 0 and only one survives.
     */
    private void dedupeMessages(List<EMMessage> messages1) throws Exception {
        List<EMMessage> result = new ArrayList<>();
        seenMsgIds.clear();
        seenMsgTimes.clear();
        if (messages1 != null) {
            for (EMMessage message : messages1) {
                String msgHuid = null;
                String huid = null;
                long msgTime = 0;
                String msgId = null;
                try {
                    msgHuid = (String) message.ext().get("msg_huid");
                    huid = (String) message.ext().get("huid");
                    msgTime = message.getMsgTime();
                    msgId = message.getMsgId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(msgHuid) && !seenMsgIds.add(msgHuid)) {
                    continue;
                }
                if (!TextUtils.isEmpty(huid) && !seenMsgIds.add(huid)) {
                    continue;
                }
                if (!TextUtils.isEmpty(msgId) && !seenMsgIds.add(msgId)) {
                    continue;
                }
                if (TextUtils.isEmpty(msgHuid) && TextUtils.isEmpty(huid) && TextUtils.isEmpty(msgId)
                        && !seenMsgTimes.add(msgTime)) {
                    continue;
                }
                result.add(message);
            }
            // The field now holds a new list, so a reference taken earlier from getMessages no
            // longer tracks the view's messages.
            this.messages = result;
        }
    }

    private void bindTouchListener() {
        this.listView.setOnTouchListener(new ChatTouchListener(this));
    }

    final void appendMessages(List<EMMessage> list) {
        EventBus.getDefault().post(new OnRefreshChatStatus());
        // Both filters remove entries from the caller's list in place and compare them with the
        // existing list, so they run before addAll.
        filterDuplicates(list);
        removeForeignEcgMessages(list);
        this.messages.addAll(list);
        Log.e("BaseChatView", "current insert:" + this.messages.size());
        try {
            dedupeMessages(this.messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("BaseChatView", "current insert after:" + this.messages.size());
        onLoadFinished(true);
    }

    /**
     * Drops new messages whose huid equals the msg_huid of the last existing message, ignoring
     * case; for example, last X(msg_huid "a1") and new Z(huid "A1") drops Z. It walks backward so
     * removals do not shift indices still to be visited. It then drops the last existing message
     * when its msg_huid repeats the one before it, and does nothing at all when either list is
     * empty.
     */
    private void filterDuplicates(List<EMMessage> newMessages) {
        if (newMessages == null || newMessages.isEmpty() || this.messages.isEmpty()) return;
        String lastMessageHuid = "";
        try {
            lastMessageHuid = (String) this.messages.get(this.messages.size() - 1).ext().get("msg_huid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = newMessages.size() - 1; i >= 0; i--) {
            String newInMessageHuid = "";
            try {
                newInMessageHuid = (String) newMessages.get(i).ext().get("huid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(newInMessageHuid) && !TextUtils.isEmpty(lastMessageHuid) && newInMessageHuid.equalsIgnoreCase(lastMessageHuid)) {
                newMessages.remove(i);
            }
        }
        String penultimateMessageHuid = "";
        if (this.messages.size() >= 2) {
            try {
                penultimateMessageHuid = (String) this.messages.get(this.messages.size() - 2).ext().get("msg_huid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(lastMessageHuid) && !TextUtils.isEmpty(penultimateMessageHuid) && lastMessageHuid.equalsIgnoreCase(penultimateMessageHuid)) {
            this.messages.remove(this.messages.size() - 1);
        }
    }

    @Override
    public void receiveMessagesAndScroll(List<EMMessage> messages, boolean scrollToBottom) {
        try {
            Log.e("test", "OnMessageReceived");
            ((AppCompatActivity) this.listView.getContext()).runOnUiThread(new MessageReplaceTask(this, messages, scrollToBottom));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void receiveMessages(List<EMMessage> messages) {
        try {
            ((AppCompatActivity) this.listView.getContext()).runOnUiThread(new MessageAppendTask(this, messages));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes new ecg messages whose chuid differs from the first existing message's chuid. With
     * current chuid c1, an ecg message with c2 is dropped, while one with no chuid and every
     * non-ecg message are kept. With no current messages, nothing is removed.
     */
    private void removeForeignEcgMessages(List<EMMessage> newMessages) {
        String currentChuid = "";
        if (this.messages != null && !this.messages.isEmpty()) {
            try {
                currentChuid = (String) messages.get(0).ext().get("chuid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (newMessages != null && !newMessages.isEmpty()) {
            // values carry over to the next message if reading the attributes fails
            String ctype = "";
            String msgChuid = "";
            for (int i = newMessages.size() - 1; i >= 0; i--) {
                try {
                    ctype = (String) newMessages.get(i).ext().get("ctype");
                    msgChuid = (String) newMessages.get(i).ext().get("chuid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(ctype) && TextUtils.equals(ctype, "ecg")) {
                    try {
                        msgChuid = (String) newMessages.get(i).ext().get("chuid");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(currentChuid) && !TextUtils.isEmpty(msgChuid) && !TextUtils.equals(currentChuid, msgChuid)) {
                        newMessages.remove(i);
                    }
                }
            }
        }
    }

    @Override
    public void clearMessages() {
        this.refreshLayout.setRefreshing(false);
    }

    /**
     * Implemented by the subclass to render messages; moveLast is true after appends.
     */
    public abstract void onLoadFinished(boolean moveLast);

    public void refresh() {
        // Does nothing until a subclass sets adapter.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public List<EMMessage> getMessages() {
        return this.messages;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // onModeChanged is an empty hook for subclasses.
        onModeChanged(this.mode);
    }

    public void onModeChanged(int mode) {
    }

}
