package com.telrerex.ecg.activity;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.equipment.activity.EquipmentNewActivity;
import com.prilerix.edtpatient.section.equipment.activity.MeasureGuideActivity;
import com.dalrelio.patient.measure.MeasureStarter;
import com.telrerex.ecg.IkEcgManager;
import com.telrerex.ecg.fragment.BlueBindFragment;
import com.telrerex.ecg.fragment.BlueFindFragment;
import com.telrerex.ecg.fragment.BlueNotFindFragment;
import com.telrerex.ecg.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import recorder.Recorder;
import server.DeviceCloudEndpoints;
import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding the recorder and measuring from the screen Measure opens (RecordActivity, /measure/measure). */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /** The measure screen as MeasureStarter opens it for the signed-in account. */
    private ActivityController<RecordActivity> openMeasure() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MeasureGuideActivity guide = Robolectric.buildActivity(MeasureGuideActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the guide's own starts
        }
        MeasureStarter.startMeasure(guide);
        Intent measure = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), measure.getComponent().getClassName());
        return Robolectric.buildActivity(RecordActivity.class, measure).setup();
    }

    /** Runs the app for the given time of Robolectric's clock, handing the screen's routes back to it (singleTop). */
    private static void run(ActivityController<RecordActivity> screen, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Recorder.runFor(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && RecordActivity.class.getName().equals(next.getComponent().getClassName())) {
                screen.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            if (t % 1000 == 0) {
                Thread.sleep(20);
            }
        }
    }

    /** Runs the app (as run) until the condition holds, at most the given time of Robolectric's clock. */
    private static void runUntil(ActivityController<RecordActivity> screen, long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 500) {
            run(screen, 500);
            Thread.sleep(10);
        }
    }

    private static <T> T shown(ActivityController<RecordActivity> screen, Class<T> type) {
        return screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isAdded() && !f.isHidden()).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void bindFindsNoneThenTheRecorderOnRetryAndUnbindRemovesIt() throws Exception {
        Recorder.bluetoothOn();
        LoginFlows.signIn("13800001001");
        ActivityController<RecordActivity> screen = openMeasure();
        String huid = screen.get().mUser.getBean().getHuid();
        assertEquals("绑定设备", ((TextView) screen.get().findViewById(R.id.tv_ecg_patient_detail)).getText().toString());

        screen.get().findViewById(R.id.btn_bind).performClick();
        run(screen, 21_000);
        BlueNotFindFragment notFound = shown(screen, BlueNotFindFragment.class);
        assertTrue(notFound != null);

        Recorder.on();
        notFound.getView().findViewById(R.id.btn_bind_again).performClick();
        runUntil(screen, 20_000, () -> shown(screen, BlueFindFragment.class) != null);
        BlueFindFragment found = shown(screen, BlueFindFragment.class);
        assertTrue(((TextView) found.getView().findViewById(R.id.tv_find_device)).getText().toString().contains("26431312345"));

        found.getView().findViewById(R.id.btn_bind).performClick();
        run(screen, 1_000);
        assertEquals("26431312345", IkEcgManager.Companion.getInstance(app).getWhiteListDeviceId(app, huid));
        BlueBindFragment bound = shown(screen, BlueBindFragment.class);
        bound.getView().findViewById(R.id.btn_bind).performClick();
        run(screen, 1_000);
        assertTrue(shown(screen, RecordFragment.class) != null);
        assertEquals("心电测量", ((TextView) screen.get().findViewById(R.id.tv_ecg_patient_detail)).getText().toString());
        screen.pause().stop().destroy();

        // the device screen unbinds it
        EquipmentNewActivity device = Robolectric.buildActivity(EquipmentNewActivity.class).setup().get();
        device.findViewById(R.id.btn_bind).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", IkEcgManager.Companion.getInstance(app).getWhiteListDeviceId(app, huid));
    }

    @Test
    public void measurementRestartsOnConnectionLossThenIsSavedUploadedAndShown() throws Exception {
        android.bluetooth.BluetoothDevice device = Recorder.on();
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800001002");
        String huid = com.prilerix.edtpatient.EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        IkEcgManager.Companion.getInstance(app).addDeviceToWhiteList(app, huid, "26431312345", Recorder.NAME);

        ActivityController<RecordActivity> screen = openMeasure();
        assertEquals("心电测量", ((TextView) screen.get().findViewById(R.id.tv_ecg_patient_detail)).getText().toString());
        RecordFragment record = shown(screen, RecordFragment.class);
        TextView rate = record.getView().findViewById(com.prilerix.ecg.R.id.tv_xin);
        runUntil(screen, 20_000, () -> rate.getText().toString().equals("72"));
        assertEquals("72", rate.getText().toString());
        // the SDK signed in to the vendor cloud and stored its dictionaries (the symptoms make the smart result)
        assertEquals(DeviceCloudEndpoints.dictionary(server, "get_symp_dict").size(),
                com.rentara.iklibrary.data.imp.greendao.DataManager.getInstance().queryAll("/api/v2/user/get_symp_dict").size());

        // the connection is lost mid-check: the check starts again on a new connection
        int connections = shadowOf(device).getBluetoothGatts().size();
        Recorder.dropConnection();
        run(screen, 5_000);
        assertTrue(shadowOf(device).getBluetoothGatts().size() > connections);
        connections = shadowOf(device).getBluetoothGatts().size();

        runUntil(screen, 60_000, () -> shadowOf(app).peekNextStartedActivity() != null);
        synchronized (server.log) {
            assertTrue(server.log.toString(), server.log.contains("POST /ecgs/"));
        }
        // the record carries the rate measured
        java.util.List<com.google.gson.JsonObject> records = RecordsEndpoints.records(server, "13800001002");
        assertEquals(72, records.get(records.size() - 1).get("bpm").getAsInt());
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(com.dalrelio.patient.section.ecg_override.activity.ShowEcgNewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
        // the SDK's last events of the check reach the screen before it goes; the finished check starts no other
        run(screen, 3_000);
        LoginFlows.settle();
        screen.pause().stop().destroy();
        run(screen, 3_000);
        assertEquals(connections, shadowOf(device).getBluetoothGatts().size());
        assertFalse(Recorder.measuring());

        // measuring again, the screen closes mid-check: the check stops and starts no more
        ActivityController<RecordActivity> again = openMeasure();
        TextView rateAgain = shown(again, RecordFragment.class).getView().findViewById(com.prilerix.ecg.R.id.tv_xin);
        runUntil(again, 20_000, () -> rateAgain.getText().toString().equals("72"));
        run(again, 2_000);
        again.pause().stop().destroy();
        connections = shadowOf(device).getBluetoothGatts().size();
        run(again, 3_000);
        assertEquals(connections, shadowOf(device).getBluetoothGatts().size());
        assertFalse(Recorder.measuring());
    }
}
