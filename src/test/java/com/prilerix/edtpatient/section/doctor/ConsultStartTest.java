package com.prilerix.edtpatient.section.doctor;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.framework_model.patient.report.ReportType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a consult from the doctor's page: a paid one goes through the Ask form's first ask to the
 * chat; without one the service offers payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultStartTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void paidConsultAsksFirstAndOpensTheChat() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000702").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "司马平", "心血管医院", true);
        ChatEndpoints.addService(server, doctor, "CHAT", "30", true);
        JsonObject chat = ChatEndpoints.openConsult(server, "chats", patient, doctor, "PAID");

        Intent page = new Intent().putExtra("huid", doctor.get("huid").getAsString());
        DoctorDetailNewActivity detail = Robolectric.buildActivity(DoctorDetailNewActivity.class, page).setup().get();
        LoginFlows.settle();
        detail.findViewById(R.id.ll_normal).performClick();
        LoginFlows.settle();
        Intent ask = next();
        assertEquals(PersonAskActivity.class.getName(), ask.getComponent().getClassName());

        PersonAskActivity form = Robolectric.buildActivity(PersonAskActivity.class, ask).setup().get();
        LoginFlows.settle();
        ((EditText) form.findViewById(R.id.et_ask_status)).setText("爬楼梯后胸闷");
        GridView durations = form.findViewById(R.id.gv_ask_time);
        durations.performItemClick(durations.getChildAt(0), 0, 0);
        form.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();

        Intent opened = next();
        assertEquals(PersonChattingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("SENT", ChatEndpoints.consults(server, "chats").get(chat.get("huid").getAsString())
                .getAsJsonObject("last_flow").get("chat_status").getAsString());
    }

    @Test
    public void withoutAConsultTheServiceOffersPaymentAtTheDoctorsPrice() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000706");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "东方白", "心血管医院", true);
        ChatEndpoints.addService(server, doctor, "CHAT", "25", true);

        Intent page = new Intent().putExtra("huid", doctor.get("huid").getAsString());
        DoctorDetailNewActivity detail = Robolectric.buildActivity(DoctorDetailNewActivity.class, page).setup().get();
        LoginFlows.settle();
        detail.findViewById(R.id.ll_normal).performClick();
        LoginFlows.settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("25元/次", ((TextView) pay.findViewById(R.id.tv_pay_dialog_coupon_price)).getText().toString());
        pay.findViewById(R.id.bt_item_pay_dialog_pay).performClick();
        Intent checkout = next();
        assertEquals(ReportType.CHAT, checkout.getSerializableExtra("order_type"));
        assertEquals(doctor.get("huid").getAsString(), ReportType.CHAT.getSelectedTime());
    }
}
