/*
 * Completes a resend of an existing chat message. On success it emits chatModel, counts the latch
 * down and then rebuilds the local record from the EMMessage, stamping the server huid and success
 * status and saving it under msgId. On failure it passes the latch to
 * ChatHelper.loginChatWithLatch for a fresh chat login and reports an error asking the user to tap
 * and retry.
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

final class MessageResendCallback implements ChatItemCallback {
    final rx.Subscriber subscriber;
    final PatientsConsultChatModel chatModel;
    final CountDownLatch latch;
    final EMMessage message;
    final String msgId;
    final EhPatientDetail patientDetail;

    MessageResendCallback(rx.Subscriber subscriber, PatientsConsultChatModel chatModel,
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
        subscriber.onNext(chatModel);
        latch.countDown();
        // 保存到数据库
        MessageLocalModel messageLocalModel = MessageConverter.fromEMMessage(message);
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
