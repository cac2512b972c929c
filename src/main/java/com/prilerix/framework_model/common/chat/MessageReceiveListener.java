/*
 * Listener for incoming EMMessage objects: single messages, whole lists, and changed lists with a
 * newMsg flag.
 */
package com.prilerix.framework_model.common.chat;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface MessageReceiveListener {

    public abstract void onMessage(EMMessage message);

    public abstract void onMessageList(List<EMMessage> messages);

    public abstract void onMessageListChanged(List<EMMessage> messages, boolean newMsg);
}
