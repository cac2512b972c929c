package com.prilerix.edtpatient.section.lease;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.edtpatient.section.pay_override.PayEcgActivity;
import com.prilerix.framework_model.patient.bean.RefreshUserInfo;
import com.prilerix.framework_model.patient.report.ReportType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A renting user opening an ECG reading's checkout is offered the lease upgrade; the upgrade screen's
 * confirm buys the leased recorder (hwleases/resale/) and has the user's data refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseUpdateTest {

    /** The app reads the server setting when it starts: the stand-in server sets it first. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /** What hears the app's RefreshUserInfo (the me screen refreshes the user on it). */
    public static class Refreshes {
        int count;

        @Subscribe
        public void onEvent(RefreshUserInfo event) {
            count++;
        }
    }

    @Test
    public void upgradeSubmitsAndRefreshesTheUser() throws Exception {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = LoginFlows.signIn("13800000851");
        PayEndpoints.rent(server, "13800000851");
        EhcPatientApplication.getInstance().getPatient().getBean().setChannel_type("RENT");

        ReportType.NORMAL.setPriceText("15");
        ReportType.NORMAL.setSelectedTime("ecg851");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AbsPayActivity.startPayActivity(from, ReportType.NORMAL);
        PayEcgActivity checkout = Robolectric.buildActivity(PayEcgActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        LoginFlows.settle();
        DialogFragment offer = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("lease_update");
        offer.getView().findViewById(R.id.btn_click).performClick();
        Intent upgrade = shadowOf(checkout).getNextStartedActivity();
        assertEquals(LeaseUpdateActivity.class.getName(), upgrade.getComponent().getClassName());

        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        LeaseUpdateActivity screen = Robolectric.buildActivity(LeaseUpdateActivity.class, upgrade).setup().get();
        screen.findViewById(R.id.btn_update).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        EventBus.getDefault().unregister(refreshes);

        assertFalse(account.profile.has("channel_type"));
        assertEquals(1, refreshes.count);
        assertTrue(screen.isFinishing());
    }
}
