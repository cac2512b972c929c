package com.dalrelio.patient.section.measure;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.R;
import com.rentara.iklibrary.common.AppEnv;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import recorder.Recorder;
import server.DeviceCloudEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device SDK's own measure screen: it signs in to the vendor cloud, its scan screen binds the recorder, a check runs and syncs. */
@RunWith(RobolectricTestRunner.class)
public class XinMeasureActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(15);
        }
    }

    @Test
    public void scanBindsTheRecorderAndACheckRunsToItsEndAndSyncs() throws Exception {
        Recorder.on();
        StandInServer server = StandInServer.shared();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        org.robolectric.android.controller.ActivityController<XinMeasureActivity> screen = Robolectric.buildActivity(XinMeasureActivity.class).setup();
        XinMeasureActivity measure = screen.get();
        LoginFlows.settle();

        measure.findViewById(R.id.btn_scan).performClick();
        Intent scanIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(XinScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        XinScanActivity scan = Robolectric.buildActivity(XinScanActivity.class, scanIntent).setup().get();
        scan.findViewById(R.id.btn_scan_start).performClick();
        run(1_000);
        String found = ((TextView) scan.findViewById(R.id.show_scan)).getText().toString();
        assertTrue(found, found.contains(Recorder.NAME));
        scan.findViewById(R.id.btn_bind).performClick();
        scan.finish();

        String userid = AppEnv.getPrefs().getString("userid");
        int synced = DeviceCloudEndpoints.ecgData(server, userid).size();
        measure.findViewById(R.id.btn_startecg).performClick();
        for (int i = 0; i < 120 && !"EcgDetect over!".equals(ShadowToast.getTextOfLatestToast()); i++) {
            run(500);
        }
        assertEquals("EcgDetect over!", ShadowToast.getTextOfLatestToast());
        LoginFlows.settle();
        for (int i = 0; i < 40 && DeviceCloudEndpoints.ecgData(server, userid).size() == synced; i++) {
            Thread.sleep(100);
        }
        assertEquals(synced + 1, DeviceCloudEndpoints.ecgData(server, userid).size());
        // the sign-in keeps no plain password in the SDK's store
        assertNotEquals("YOUR_PASSWORD", AppEnv.getPrefs().getString("pasword_edit"));
        assertNotEquals("YOUR_PASSWORD", AppEnv.getPrefs().getString("com.rentara.passwowrd"));
        screen.pause().stop().destroy();
    }
}
