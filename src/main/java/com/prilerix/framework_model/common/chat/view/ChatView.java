/*
 * Declares what a chat screen exposes: appending, adding, inserting, loading and updating lists of
 * Hyphenate EMMessage objects, refreshing, and showing toasts or errors. Several of these
 * operations take a MessageReceiveListener along with the messages.
 */
package com.prilerix.framework_model.common.chat.view;

import android.content.Context;

import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.common.chat.MessageReceiveListener;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public interface ChatView {
    void appendMessages(List<EMMessage> messages, MessageReceiveListener listener);
    void refreshMessages();
    void addMessages(List<EMMessage> messages, MessageReceiveListener listener);
    void showToast(String message);
    void loadMessages(ArrayList<ChatItemModel> items, String conversationId, MessageReceiveListener listener, Context context, boolean withTimestamp, int someFlag);
    void updateMessages(List<EMMessage> messages);
    void insertMessages(List<EMMessage> messages, MessageReceiveListener listener, boolean atIndex0);
    void showError(String errorMessage);
}
