/*
 * Completes the send of an ECG chat item. On success it emits chatModel, counts the latch down and
 * then writes a local record built from the returned item, the patient's huid, messageType and
 * content, marked success and keyed on msgId. On failure it hands the latch to
 * ChatHelper.loginChatWithLatch for a fresh chat login and then gives the subscriber an error
 * asking the user to tap and retry.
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

import java.util.concurrent.CountDownLatch;

final class EcgSendCallback implements ChatItemCallback {
    final rx.Subscriber subscriber;
    final PatientsConsultChatModel chatModel;
    final CountDownLatch latch;
    final EhPatientDetail patientDetail;
    final int messageType;
    final String content;
    final String msgId;

    EcgSendCallback(rx.Subscriber subscriber, PatientsConsultChatModel chatModel,
                    CountDownLatch latch, EhPatientDetail patientDetail, int messageType,
                    String content, String msgId) {
        this.subscriber = subscriber;
        this.chatModel = chatModel;
        this.latch = latch;
        this.patientDetail = patientDetail;
        this.messageType = messageType;
        this.content = content;
        this.msgId = msgId;
    }

    @Override
    public void onSuccess(ChatItemModel messageModel) {
        Log.e("TAG", "发送成功");
        // The subscriber is notified and the latch counted down before the database write, so
        // neither waits on it.
        subscriber.onNext(chatModel);
        latch.countDown();
        MessageLocalModel messageLocalModel = MessageConverter
                .fromChatItem(messageModel, patientDetail.getHuid(), messageType, content);
        // msg_huid comes from the server's returned item, not from patientDetail.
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
