package com.dalrelio.patient;

import android.content.DialogInterface;
import android.os.Looper;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import server.HomeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the main screen's version check against the server's release. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** The server runs before the Application starts, which reads its address once. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static android.support.v7.app.AlertDialog openMainAndGetDialog(String phone) throws Exception {
        LoginFlows.signIn(phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        // the main screen's loading dialog (a plain Dialog) comes and goes meanwhile: look for the alert
        android.support.v7.app.AlertDialog alert = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.support.v7.app.AlertDialog) {
                alert = (android.support.v7.app.AlertDialog) dialog;
            }
        }
        return alert;
    }

    @Test
    public void newerReleaseOffersTheUpdateObsoleteForcesItSameVersionShowsNothing() throws Exception {
        StandInServer server = StandInServer.shared();

        HomeEndpoints.publishRelease(server, "android", "patient_dx", "1.0.0", "1.0.0", "", "", "");
        assertNull(openMainAndGetDialog("13800000081"));

        HomeEndpoints.publishRelease(server, "android", "patient_dx", "1.1.0", "1.0.0", "版本更新", "修复问题", "http://download.example/p.apk");
        android.support.v7.app.AlertDialog offered = openMainAndGetDialog("13800000082");
        assertNotNull(offered);
        assertTrue(offered.isShowing());
        assertEquals(android.view.View.VISIBLE, offered.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("http://download.example/p.apk", com.prilerix.edtpatient.EhcPatientApplication.getInstance().pendingDownload);

        ShadowDialog.reset();
        HomeEndpoints.publishRelease(server, "android", "patient_dx", "2.0.0", "1.5.0", "版本更新", "必须更新", "http://download.example/p2.apk");
        android.support.v7.app.AlertDialog forced = openMainAndGetDialog("13800000083");
        assertNotNull(forced);
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(android.view.View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
