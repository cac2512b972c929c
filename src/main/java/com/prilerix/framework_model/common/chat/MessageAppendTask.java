/*
 * Runnable that BaseChatView.receiveMessages posts to the UI thread, so appendMessages runs there
 * with the received list.
 */
package com.prilerix.framework_model.common.chat;

import java.util.List;

class MessageAppendTask implements Runnable {
    final BaseChatView owner;
    final List messages;

    MessageAppendTask(BaseChatView baseChatView, List list) {
        this.owner = baseChatView;
        this.messages = list;
    }

    @Override
    public void run() {
        this.owner.appendMessages(this.messages);
    }
}
