/*
 * Runnable that BaseChatView.receiveMessagesAndScroll posts to the UI thread; it replaces the
 * view's list and passes refreshAll on as onLoadFinished's moveLast flag.
 */
package com.prilerix.framework_model.common.chat;

import java.util.List;

class MessageReplaceTask implements Runnable {
    final BaseChatView owner;
    final List messages;
    final boolean refreshAll;

    MessageReplaceTask(BaseChatView owner, List messages, boolean refreshAll) {
        this.owner = owner;
        this.messages = messages;
        this.refreshAll = refreshAll;
    }

    @Override
    public void run() {
        owner.replaceMessages(this.messages, this.refreshAll);
    }
}
