package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The consult lists of a device binder (BinderConsultActivity's tabs), of one team (the team page's history) and of ECG consults. */
@RunWith(RobolectricTestRunner.class)
public class ConsultListsTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aBindersConsultsOnly() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001261").profile.get("huid").getAsString();
        String binder = server.newId("p");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "司马云", "心血管医院", true);
        ChatEndpoints.openConsult(server, "chats", patient, doctor, "SENT");
        JsonObject asked = ChatEndpoints.openConsult(server, "chats", binder, doctor, "SENT");

        // the intent BinderConsultActivity.start sends for a binder of the device
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BinderConsultActivity.class)
                .putExtra("huid", binder);
        BinderConsultActivity screen = Robolectric.buildActivity(BinderConsultActivity.class, intent).setup().get();
        LoginFlows.settle();
        ListView list = screen.findViewById(R.id.lv_consult_record);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent chat = next();
        assertEquals(PersonChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(asked.get("huid").getAsString(), ((PatientsConsultChatModel) chat.getSerializableExtra("trans")).getHuid());
    }

    @Test
    public void theTeamsPaidConsultsOpenTheTeamChat() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001262").profile.get("huid").getAsString();
        JsonObject leader = ChatEndpoints.addDoctor(server, "欧阳峰", "心血管医院", true);
        JsonObject team = ChatEndpoints.addTeam(server, "欧阳心脏团队", 1, leader);
        JsonObject held = new JsonObject();
        held.addProperty("huid", team.get("huid").getAsString());
        held.addProperty("name", team.get("name").getAsString());
        for (String status : new String[]{"FINISHED", "CREATED"}) {
            JsonObject chat = ChatEndpoints.openConsult(server, "tchats", patient, leader, status);
            chat.addProperty("team_id", team.get("huid").getAsString());
            chat.add("team", held);
        }

        // the intent the team page's history entry sends
        Intent intent = new Intent().putExtra("teamHuid", team.get("huid").getAsString()).putExtra("comeFrom", 10);
        RecordHistoryActivity screen = Robolectric.buildActivity(RecordHistoryActivity.class, intent).setup().get();
        LoginFlows.settle();
        assertEquals("欧阳心脏团队", ((TextView) screen.findViewById(R.id.tv_ecg_history_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_record_history);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        assertEquals(TeamChattingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aTeamWithoutConsultsShowsAnEmptyHistory() throws Exception {
        // the team page's history of a team the patient has never consulted: the plain title over an empty list
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800001264");
        JsonObject team = ChatEndpoints.addTeam(server, "上官心脏团队", 1, ChatEndpoints.addDoctor(server, "上官云", "心血管医院", true));

        Intent intent = new Intent().putExtra("teamHuid", team.get("huid").getAsString()).putExtra("comeFrom", 10);
        RecordHistoryActivity screen = Robolectric.buildActivity(RecordHistoryActivity.class, intent).setup().get();
        LoginFlows.settle();
        assertEquals("历史咨询", ((TextView) screen.findViewById(R.id.tv_ecg_history_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_record_history);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theEcgConsultsOpenTheEcgChat() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001263").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "皇甫真", "心血管医院", true);
        ChatEndpoints.openConsult(server, "echats", patient, doctor, "SENT");
        JsonObject newest = ChatEndpoints.openConsult(server, "echats", patient, doctor, "FINISHED");

        RecordEcgActivity screen = Robolectric.buildActivity(RecordEcgActivity.class).setup().get();
        LoginFlows.settle();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        Intent chat = next();
        assertEquals(EcgChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(newest.get("huid").getAsString(), ((PatientsConsultChatModel) chat.getSerializableExtra("trans")).getHuid());
    }

    @Test
    public void theEcgConsultsLoadMoreBelowAndRefreshInPlace() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001265").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "慕容秋", "心血管医院", true);
        for (int i = 0; i < 11; i++) {
            ChatEndpoints.openConsult(server, "echats", patient, doctor, "SENT");
        }

        RecordEcgActivity screen = Robolectric.buildActivity(RecordEcgActivity.class).setup().get();
        LoginFlows.settle();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        SmartRefreshLayout layout = screen.findViewById(R.id.srl_refresh);
        assertEquals(10, list.getAdapter().getItemCount());
        // scrolled to the end and pulled up: the eleventh goes below the first ten
        list.scrollToPosition(9);
        LoginFlows.settle();
        LoginFlows.drag(layout, 500, 0);
        LoginFlows.settle();
        assertEquals(11, list.getAdapter().getItemCount());
        // back at the top and pulled down: the first page again, in place of the rows shown
        list.scrollToPosition(0);
        LoginFlows.settle();
        LoginFlows.drag(layout, 0, 500);
        LoginFlows.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
