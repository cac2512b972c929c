package com.prilerix.edtpatient.section.doctor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.edtpatient.section.doctor.activity.MyTeamActivity;
import com.prilerix.edtpatient.section.doctor.activity.TeamDoctorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AccountEndpoints;
import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Teams: the team list opens a team's page; its talk reopens the team consult or, paid, asks first
 * on the team ask form; a team doctor's page unbinds him.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPagesTest {

    /** The app reads the server setting when it starts. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private StandInServer server;
    private StandInServer.Account account;
    private JsonObject leader;
    private JsonObject member;
    private JsonObject team;

    private void team(String phone) {
        server = StandInServer.shared();
        account = LoginFlows.signIn(phone);
        leader = ChatEndpoints.addDoctor(server, "东方白", "心血管医院", true);
        member = ChatEndpoints.addDoctor(server, "西门青", "心血管医院", false);
        team = ChatEndpoints.addTeam(server, "东方心脏团队" + phone, 7, leader, member);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private MyTeamActivity openTeamFromTheList() throws InterruptedException {
        TeamDoctorActivity list = Robolectric.buildActivity(TeamDoctorActivity.class).setup().get();
        LoginFlows.settle();
        ListView teams = list.findViewById(R.id.lv_doc);
        int row = 0;
        while (!team.get("name").getAsString().equals(((com.prilerix.framework_model.patient.bean.TeamLeaderBean)
                teams.getAdapter().getItem(row)).getName())) {
            row++;
        }
        clickRow(teams, row);
        MyTeamActivity page = Robolectric.buildActivity(MyTeamActivity.class, next()).setup().get();
        LoginFlows.settle();
        return page;
    }

    /** A team consult in the status, of an account whose channel (hospital 7) consults the team's. */
    private JsonObject teamConsult(String status) {
        JsonObject channel = new JsonObject();
        channel.addProperty("code", "h7");
        channel.addProperty("id", 7);
        channel.addProperty("with_chat", true);
        AccountEndpoints.channels(server).put("h7", channel);
        EhPatientDetail bean = EhcPatientApplication.getInstance().getPatient().getBean();
        bean.setChannel("h7");
        PatientSession.savePatient(bean);
        String patient = account.profile.get("huid").getAsString();
        JsonObject chat = ChatEndpoints.openConsult(server, "tchats", patient, leader, status);
        chat.addProperty("team_id", team.get("huid").getAsString());
        JsonObject held = new JsonObject();
        held.addProperty("huid", team.get("huid").getAsString());
        chat.add("team", held);
        return chat;
    }

    @Test
    public void teamTalkReopensTheOpenTeamConsult() throws Exception {
        team("13800001211");
        JsonObject chat = teamConsult("SENT");

        MyTeamActivity page = openTeamFromTheList();
        assertEquals("医生团队(1)", ((TextView) page.findViewById(R.id.tv_doctor_num)).getText().toString());
        page.findViewById(R.id.btn_goto_team_talk).performClick();
        LoginFlows.settle();
        Intent talk = next();
        assertEquals(TeamChattingActivity.class.getName(), talk.getComponent().getClassName());
        assertTrue(server.log.contains("GET /tchats/" + chat.get("huid").getAsString() + "/"));
    }

    @Test
    public void aPaidTeamConsultAsksFirst() throws Exception {
        team("13800001213");
        JsonObject chat = teamConsult("PAID");

        openTeamFromTheList().findViewById(R.id.btn_goto_team_talk).performClick();
        LoginFlows.settle();
        TeamAskActivity form = Robolectric.buildActivity(TeamAskActivity.class, next()).setup().get();
        LoginFlows.settle();
        ((EditText) form.findViewById(R.id.et_ask_status)).setText("夜间心悸");
        GridView durations = form.findViewById(R.id.gv_ask_time);
        durations.performItemClick(durations.getChildAt(0), 0, 0);
        form.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();

        assertEquals("SENT", chat.getAsJsonObject("last_flow").get("chat_status").getAsString());
        assertEquals(TeamChattingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aTeamDoctorsPageUnbindsHim() throws Exception {
        team("13800001212");
        JsonObject followed = new JsonObject();
        followed.addProperty("doctor_huid", member.get("huid").getAsString());
        followed.addProperty("action", "bind");
        ChatEndpoints.follows(server, "13800001212").add(followed);

        MyTeamActivity page = openTeamFromTheList();
        clickRow(page.findViewById(R.id.lv_doctor_list), 0);
        DoctorInfoActivity info = Robolectric.buildActivity(DoctorInfoActivity.class, next()).setup().get();
        LoginFlows.settle();
        assertEquals("西门青", ((TextView) info.findViewById(R.id.tv_doctor_detail_name)).getText().toString());
        info.findViewById(R.id.btn_unbind_doctor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertTrue(ChatEndpoints.follows(server, "13800001212").isEmpty());
    }
}
