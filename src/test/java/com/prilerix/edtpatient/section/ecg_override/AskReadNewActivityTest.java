package com.prilerix.edtpatient.section.ecg_override;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.OpenScreens;
import com.dalrelio.patient.section.ecg_override.activity.ShowEcgNewActivity;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.report.ReportType;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import server.HomeEndpoints;
import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a doctor's reading of an unread ECG: from the detail's unread button to the service
 * cards (AskReadNewActivity) with their prices, hours and the best coupon, the normal one chosen into
 * checkout (outside 8-17 h Beijing time after a confirmation). */
@RunWith(RobolectricTestRunner.class)
public class AskReadNewActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Test
    public void theDetailsUnreadButtonLeadsThroughTheServiceCardsToCheckout() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000761";
        LoginFlows.signIn(phone);
        JsonObject ecg = RecordsEndpoints.addRecord(server, phone, "2026-03-10 09:00:00", 95, "ABNORMAL");
        RecordsEndpoints.addEcgService(server, "NORMAL", 30, true);
        RecordsEndpoints.addEcgService(server, "QUICK", 50, true);
        RecordsEndpoints.addEcgService(server, "URGENT", 80, false);
        JsonObject coupon = HomeEndpoints.addCoupon(server, phone, "心电解读券", "2099-12-31");
        coupon.addProperty("coupon_type", "CASH");
        coupon.addProperty("value", "10");
        coupon.addProperty("purpose", "READ_NORMAL");

        ShowEcgNewActivity detail = screens.open(Robolectric.buildActivity(ShowEcgNewActivity.class,
                new Intent().putExtra("huid", ecg.get("huid").getAsString())).setup());
        LoginFlows.settle();
        detail.findViewById(com.dalrelio.patient.R.id.ll_unread_button).performClick();
        LoginFlows.settle();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!AskReadNewActivity.class.getName().equals(ask.getComponent().getClassName())) {
            ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ecg.get("huid").getAsString(), ask.getStringExtra("huid"));

        AskReadNewActivity activity = screens.open(Robolectric.buildActivity(AskReadNewActivity.class, ask).setup());
        LoginFlows.settle();
        assertEquals("30.0元/次", text(activity, R.id.tv_nomal_price));
        assertEquals("全天", text(activity, R.id.tv_nomal_work_time));
        assertEquals("20元", text(activity, R.id.tv_nomal_coupon_price));
        assertEquals("-10元", text(activity, R.id.tv_nomal_best_content));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_quick).getVisibility());
        assertEquals("50.0元/次", text(activity, R.id.tv_quick_price));
        assertEquals("08:00-21:00", text(activity, R.id.tv_quick_work_time));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_emerg).getVisibility());

        activity.findViewById(R.id.layout_nomal).performClick();
        if (!com.prilerix.framework_model.patient.chat.DateUtils.isInHourRange(8, 17)) {
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.read_ecg_normal),
                    ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            LoginFlows.settle();
        }
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportType.NORMAL, pay.getSerializableExtra("order_type"));
        assertNotNull(pay.getSerializableExtra("coupon"));
    }

    private static String text(AskReadNewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
