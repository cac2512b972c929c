package com.prilerix.edtpatient.section.doctor;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.activity.EcgChattingActivity;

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

/** Asking about an ECG (from its detail page): the ticked symptoms and the description make the subject. */
@RunWith(RobolectricTestRunner.class)
public class EcgAskActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void theTickedSymptomsAndDescriptionReachTheConsult() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001271").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "夏侯明", "心血管医院", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "echats", patient, doctor, "PAID");
        chat.addProperty("ecg_huid", "ecg-1271");

        // the intent ShowEcgNewActivity sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EcgAskActivity.class)
                .putExtra("huid", doctor.get("huid").getAsString()).putExtra("ecg_huid", "ecg-1271")
                .putExtra("result", "窦性心律").putExtra("measure_time", "2026-12-16 08:30:00")
                .putExtra("note", "").putExtra("age", "56");
        EcgAskActivity form = Robolectric.buildActivity(EcgAskActivity.class, intent).setup().get();
        LoginFlows.settle();
        ((CheckBox) form.findViewById(R.id.cb_ecg_tightness)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_ecg_nervous)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_des)).setText("上楼后明显");
        ((EditText) form.findViewById(R.id.et_help)).setText("是否需要复查");
        form.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();

        JsonObject flow = chat.getAsJsonObject("last_flow");
        assertEquals("SENT", flow.get("chat_status").getAsString());
        assertEquals("心慌,胸闷,上楼后明显", flow.get("subject").getAsString());
        assertEquals(EcgChattingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
