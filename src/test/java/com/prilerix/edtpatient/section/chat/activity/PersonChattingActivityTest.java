package com.prilerix.edtpatient.section.chat.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat of an asked consult: the doctor's reply shows, a typed message reaches the server and the
 * list; cancelling the order recalls the consult.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonChattingActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void typedMessageReachesTheServerAndTheList() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000703").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "诸葛安", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "chats", patient, doctor, "SENT");
        JsonObject ext = new JsonObject();
        ext.addProperty("type", "txt");
        ext.addProperty("chat_id", chat.get("huid").getAsString());
        ChatEndpoints.addMessage(server, chat, doctor.get("huid").getAsString(), new JsonPrimitive("请描述一下症状"), ext);
        Intent intent = new Intent().putExtra("trans", new Gson().fromJson(chat, PatientsConsultChatModel.class));

        PersonChattingActivity screen = Robolectric.buildActivity(PersonChattingActivity.class, intent).setup().get();
        LoginFlows.settle();
        ListView list = screen.findViewById(com.prilerix.framework_model.R.id.lv_chat_content);
        assertEquals(1, list.getAdapter().getCount());
        EaseChatPrimaryMenu input = (EaseChatPrimaryMenu) screen.chatInputMenu.chatPrimaryMenu;
        input.editText.setText("今天还是胸闷");
        assertTrue(ChatKindsTest.send(screen.chatInputMenu, screen.getString(R.string.button_send)));
        LoginFlows.settle();

        List<JsonObject> sent = ChatEndpoints.messages(server, chat.get("huid").getAsString());
        assertEquals(2, sent.size());
        assertEquals("今天还是胸闷", sent.get(1).getAsJsonObject("parsed_data").get("msg").getAsString());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void cancellingTheOrderRecallsTheConsultAndClosesTheChat() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000705").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "慕容静", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "chats", patient, doctor, "SENT");
        Intent intent = new Intent().putExtra("trans", new Gson().fromJson(chat, PatientsConsultChatModel.class));

        PersonChattingActivity screen = Robolectric.buildActivity(PersonChattingActivity.class, intent).setup().get();
        LoginFlows.settle();
        screen.toolbar.getMenu().performIdentifierAction(R.id.action_cancel_order, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LoginFlows.settle();

        assertEquals("RECALLED", chat.getAsJsonObject("last_flow").get("chat_status").getAsString());
        assertTrue(screen.isFinishing());
    }
}
