package com.prilerix.framework_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.message.ChatExtBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.chat.message.ChatSizeBean;
import com.prilerix.framework_common.bean.chat.message.ChatUserBean;
import com.prilerix.framework_common.bean.chat.message.ParsedDataBean;
import com.prilerix.framework_common.bean.common.ChatFlowModel;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.LeaderBean;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.common.UserBean;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.db.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

// The store needs only a Context, not the app's Application (EhcPatientApplication).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsultChatStoreTest {

    private static final String PATIENT_DB = "P1001";

    @Before
    public void openPatientDatabase() {
        // as EhcPatientApplication does at start: one database file per signed-in patient
        LitePal.initialize(RuntimeEnvironment.getApplication());
        LitePal.use(LitePalDB.fromDefault(PATIENT_DB));
    }

    /** Closes the database and forgets everything in memory, then opens the same file again. */
    private static void restartApp() {
        LitePal.useDefault();
        LitePal.use(LitePalDB.fromDefault(PATIENT_DB));
    }

    private static PatientsConsultChatModel chat() {
        PatientsConsultChatModel chat = new PatientsConsultChatModel();
        chat.setHuid("C1");
        chat.setChatType(1);

        PatientBean patient = new PatientBean();
        patient.setHuid("P1001");
        patient.setName("王芳");
        chat.setPatient(patient);

        DoctorBean doctor = new DoctorBean();
        doctor.setHuid("D7");
        doctor.setName("李医生");
        chat.setDoctor(doctor);

        ChatFlowModel flow = new ChatFlowModel();
        flow.setHuid("F1");
        OrderBean flowOrder = new OrderBean();
        flowOrder.setHuid("O-flow");
        flowOrder.setTitle("图文咨询");
        flow.setOrder(flowOrder);
        chat.setLast_flow(flow);

        VisitModel visit = new VisitModel();
        visit.setHuid("V1");
        OrderBean visitOrder = new OrderBean();
        visitOrder.setHuid("O-visit");
        visitOrder.setTitle("名医预约");
        visit.setOrder(visitOrder);
        UserBean visitUser = new UserBean();
        visitUser.setHuid("U1");
        visitUser.setName("王芳");
        visit.setUser(visitUser);
        chat.setVisit(visit);

        TeamBean team = new TeamBean();
        team.setHuid("T1");
        LeaderBean leader = new LeaderBean();
        leader.setHuid("D9");
        leader.setName("张主任");
        team.setLeader(leader);
        team.setDoctors(Arrays.<DoctorBean>asList(doctor));
        chat.setTeam(team);

        ChatItemModel message = new ChatItemModel();
        message.setHuid("M1");
        ChatUserBean sender = new ChatUserBean();
        sender.setHuid("D7");
        sender.setName("李医生");
        message.setUser(sender);
        ParsedDataBean parsed = new ParsedDataBean();
        parsed.setMsg("请上传心电图");
        ChatExtBean ext = new ChatExtBean();
        ext.setName("心电图");
        ChatSizeBean size = new ChatSizeBean();
        size.setWidth(640);
        ext.setSize(size);
        parsed.setExt(ext);
        message.setParsed_data(parsed);
        chat.setLast_msg(message);
        return chat;
    }

    @Test
    public void savedChatComesBackWithEverythingItCarriesAfterARestart() {
        ConsultChatUtils.saveConsultChat(chat());
        restartApp();

        List<PatientsConsultChatModel> chats = ConsultChatUtils.loadConsultChats("chatType", "1");

        assertEquals(1, chats.size());
        PatientsConsultChatModel chat = chats.get(0);
        assertEquals("C1", chat.getHuid());
        assertEquals("王芳", chat.getPatient().getName());
        assertEquals("李医生", chat.getDoctor().getName());
        assertEquals("图文咨询", chat.getLast_flow().getOrder().getTitle());
        assertEquals("名医预约", chat.getVisit().getOrder().getTitle());
        assertEquals("王芳", chat.getVisit().getUser().getName());
        assertEquals("张主任", chat.getTeam().getLeader().getName());
        assertEquals("李医生", chat.getLast_msg().getUser().getName());
        assertEquals("请上传心电图", chat.getLast_msg().getParsed_data().getMsg());
        assertEquals("心电图", chat.getLast_msg().getParsed_data().getExt().getName());
        assertEquals(640, chat.getLast_msg().getParsed_data().getExt().getSize().getWidth());
    }

    @Test
    public void savingTheSameChatAgainUpdatesItInsteadOfAddingACopy() {
        ConsultChatUtils.saveConsultChat(chat());
        PatientsConsultChatModel again = chat();
        again.getDoctor().setName("李主任");
        ConsultChatUtils.saveConsultChat(again);
        restartApp();

        assertEquals(1, ConsultChatUtils.loadConsultChats("chatType", "1").size());
        assertEquals(1, DbHelper.findAll(DoctorBean.class).size());
        // the flow's order and the visit's order, each kept once under its own huid
        assertEquals(2, DbHelper.findAll(OrderBean.class).size());
        assertEquals("李主任", DbHelper.findFirstByField(DoctorBean.class, "huid", "D7").getName());
        assertTrue(ConsultChatUtils.loadConsultChats("chatType", "2").isEmpty());
    }

    private static PushExtrasModel push(String type, String item, String info) {
        PushExtrasModel push = new PushExtrasModel();
        push.setType(type);
        push.setItem(item);
        push.setInfo(info);
        return push;
    }

    @Test
    public void pushMessagesKeepTheirUnreadFlagsAcrossARestart() {
        push("ECG", "E1", null).changeAndSave();
        push("ECG", "E2", null).changeAndSave();
        push("CARE", null, "2026-12-16 08:00:00").changeAndSave();
        push("CHAT", "C1", null).changeAndSave();
        // the same push arriving twice is stored once
        push("ECG", "E1", null).changeAndSave();
        restartApp();

        assertEquals(4, DbHelper.countUnreadDisplay());
        assertEquals(1, DbHelper.countUnreadExcludingTypes());
        assertEquals(2, DbHelper.findByTwoFields(PushMessageModel.class, "type", "ECG", "displayUnReadIcon", "1").size());

        // opening the care message clears its flag (it is keyed by its time, not by huid)
        push("CARE", null, "2026-12-16 08:00:00").updateState(false);
        DbHelper.resetPushStatus("ECG");
        restartApp();

        assertEquals(1, DbHelper.countUnreadDisplay());
        assertFalse(PushMessageModel.query("create_time", "2026-12-16 08:00:00").displayUnReadIcon);
        assertTrue(PushMessageModel.query("huid", "C1").displayUnReadIcon);
        assertNull(PushMessageModel.query("huid", ""));
        assertNotNull(PushMessageModel.query("huid", "E2"));
    }

    private static MessageLocalModel message(String huid, long timestamp, boolean read) {
        MessageLocalModel message = new MessageLocalModel();
        message.setMsg_huid(huid);
        message.setChuid("C1");
        message.setVisit_huid("V1");
        message.setFrom("D7");
        message.setTimestamp(timestamp);
        message.setMessageRead(read);
        return message;
    }

    @Test
    public void localChatMessagesPageNewestFirstAndCountUnreadPerVisit() {
        DbHelper.saveOrUpdateByField(message("M1", 1000, true), "msg_huid", "M1");
        DbHelper.saveOrUpdateByField(message("M2", 3000, false), "msg_huid", "M2");
        DbHelper.saveOrUpdateByField(message("M3", 2000, false), "msg_huid", "M3");
        restartApp();

        assertEquals(2, DbHelper.countUnreadByVisitHuid("V1"));
        List<MessageLocalModel> page = DbHelper.findPageByTimestampDesc(MessageLocalModel.class, "chuid", "C1", 2, 0);
        assertEquals("M2", page.get(0).getMsg_huid());
        assertEquals("M3", page.get(1).getMsg_huid());
        assertEquals("D7", page.get(0).getFrom());
        assertEquals("M1", DbHelper.findPageByTimestampDesc(MessageLocalModel.class, "chuid", "C1", 2, 2).get(0).getMsg_huid());

        DbHelper.markMessagesRead("C1");
        assertEquals(0, DbHelper.countUnreadByVisitHuid("V1"));
    }
}
