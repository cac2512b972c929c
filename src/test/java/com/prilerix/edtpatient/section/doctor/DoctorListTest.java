package com.prilerix.edtpatient.section.doctor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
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

/** The cardiology doctor list: a search finds a doctor, a tap opens the doctor's page with its services. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void searchFindsADoctorWhosePageShowsItsServices() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000701");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "欧阳明", "心血管医院", true);
        ChatEndpoints.addService(server, doctor, "CHAT", "30", true);
        ChatEndpoints.addDoctor(server, "欧阳亮", "人民医院", false);

        SpecialistActivity list = Robolectric.buildActivity(SpecialistActivity.class).setup().get();
        LoginFlows.settle();
        ((EditText) list.findViewById(R.id.et_doctor_list_search)).setText("欧阳明");
        LoginFlows.settle();
        ListView doctors = list.findViewById(R.id.lv_doc);
        assertEquals(1, doctors.getAdapter().getCount());
        doctors.getAdapter().getView(0, null, doctors).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorDetailNewActivity.class.getName(), next.getComponent().getClassName());
        DoctorDetailNewActivity detail = Robolectric.buildActivity(DoctorDetailNewActivity.class, next).setup().get();
        LoginFlows.settle();
        assertEquals("欧阳明", ((TextView) detail.findViewById(R.id.tv_doctor_name)).getText().toString());
        assertEquals("心血管医院", ((TextView) detail.findViewById(R.id.tv_doctor_hosp)).getText().toString());
        assertEquals("￥30/次", ((TextView) detail.findViewById(R.id.tv_normal_price)).getText().toString());
        assertEquals("暂未开通", ((TextView) detail.findViewById(R.id.tv_vip_price)).getText().toString());
    }
}
