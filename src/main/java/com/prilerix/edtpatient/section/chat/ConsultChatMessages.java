package com.prilerix.edtpatient.section.chat;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_model.common.chat.ChatMessageSender;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import rx.Observable;

/**
 * The consult's own messages the app sends for the patient: the first ask (with or without the
 * patient's vitals), the ECG first ask and the visit notice. Each goes to the chat client and to
 * the server (ChatMessageSender), and emits the consult once the server took it.
 */
public class ConsultChatMessages {

    public static Observable<PatientsConsultChatModel> sendFirstAskWithVitals(PatientsConsultChatModel model,
                                                                               String to, FirstAskModel ask,
                                                                               int chatType, Context context) {
        EhPatientDetail patient = UserApplication.getInstance().getPatient().getBean();
        String bmi = null;
        if (patient.getHeight() > 0 && patient.getWeight() > 0) {
            float meters = patient.getHeight() / 100f;
            bmi = String.format(Locale.US, "%.1f", patient.getWeight() / (meters * meters));
        }
        return sendFirstAsk(model, to, ask, chatType, bmi);
    }

    public static Observable<PatientsConsultChatModel> sendFirstAskText(PatientsConsultChatModel model, String to,
                                                                         FirstAskModel ask, int chatType) {
        return sendFirstAsk(model, to, ask, chatType, null);
    }

    /** The ECG first ask: the server's copy is stored as the local message. */
    public static Observable<PatientsConsultChatModel> createChatMessage(PatientsConsultChatModel model, String to,
                                                                          FirstAskModel ask, int chatType) {
        return Observable.create(subscriber -> {
            EhPatientDetail patient = UserApplication.getInstance().getPatient().getBean();
            ChatMessageSender sender = ChatMessageSender.fromAction(firstAction(model.getHuid(), ask, null), to, "first");
            sender.applyAction(chatType);
            EMMessage message = sender.toEMMessage();
            EMClient.getInstance().chatManager().sendMessage(message);
            sender.setCallback(new EcgSendCallback(subscriber, model, new CountDownLatch(1), patient, chatType,
                    ask.getSubject(), message.getMsgId()));
            sender.dispatchSend();
        });
    }

    /** Tells the guide of a green-channel consult about the visit booked. */
    public static Observable<PatientsConsultChatModel> sendVisitNotice(PatientsConsultChatModel model, String to,
                                                                        int chatType, VisitModel visit) {
        return Observable.create(subscriber -> {
            EhPatientDetail patient = UserApplication.getInstance().getPatient().getBean();
            String text = visit.getHosp_name() + " " + visit.getDept_name() + " " + visit.getExpect_date();
            ChatMessageSender sender = ChatMessageSender.fromTxtVisit(text, to, model.getHuid(), visit.getHuid());
            sender.applyAction(chatType);
            EMMessage message = sender.toEMMessage();
            EMClient.getInstance().chatManager().sendMessage(message);
            sender.setCallback(new VisitSendCallback(subscriber, model, new CountDownLatch(1), message,
                    message.getMsgId(), patient));
            sender.dispatchSend();
        });
    }

    private static Observable<PatientsConsultChatModel> sendFirstAsk(PatientsConsultChatModel model, String to,
                                                                     FirstAskModel ask, int chatType, String bmi) {
        return Observable.create(subscriber -> {
            EhPatientDetail patient = UserApplication.getInstance().getPatient().getBean();
            ChatMessageSender sender = ChatMessageSender.fromAction(firstAction(model.getHuid(), ask, bmi), to, "first");
            sender.applyAction(chatType);
            // a first ask without text (the private doctor's, sendFirstAskText with an empty ask)
            // makes no chat row: only the action goes to the server
            EMMessage message = sender.toEMMessage();
            if (message != null) {
                EMClient.getInstance().chatManager().sendMessage(message);
            }
            sender.setCallback(new MessageSendCallback(subscriber, model, new CountDownLatch(1), message,
                    message == null ? null : message.getMsgId(), patient));
            sender.dispatchSend();
        });
    }

    /** The first-ask action message: act "first", the subject as text, the answers and vitals. */
    static PostActionBean firstAction(String chatId, FirstAskModel ask, String bmi) {
        ExtBean ext = new ExtBean();
        ext.setType("txt");
        ext.setAct("first");
        ext.setChat_id(chatId);
        ext.setName(ask.getName());
        ext.setSex(ask.getSex());
        ext.setAge(ask.getAge());
        ext.setBmi(bmi);
        ext.setEcg_help(ask.getEcg_help());
        ext.setEcg_result(ask.getEcg_result());
        ext.setMeasure_time(ask.getMeasure_time());
        PostActionBean bean = new PostActionBean();
        bean.setExt(ext);
        bean.setMsg(ask.getSubject());
        bean.setDuration(ask.getDuration());
        bean.setMedicine(ask.getMedicine());
        bean.setAllergy(ask.getAllergy());
        bean.setTreatment(ask.getTreatment_process());
        return bean;
    }
}
