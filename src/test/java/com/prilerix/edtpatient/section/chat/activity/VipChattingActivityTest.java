package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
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

import java.util.List;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The VIP chat (vchats) of an asked consult: the doctor's reply shows, a typed message reaches the server and the list. */
@RunWith(RobolectricTestRunner.class)
public class VipChattingActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void typedMessageReachesTheServerAndTheList() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000708").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "皇甫安", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "vchats", patient, doctor, "SENT");
        JsonObject ext = new JsonObject();
        ext.addProperty("type", "txt");
        ext.addProperty("chat_id", chat.get("huid").getAsString());
        ChatEndpoints.addMessage(server, chat, doctor.get("huid").getAsString(), new JsonPrimitive("请描述一下症状"), ext);
        Intent intent = new Intent().putExtra("trans", new Gson().fromJson(chat, PatientsConsultChatModel.class));

        VipChattingActivity screen = Robolectric.buildActivity(VipChattingActivity.class, intent).setup().get();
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
}
