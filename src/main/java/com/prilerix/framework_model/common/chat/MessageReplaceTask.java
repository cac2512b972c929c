package com.prilerix.framework_model.common.chat;

import java.util.List;

/**
 * Posted to the UI thread to replace the whole list; refreshAll becomes the onLoadFinished flag.
 */
class MessageReplaceTask implements Runnable {
    final BaseChatView owner;
    final List messages;
    final boolean refreshAll;

    MessageReplaceTask(BaseChatView baseChatView, List list, boolean z) {
        this.owner = baseChatView;
        this.messages = list;
        this.refreshAll = z;
    }

    @Override
    public void run() {
        owner.replaceMessages(this.messages, this.refreshAll);
    }
}
