/*
 * Binds each loaded batch of chat messages to the inherited list view. The first call builds a
 * ChatMessageAdapter over messages and attaches it, and later calls hand the new messages to that
 * adapter. When moveLast is true, a one-shot layout listener scrolls to the last row once the list
 * has laid out the data.
 */
package com.prilerix.edtpatient.section.chat.controller;

import android.util.Log;
import android.view.ViewGroup;

import com.prilerix.edtpatient.section.chat.adapter.ChatMessageAdapter;
import com.prilerix.framework_model.common.chat.BaseChatView;
import com.prilerix.framework_model.common.chat.MessageListCallback;

public class ChatListController extends BaseChatView {

    public ChatListController(ViewGroup vg, MessageListCallback controller) {
        super(vg, controller);
    }

    @Override
    public void onLoadFinished(boolean moveLast) {
        Log.e("test", "shouldMoveLast:" + moveLast);
        if (adapter == null) {
            adapter = new ChatMessageAdapter(messages);
            if (listView != null) {
                listView.setAdapter(adapter);
                if (moveLast) {
                    listView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToLastListener(this));
                }
            } else {
                Log.e("test", "lv is null");
            }
        } else {
            ((ChatMessageAdapter) adapter).setMessages(messages);
            if (moveLast) {
                Log.e("test", "move last");
                listView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(this));
            }
        }
        // The controller gets the batch before clearMessages runs, so these two calls must stay in
        // this order.
        controller.onMessages(messages);
        clearMessages();
    }
}
