/*
 * Does the same success handling as LoggingSendCallback, without the log. It marks the SDK message
 * SUCCESS, refreshes chat data and saves a local record with the server huid, success status and
 * read flag, keyed by messageId. Errors go to SendFailureToast on the UI thread, which marks the
 * message as failed.
 */
package com.prilerix.framework_model.common.chat;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.hyphenate.chat.EMMessage;

class SendCallback implements ChatItemCallback {
    final EMMessage message;
    final BaseChatActivity activity;
    final String messageId;

    SendCallback(BaseChatActivity activity, EMMessage message, String messageId) {
        this.activity = activity;
        this.message = message;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess(ChatItemModel entity) {
        message.setStatus(EMMessage.Status.SUCCESS);
        activity.chatDataManager.refresh();
        MessageLocalModel msg = MessageConverter.fromChatItem(entity,
                activity.myName, activity.chatType, activity.userName);
        msg.setMsg_huid(entity.getHuid());
        msg.setMessageStatus("success");
        msg.setMessageRead(true);
        DbHelper.saveOrUpdateByField(msg, "msgId", messageId);
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(new SendFailureToast(this, message));
    }
}
