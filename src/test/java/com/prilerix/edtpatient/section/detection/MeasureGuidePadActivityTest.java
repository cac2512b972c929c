package com.prilerix.edtpatient.section.detection;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.telrerex.ecg.IkEcgManager;
import com.telrerex.ecg.activity.RecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import recorder.Recorder;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The kiosk (pref "detection"): from its guide screen the visitor measures; the result screen polls for a phone binding. */
@RunWith(RobolectricTestRunner.class)
public class MeasureGuidePadActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private Intent next(Class<? extends Activity> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !expected.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void visitorMeasuresAndTheResultPollsForAPhoneBinding() throws Exception {
        Recorder.on();
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800001003");
        EhcPatientApplication.getInstance().getPatient().getBean().setDeviceEnable(true);
        PreferenceUtil.putPatientFlag(app, "detection", true);
        String huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        IkEcgManager.Companion.getInstance(app).addDeviceToWhiteList(app, huid, "26431312345", Recorder.NAME);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);

        // the visitor opens the details form from the guide, enters a name and starts (PUT profile/guests/)
        MeasureGuidePadActivity guide = Robolectric.buildActivity(MeasureGuidePadActivity.class).setup().get();
        guide.findViewById(R.id.tv_pre_info).performClick();
        ActivityController<MeasurePreInfoActivity> form = Robolectric.buildActivity(MeasurePreInfoActivity.class, next(MeasurePreInfoActivity.class)).setup();
        ((EditText) form.get().findViewById(R.id.et_name)).setText("Visitor");
        form.get().findViewById(R.id.rl_sex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        form.get().findViewById(R.id.btn_enter).performClick();
        LoginFlows.settle();
        assertTrue(form.get().isFinishing());
        Intent measure = next(RecordActivity.class);
        ActivityController<RecordActivity> record = Robolectric.buildActivity(RecordActivity.class, measure).setup();
        Intent result = null;
        for (int t = 0; t < 120 && result == null; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(15);
            result = next(MeasureResultActivity.class);
        }
        assertTrue(record.get().isFinishing());
        String ecg = result.getStringExtra("huid");
        ActivityController<MeasureResultActivity> resultScreen = Robolectric.buildActivity(MeasureResultActivity.class, result).setup();
        MeasureResultActivity screen = resultScreen.get();
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.SECONDS);
        LoginFlows.settle();
        synchronized (server.log) {
            assertTrue(server.log.toString(), server.log.contains("POST /ecgs/"));
            assertTrue(server.log.contains("GET /ecgs/" + ecg + "/bind/"));
        }
        assertEquals(false, screen.isFinishing());
        // the measurement was the visitor's, saved as a guest of the account
        assertEquals("GUEST", MeasureStarter.selectedMember.getMember_type());
        assertTrue(MeasureStarter.selectedMember.getName().endsWith("(Visitor)"));
        assertEquals("M", MeasureStarter.selectedMember.getSex());
        resultScreen.pause().stop().destroy();
    }
}
