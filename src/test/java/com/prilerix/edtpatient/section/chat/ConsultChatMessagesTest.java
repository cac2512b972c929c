package com.prilerix.edtpatient.section.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.common.chat.ChatConfig;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ChatEndpoints;
import server.StandInServer;

/**
 * The first ask of a paid consult, as the Ask forms send it (ChatHelper.initChatLogin, then
 * ConsultChatMessages): it reaches the chat client and the stand-in server, which moves the consult
 * to SENT. Runs on framework_model's UserApplication (the patient holder) since the app's
 * Application does not compile yet.
 */
@RunWith(ServerTestRunner.class)
@Config(application = UserApplication.class)
public class ConsultChatMessagesTest {

    private StandInServer server;
    private PatientApi api;
    private EhPatientDetail patient;

    @Before
    public void signIn() {
        server = StandInServer.shared();
        LitePal.initialize(RuntimeEnvironment.getApplication());
        patient = new EhPatientDetail();
        patient.setHuid(server.newId("pat"));
        patient.setChat_password("secret");
        EhPatient ehPatient = new EhPatient();
        ehPatient.setBean(patient);
        UserApplication.getInstance().setPatient(ehPatient);
        api = new Retrofit.Builder()
                .baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(PatientApi.class);
        ChatConfig.init(api, patient.getHuid());
    }

    private <T> T await(List<T> results, List<Throwable> errors) throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty() && errors.isEmpty(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        if (!errors.isEmpty()) {
            throw new AssertionError(server.log.toString(), errors.get(0));
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void firstAskReachesChatClientAndServer() throws Exception {
        JsonObject doctor = ChatEndpoints.addDoctor(server, "Dr. Wang", "City Hospital", true);
        String doctorHuid = doctor.get("huid").getAsString();
        JsonObject opened = ChatEndpoints.openConsult(server, "chats", patient.getHuid(), doctor, "PAID");
        PatientsConsultChatModel consult = api.getChat(opened.get("huid").getAsString()).toBlocking().first().body();

        ChatHelper.initChatLogin();
        assertEquals(patient.getHuid(), EMClient.getInstance().getCurrentUser());

        FirstAskModel ask = new FirstAskModel();
        ask.setSubject("chest pain after climbing stairs");
        ask.setDuration("one week");
        ask.setMedicine("none");
        List<PatientsConsultChatModel> results = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        ConsultChatMessages.sendFirstAskText(consult, doctorHuid, ask, 1).subscribe(results::add, errors::add);
        assertEquals(consult.getHuid(), await(results, errors).getHuid());

        // the server took the first ask: the consult is SENT and carries the answers
        PatientsConsultChatModel after = api.getChat(consult.getHuid()).toBlocking().first().body();
        assertEquals("SENT", after.getLast_flow().getChat_status());
        assertTrue(server.log.contains("POST /chats/" + consult.getHuid() + "/first/"));
        // the chat client holds it in the doctor's conversation
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation(doctorHuid).getAllMessages();
        assertEquals(1, sent.size());
        assertEquals("first", sent.get(0).getStringAttribute("first"));
        // and the local copy is marked sent with the server's message id
        MessageLocalModel local = DbHelper.findFirstByField(MessageLocalModel.class, "msgId", sent.get(0).getMsgId());
        assertNotNull(local);
        assertEquals("success", local.getMessageStatus());
        assertEquals(after.getLast_msg().getHuid(), local.getMsg_huid());

        // a consult that is already asked refuses a second first ask
        results.clear();
        ConsultChatMessages.sendFirstAskText(consult, doctorHuid, ask, 1).subscribe(results::add, errors::add);
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, errors.size());
        assertTrue(results.isEmpty());
    }
}
