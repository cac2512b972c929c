package com.prilerix.edtpatient.section.chat;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.report.ReportType;
import com.prilerix.framework_common.db.DbHelper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import org.litepal.LitePal;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Chat helpers shared by the screens. Only the unread count the main screen and the home tab show
 * is here; the chat screens' helpers come with those screens.
 */
public class ChatHelper {

    /**
     * Unread local chat messages of one chat type ("ecg", "reg", "chat", "vip", "team").
     */
    public static int getUnreadCount(String ctype) {
        DbHelper.ensureTable(MessageLocalModel.class);
        return LitePal.where("ctype = ? and isMessageRead = ?", ctype, "0").count(MessageLocalModel.class);
    }

    /** Unread local messages of one consult (chat id) or visit (visit huid). */
    private static int unreadOf(String field, String value) {
        DbHelper.ensureTable(MessageLocalModel.class);
        return LitePal.where(field + " = ? and isMessageRead = ?", value, "0").count(MessageLocalModel.class);
    }

    public static void refreshUnreadCount(PatientsConsultChatModel model) {
        model.setUnreadMsgCount(unreadOf("chat_id", model.getHuid()));
    }

    public static void refreshUnreadCounts(List<PatientsConsultChatModel> chats) {
        for (PatientsConsultChatModel chat : chats) {
            refreshUnreadCount(chat);
        }
    }

    public static void refreshVisitUnreadCounts(List<VisitModel> visits) {
        for (VisitModel visit : visits) {
            visit.setUnreadMsgCount(unreadOf("visit_huid", visit.getHuid()));
        }
    }

    /** The list orders chats by lastTime: the time of each chat's last message. */
    public static void updateLastTimes(List<PatientsConsultChatModel> chats) {
        for (PatientsConsultChatModel chat : chats) {
            if (chat.getLast_msg() != null) {
                chat.setLastTime(chat.getLast_msg().getTimestamp());
            }
        }
    }

    /** Signs the patient in to the chat service unless already signed in. */
    public static void initChatLogin() {
        EMClient client = EMClient.getInstance();
        EhPatient patient = UserApplication.getInstance().getPatient();
        if (client.isLoggedInBefore() || patient == null || patient.getBean() == null) {
            return;
        }
        loginChatWithLatch(patient.getBean(), client, new CountDownLatch(1));
    }

    /** Signs in again after a failed send; the latch is released when the sign-in ends. */
    public static void loginChatWithLatch(EhPatientDetail patient, EMClient client, CountDownLatch latch) {
        client.login(patient.getHuid(), patient.getChat_password(), new EMCallBack() {
            @Override
            public void onSuccess() {
                latch.countDown();
            }

            @Override
            public void onError(int code, String error) {
                latch.countDown();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Opens the checkout of a team consultation: the team is the selected slot, its price the amount.
     */
    public static void payTeamChat(EhcapBaseActivity activity, String teamHuid, TeamBean team, PatientApi api) {
        ReportType.TEAMCHAT.setSelectedSlot(teamHuid);
        ReportType.TEAMCHAT.setPriceText(team.getPrice());
        AbsPayActivity.startPayActivity(activity, ReportType.TEAMCHAT);
    }
}
