package com.prilerix.edtpatient.section.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.prilerix.edtpatient.PayFlows;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_model.common.chat.BaseChatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The chat kinds other tests leave out, each opened with the consult in "trans" as the lists open
 * it: the server's messages all show, time left counts down from the consult's start, and what is
 * sent (text, a gallery photo, a recording, an ECG report) reaches the consult's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatKindsTest {

    /** The app reads the server setting when it starts. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private StandInServer server;
    private String patient;
    private JsonObject doctor;

    private JsonObject consult(String phone, String kind) {
        return consult(phone, kind, "SENT");
    }

    private JsonObject consult(String phone, String kind, String status) {
        server = StandInServer.shared();
        patient = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        doctor = ChatEndpoints.addDoctor(server, "欧阳明", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, kind, patient, doctor, status);
        for (String text : new String[]{"请描述一下症状", "最近睡眠好吗"}) {
            JsonObject ext = new JsonObject();
            ext.addProperty("type", "txt");
            ext.addProperty("chat_id", chat.get("huid").getAsString());
            ChatEndpoints.addMessage(server, chat, doctor.get("huid").getAsString(), new JsonPrimitive(text), ext);
        }
        return chat;
    }

    private <T extends BaseChatActivity> T open(Class<T> screen, JsonObject chat) throws InterruptedException {
        Intent intent = new Intent().putExtra("trans", new Gson().fromJson(chat, PatientsConsultChatModel.class));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        LoginFlows.settle();
        return activity;
    }

    private static int rows(Activity screen) {
        return ((ListView) screen.findViewById(com.prilerix.framework_model.R.id.lv_chat_content)).getAdapter().getCount();
    }

    /** Clicks the input bar's send button (shown only while there is text); the other chat tests send with it too. */
    static boolean send(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                assertEquals(View.VISIBLE, child.getVisibility());
                return child.performClick();
            }
            if (child instanceof ViewGroup && send((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }

    private void assertLoadedAndSends(BaseChatActivity screen, JsonObject chat) throws InterruptedException {
        assertEquals(2, rows(screen));
        EaseChatPrimaryMenu input = (EaseChatPrimaryMenu) screen.chatInputMenu.chatPrimaryMenu;
        input.editText.setText("好多了");
        send(screen.chatInputMenu, screen.getString(com.prilerix.edtpatient.R.string.button_send));
        LoginFlows.settle();
        List<JsonObject> sent = ChatEndpoints.messages(server, chat.get("huid").getAsString());
        assertEquals(3, sent.size());
        assertEquals("好多了", sent.get(2).getAsJsonObject("parsed_data").get("msg").getAsString());
    }

    @Test
    public void ecgChatShowsBothMessagesAndTheTimeLeft() throws Exception {
        // the doctor has taken the consult up: its time runs
        JsonObject chat = consult("13800001201", "echats", "ONGOING");
        EcgChattingActivity screen = open(EcgChattingActivity.class, chat);
        assertLoadedAndSends(screen, chat);
        assertTrue(String.valueOf(screen.timeLeftTextView.getText()).startsWith("剩余时间23:"));
    }

    @Test
    public void teamChatShowsBothMessages() throws Exception {
        JsonObject chat = consult("13800001202", "tchats");
        String team = ChatEndpoints.addTeam(server, "心脏团队", 1, doctor).get("huid").getAsString();
        JsonObject held = new JsonObject();
        held.addProperty("huid", team);
        chat.add("team", held);
        chat.addProperty("team_id", team);
        assertLoadedAndSends(open(TeamChattingActivity.class, chat), chat);
    }

    @Test
    public void greenChatIsHeldWithItsGuider() throws Exception {
        JsonObject chat = consult("13800001203", "gchats");
        // a green-channel consult is held over a booked visit
        JsonObject visit = new JsonObject();
        visit.addProperty("huid", server.newId("visit"));
        chat.add("visit", visit);
        GreenChattingActivity screen = open(GreenChattingActivity.class, chat);
        assertEquals(doctor.get("name").getAsString(), screen.chatTitle);
        assertLoadedAndSends(screen, chat);
    }

    @Test
    public void greenChatWithoutAVisitOpensWithItsGuider() throws Exception {
        // a green-channel consult the server sends with no visit opens, titled with the guider's name
        JsonObject chat = consult("13800001206", "gchats");
        GreenChattingActivity screen = open(GreenChattingActivity.class, chat);
        assertFalse(screen.isFinishing());
        assertEquals(doctor.get("name").getAsString(), screen.titleTextView.getText().toString());
        assertEquals(2, rows(screen));
    }

    @Test
    public void regularChatLoadsThePatientsMessagesWithTheDoctor() throws Exception {
        JsonObject chat = consult("13800001204", "rchats");
        assertLoadedAndSends(open(RegularChattingActivity.class, chat), chat);
    }

    @Test
    public void galleryPhotoRecordingAndEcgReportReachTheConsult() throws Exception {
        JsonObject chat = consult("13800001205", "chats");
        PersonChattingActivity screen = open(PersonChattingActivity.class, chat);
        // each message goes up on its own thread: the next is sent once it has reached the consult, as a person waits for it to show
        List<JsonObject> sent = ChatEndpoints.messages(server, chat.get("huid").getAsString());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chest.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        screen.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        PayFlows.settleUntil(() -> sent.size() >= 3);
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ask.amr");
        Files.write(voice.toPath(), "#!AMR\n".getBytes());
        screen.sendRecordMessage(voice.getAbsolutePath(), 3);
        PayFlows.settleUntil(() -> sent.size() >= 4);
        // an ECG report picked from the history (request 110)
        RealmPatientEcgObject ecg = new RealmPatientEcgObject();
        ecg.setHuid("ecg-1205");
        ecg.setMeasure_time("2026-12-16 08:30:00");
        ecg.saveSelf(false);
        ArrayList<String> picked = new ArrayList<>();
        picked.add("ecg-1205");
        screen.onActivityResult(110, Activity.RESULT_OK, new Intent().putStringArrayListExtra("ecgData", picked));
        PayFlows.settleUntil(() -> sent.size() >= 5);

        assertEquals(5, sent.size());
        JsonObject report = sent.get(4).getAsJsonObject("parsed_data");
        assertEquals("ecg", report.getAsJsonObject("ext").get("type").getAsString());
        assertEquals("ecg-1205", report.get("msg").getAsString());
        JsonObject image = sent.get(2).getAsJsonObject("parsed_data").getAsJsonObject("ext");
        assertEquals("img", image.get("type").getAsString());
        assertEquals(".jpg", image.get("suffix").getAsString());
        assertEquals("audio", sent.get(3).getAsJsonObject("parsed_data").getAsJsonObject("ext").get("type").getAsString());
        assertEquals(5, rows(screen));
        assertFalse(screen.isFinishing());
    }
}
