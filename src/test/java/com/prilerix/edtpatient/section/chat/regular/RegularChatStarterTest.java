package com.prilerix.edtpatient.section.chat.regular;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.section.chat.activity.RegularChattingActivity;
import com.prilerix.edtpatient.section.doctor.FamilyDoctorActivity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.edtpatient.section.pay_override.PayRegularChatActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.report.ReportType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

import server.AccountEndpoints;
import server.ChatEndpoints;
import server.EmergencyEndpoints;
import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The private doctor (a channel with has_rchat): consulting again from a finished private chat
 * sends the first ask of a paid consult not yet asked; from the private doctor page without a
 * consult the RCHAT payment opens only within 08:00-21:00 (Beijing time), where a coupon covering the price
 * pays it and the bound doctor's private chat opens; otherwise the hours are told.
 */
@RunWith(RobolectricTestRunner.class)
public class RegularChatStarterTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private StandInServer server;

    private String signInWithPrivateDoctors(String phone) {
        server = StandInServer.shared();
        String patient = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        JsonObject channel = new JsonObject();
        channel.addProperty("code", "rchat");
        channel.addProperty("id", 9);
        channel.addProperty("has_rchat", true);
        AccountEndpoints.channels(server).put("rchat", channel);
        EhPatientDetail bean = EhcPatientApplication.getInstance().getPatient().getBean();
        bean.setChannel("rchat");
        PatientSession.savePatient(bean);
        return patient;
    }

    private FamilyDoctorActivity clickConsult() throws InterruptedException {
        FamilyDoctorActivity page = Robolectric.buildActivity(FamilyDoctorActivity.class).setup().get();
        page.findViewById(R.id.ll_right).performClick();
        LoginFlows.settle();
        return page;
    }

    @Test
    public void consultingAgainAfterPayingSendsTheFirstAsk() throws Exception {
        String patient = signInWithPrivateDoctors("13800001241");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "上官医生", "心血管医院", true);
        JsonObject finished = ChatEndpoints.openConsult(server, "rchats", patient, doctor, "FINISHED");
        JsonObject paid = ChatEndpoints.openConsult(server, "rchats", patient, doctor, "PAID");
        Intent intent = new Intent().putExtra("trans", new Gson().fromJson(finished, PatientsConsultChatModel.class));

        RegularChattingActivity chat = Robolectric.buildActivity(RegularChattingActivity.class, intent).setup().get();
        LoginFlows.settle();
        chat.consultAgainButton.performClick();
        LoginFlows.settle();
        assertEquals("SENT", paid.getAsJsonObject("last_flow").get("chat_status").getAsString());
        assertEquals(1, ChatEndpoints.messages(server, paid.get("huid").getAsString()).size());
    }

    @Test
    public void thePrivateDoctorPageSendsThePaidConsultsFirstAsk() throws Exception {
        String patient = signInWithPrivateDoctors("13800001243");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "上官医生", "心血管医院", true);
        JsonObject paid = ChatEndpoints.openConsult(server, "rchats", patient, doctor, "PAID");

        clickConsult();
        LoginFlows.settle();
        assertEquals("SENT", paid.getAsJsonObject("last_flow").get("chat_status").getAsString());
    }

    @Test
    public void withoutAConsultPaymentOpensOnlyWithinTheHours() throws Exception {
        signInWithPrivateDoctors("13800001242");
        EmergencyEndpoints.publishService(server, "RCHAT", "私人医生", "199.00");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "上官医生", "心血管医院", true);
        JsonObject bound = new JsonObject();
        bound.addProperty("doctor_huid", doctor.get("huid").getAsString());
        bound.addProperty("action", "bind");
        ChatEndpoints.follows(server, "13800001242").add(bound);
        PayEndpoints.giveCoupon(server, "13800001242", "代金券", "CASH", "199", false);

        clickConsult();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.HOUR_OF_DAY);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (hour >= 8 && hour < 21) {
            assertEquals(ReportType.RCHAT, pay.getSerializableExtra("order_type"));
            // the best coupon covers the price (NO_PAY): the bound doctor's private consult opens
            AbsPayActivity checkout = Robolectric.buildActivity(PayRegularChatActivity.class, pay).setup().get();
            LoginFlows.settle();
            checkout.findViewById(R.id.tv_pay_buynow).performClick();
            for (int i = 0; i < 4 && shadowOf(checkout).peekNextStartedActivity() == null; i++) {
                LoginFlows.settle();
            }
            Intent chat = shadowOf(checkout).getNextStartedActivity();
            assertEquals(RegularChattingActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(doctor.get("huid").getAsString(),
                    ((PatientsConsultChatModel) chat.getSerializableExtra("trans")).getDoctor().getHuid());
        } else {
            assertNull(pay);
            TextView told = ShadowToast.getLatestToast().getView().findViewById(com.prilerix.framework_common.R.id.toast_beautiful_tv);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ask_regular_hint), told.getText().toString());
        }
    }
}
