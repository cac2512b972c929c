/*
 * Callback that receives a list of EMMessage objects in one call.
 */
package com.prilerix.framework_model.common.chat;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface MessageListCallback {
    public abstract void onMessages(List<EMMessage> messages);
}
