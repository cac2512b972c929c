package com.prilerix.edtpatient.section.doctor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;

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

/** The doctor page's VIP entry with a paid VIP consult: the VIP ask form's first ask opens the VIP chat. */
@RunWith(RobolectricTestRunner.class)
public class VipAskActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPaidVipConsultAsksFirstAndOpensTheVipChat() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001281").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "端木清", "心血管医院", true);
        ChatEndpoints.addService(server, doctor, "VCHAT", "300", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "vchats", patient, doctor, "PAID");

        Intent page = new Intent().putExtra("huid", doctor.get("huid").getAsString());
        DoctorDetailNewActivity detail = Robolectric.buildActivity(DoctorDetailNewActivity.class, page).setup().get();
        LoginFlows.settle();
        detail.findViewById(R.id.ll_vip).performClick();
        LoginFlows.settle();
        Intent ask = next();
        assertEquals(VipAskActivity.class.getName(), ask.getComponent().getClassName());

        VipAskActivity form = Robolectric.buildActivity(VipAskActivity.class, ask).setup().get();
        LoginFlows.settle();
        ((EditText) form.findViewById(R.id.et_ask_status)).setText("活动后气短");
        GridView durations = form.findViewById(R.id.gv_ask_time);
        durations.performItemClick(durations.getChildAt(0), 0, 0);
        form.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();

        assertEquals("SENT", chat.getAsJsonObject("last_flow").get("chat_status").getAsString());
        assertEquals(VipChattingActivity.class.getName(), next().getComponent().getClassName());
    }
}
