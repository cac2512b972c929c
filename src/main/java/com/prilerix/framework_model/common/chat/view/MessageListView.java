/*
 * Declares a list that receives Hyphenate messages, can optionally force a scroll, and can be
 * cleared.
 */
package com.prilerix.framework_model.common.chat.view;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface MessageListView {
    void receiveMessages(List<EMMessage> messages);
    void receiveMessagesAndScroll(List<EMMessage> messages, boolean forceScroll);
    void clearMessages();
}
