package com.prilerix.edtpatient.section.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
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

    /**
     * A patient with a paid consult of the kind taps the doctor page's entry for it and sends the Ask
     * form's first ask; answers the consult.
     */
    private static JsonObject askFirst(String phone, String service, String kind, int entry,
                                       Class<? extends Activity> askForm, String complaint) throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "司马平", "心血管医院", true);
        ChatEndpoints.addService(server, doctor, service, "30", true);
        JsonObject chat = ChatEndpoints.openConsult(server, kind, patient, doctor, "PAID");

        Intent page = new Intent().putExtra("huid", doctor.get("huid").getAsString());
        DoctorDetailNewActivity detail = Robolectric.buildActivity(DoctorDetailNewActivity.class, page).setup().get();
        LoginFlows.settle();
        detail.findViewById(entry).performClick();
        LoginFlows.settle();
        Intent ask = next();
        assertEquals(askForm.getName(), ask.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(askForm, ask).setup().get();
        LoginFlows.settle();
        ((EditText) form.findViewById(R.id.et_ask_status)).setText(complaint);
        GridView durations = form.findViewById(R.id.gv_ask_time);
        durations.performItemClick(durations.getChildAt(0), 0, 0);
        form.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();
        return ChatEndpoints.consults(server, kind).get(chat.get("huid").getAsString());
    }

    @Test
    public void paidConsultAsksFirstAndOpensTheChat() throws Exception {
        JsonObject chat = askFirst("13800000702", "CHAT", "chats", R.id.ll_normal, PersonAskActivity.class, "爬楼梯后胸闷");
        assertEquals(PersonChattingActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("SENT", chat.getAsJsonObject("last_flow").get("chat_status").getAsString());
    }

    /** The doctor page's VIP entry with a paid VIP consult: the VIP ask form's first ask opens the VIP chat. */
    @Test
    public void aPaidVipConsultAsksFirstAndOpensTheVipChat() throws Exception {
        JsonObject chat = askFirst("13800001281", "VCHAT", "vchats", R.id.ll_vip, VipAskActivity.class, "活动后气短");
        assertEquals("SENT", chat.getAsJsonObject("last_flow").get("chat_status").getAsString());
        assertEquals(VipChattingActivity.class.getName(), next().getComponent().getClassName());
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
        // a doctor without a title: the heading is the name followed by the service
        assertEquals("东方白的在线咨询服务", ((TextView) pay.findViewById(R.id.tv_pay_ask)).getText().toString());
        pay.findViewById(R.id.bt_item_pay_dialog_pay).performClick();
        Intent checkout = next();
        assertEquals(ReportType.CHAT, checkout.getSerializableExtra("order_type"));
        assertEquals(doctor.get("huid").getAsString(), ReportType.CHAT.getSelectedTime());
    }
}
