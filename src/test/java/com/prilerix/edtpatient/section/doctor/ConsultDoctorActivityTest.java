package com.prilerix.edtpatient.section.doctor;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.doctor.fragment.PersonDoctorFragment;
import com.prilerix.edtpatient.section.doctor.fragment.TeamDoctorFragment;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The consult doctor page: found doctors ten at a time, the next ten on pulling up; its team tab lists the teams. */
@RunWith(RobolectricTestRunner.class)
public class ConsultDoctorActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static ListView list(ConsultDoctorActivity screen, Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.lv_doc);
            }
        }
        throw new AssertionError(tab.getSimpleName());
    }

    @Test
    public void doctorsPageByTenAndTheTeamTabListsTeams() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800001301");
        for (int i = 1; i <= 12; i++) {
            JsonObject doctor = ChatEndpoints.addDoctor(server, "翟医生" + i, "翟家医院", true);
            if (i == 1) {
                ChatEndpoints.addService(server, doctor, "CHAT", "30", true);
            }
        }
        JsonObject leader = ChatEndpoints.addDoctor(server, "诸葛亮", "卧龙医院", true);
        ChatEndpoints.addTeam(server, "卧龙心脏团队", 1, leader);

        ConsultDoctorActivity screen = Robolectric.buildActivity(ConsultDoctorActivity.class).setup().get();
        LoginFlows.settle();
        ((EditText) screen.findViewById(R.id.et_doctor_list_search)).setText("翟家");
        LoginFlows.settle();
        ListView doctors = list(screen, PersonDoctorFragment.class);
        assertEquals(10, doctors.getAdapter().getCount());
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl_doctor_list);
        LoginFlows.drag(refresh, 500, 0);
        LoginFlows.settle();
        assertEquals(12, doctors.getAdapter().getCount());
        // a doctor's open chat service shows its price on the row
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            View row = doctors.getAdapter().getView(i, null, doctors);
            prices.add(((TextView) row.findViewById(R.id.tv_chat_price)).getText().toString());
        }
        assertTrue(prices.toString(), prices.contains("30元/24小时"));

        screen.findViewById(R.id.rb_team).performClick();
        LoginFlows.settle();
        ListView teams = list(screen, TeamDoctorFragment.class);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < teams.getAdapter().getCount(); i++) {
            names.add(((TeamLeaderBean) teams.getAdapter().getItem(i)).getName());
        }
        assertTrue(names.toString(), names.contains("卧龙心脏团队"));
    }
}
