/*
 * Handles the outcome of sending a chat item. On success it marks the SDK message as sent,
 * refreshes the activity's chat data and writes a local record carrying the server's huid, success
 * status and read flag. On failure it hands the error text to SendFailedRunnable on the UI thread.
 */
package com.prilerix.framework_model.common.chat;

import android.util.Log;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.hyphenate.chat.EMMessage;

class LoggingSendCallback implements ChatItemCallback {
    final EMMessage message;
    final BaseChatActivity activity;
    final String messageId;

    LoggingSendCallback(BaseChatActivity activity, EMMessage message, String messageId) {
        this.activity = activity;
        this.message = message;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess(ChatItemModel entity) {
        message.setStatus(EMMessage.Status.SUCCESS);
        activity.chatDataManager.refresh();
        MessageLocalModel msg = MessageConverter.fromChatItem(entity, activity.myName, activity.chatType, activity.userName);
        msg.setMsg_huid(entity.getHuid());
        msg.setMessageStatus("success");
        msg.setMessageRead(true);
        // The row is saved or updated by its msgId field, using the messageId given at
        // construction.
        DbHelper.saveOrUpdateByField(msg, "msgId", messageId);
        Log.e("TAG", "chatting 消息发送成功! msg=" + entity.getParsed_data().getMsg());
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(new SendFailedRunnable(this, message));
    }
}
