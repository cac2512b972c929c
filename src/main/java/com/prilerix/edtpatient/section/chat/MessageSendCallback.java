/*
 * Reports the outcome of a chat send to an rx subscriber and a CountDownLatch. On failure the
 * latch goes to ChatHelper.loginChatWithLatch for a fresh chat login rather than being counted
 * down, and the subscriber receives an error asking the user to tap and retry.
 */
package com.prilerix.edtpatient.section.chat;

import android.util.Log;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.concurrent.CountDownLatch;

/**
 * Finishes one chat message send: emits chatModel, releases the latch and stores the message (if it made a chat row) as
 * success under msgId.
 */
final class MessageSendCallback implements ChatItemCallback {
    final rx.Subscriber subscriber;
    final PatientsConsultChatModel chatModel;
    final CountDownLatch latch;
    final EMMessage message;
    final String msgId;
    final EhPatientDetail patientDetail;

    MessageSendCallback(rx.Subscriber subscriber, PatientsConsultChatModel chatModel,
                        CountDownLatch latch, EMMessage message, String msgId, EhPatientDetail patientDetail) {
        this.subscriber = subscriber;
        this.chatModel = chatModel;
        this.latch = latch;
        this.message = message;
        this.msgId = msgId;
        this.patientDetail = patientDetail;
    }

    @Override
    public void onSuccess(ChatItemModel messageModel) {
        Log.e("TAG", "发送成功");
        // Emission and countdown come before the null check, so callers are released even when
        // there is no EMMessage to store.
        subscriber.onNext(chatModel);
        latch.countDown();
        if (message == null) {
            return;
        }
        // 保存到数据库
        MessageLocalModel messageLocalModel = MessageConverter.fromEMMessage(message);
        // The local record takes msg_huid from the server's returned item and is written with
        // status success; the separately passed msgId selects which record is saved or updated.
        messageLocalModel.setMsg_huid(messageModel.getHuid());
        messageLocalModel.setMessageStatus("success");
        DbHelper.saveOrUpdateByField(messageLocalModel, "msgId", msgId);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.e("TAG", errorMessage);
        // 失败
        ChatHelper.loginChatWithLatch(patientDetail, EMClient.getInstance(), latch);
        subscriber.onError(new ErrorMessageException("网络异常，请点击重试", true));
    }
}
