package com.dalrelio.patient.section.equipment.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.MainActivity;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.equipment.activity.AddEquipmentTestActivity;
import com.prilerix.edtpatient.section.equipment.activity.EquipInstallGuideActivity;
import com.prilerix.edtpatient.section.equipment.activity.EquipRentIndexActivity;
import com.prilerix.framework_model.patient.report.ReportType;
import com.prilerix.zxing.android.CaptureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.AccountEndpoints;
import server.HomeEndpoints;
import server.MeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices: binding a recorder by its code, its detail from the me tab, the install guide, renting one. */
@RunWith(RobolectricTestRunner.class)
public class AddEquipmentActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void scannedCodeBindsTheRecorder() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000421");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddEquipmentActivity.class).putExtra("from", "register");
        AddEquipmentActivity add = Robolectric.buildActivity(AddEquipmentActivity.class, start).setup().get();
        add.findViewById(R.id.btn_bind_equipment).performClick();
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "K8800012345"));
        LoginFlows.settle();

        @SuppressWarnings("unchecked")
        JsonObject hardware = ((Map<String, JsonObject>) server.data.get("hardwares")).get("13800000421");
        assertEquals("K8800012345", hardware.get("serialno").getAsString());
        assertTrue(EhcPatientApplication.getInstance().getPatient().getBean().isDeviceEnable());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (main != null && !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("register", main.getStringExtra("from"));
    }

    @Test
    public void aOneCharacterScannedCodeIsShownOnTheTestScreen() throws Exception {
        // a one-character scanned code is shown in the screen's hint line and the screen stays open
        LoginFlows.signIn("13800000426");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        AddEquipmentTestActivity add = Robolectric.buildActivity(AddEquipmentTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEquipmentTestActivity.class)).setup().get();
        add.findViewById(R.id.btn_bind_equipment).performClick();
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "K"));
        LoginFlows.settle();

        assertEquals("K", ((android.widget.TextView) add.findViewById(R.id.tv_hint)).getText().toString());
        assertFalse(add.isFinishing());
    }

    @Test
    public void codeBoundToAnotherAccountIsRefusedAndTheScreenStays() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints.addAccount(server, "13800000423", "secret1", true);
        HomeEndpoints.bindHardware(server, "13800000423", "K8800054321");
        LoginFlows.signIn("13800000422");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        AddEquipmentActivity add = Robolectric.buildActivity(AddEquipmentActivity.class).setup().get();
        add.findViewById(R.id.btn_bind_equipment).performClick();
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "K8800054321"));
        LoginFlows.settle();

        assertTrue(ShadowToast.showedCustomToast("该设备已被绑定", R.id.toast_beautiful_tv));
        assertFalse(EhcPatientApplication.getInstance().getPatient().getBean().isDeviceEnable());
        assertFalse(add.isFinishing());
    }

    private static Intent nextOf(String screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !screen.equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theMeTabsEquipmentRowOpensTheBoundRecordersDetail() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000424");
        HomeEndpoints.bindHardware(server, "13800000424", "K8800024680");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginFlows.settle();
        main.findViewById(R.id.ll_main_aboutme).performClick();
        LoginFlows.settle();
        main.findViewById(R.id.rl_aboutme_myequipment).performClick();
        LoginFlows.settle();
        Intent detail = nextOf(EquipmentNewActivity.class.getName());
        assertEquals("K8800024680", detail.getStringExtra("SERIALNO"));
        Robolectric.buildActivity(EquipmentNewActivity.class, detail).setup();
    }

    @Test
    public void theInstallGuideStepsThroughItsPagesAndCloses() {
        EquipInstallGuideActivity guide = Robolectric.buildActivity(EquipInstallGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipInstallGuideActivity.class).putExtra("from", "me")).setup().get();
        for (String page : new String[]{"one", "two", "three"}) {
            guide.getSupportFragmentManager().findFragmentByTag(page).getView().findViewById(R.id.btn_next).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theRentLinkLocatesAndOpensTheRentCheckout() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000425");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        AddEquipmentActivity add = Robolectric.buildActivity(AddEquipmentActivity.class).setup().get();
        // renting stays closed in a city without a lease
        add.findViewById(R.id.tv_add_rent).performClick();
        LoginFlows.settle();
        assertEquals("当前城市暂未开通租赁服务", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(nextOf(EquipRentIndexActivity.class.getName()));

        MeEndpoints.addCityLease(server, "北京市", "ECG", 299, "押金299元，归还设备后退还");
        add.findViewById(R.id.tv_add_rent).performClick();
        LoginFlows.settle();
        Intent open = nextOf(EquipRentIndexActivity.class.getName());
        assertEquals("北京市", open.getStringExtra("city"));
        EquipRentIndexActivity rent = Robolectric.buildActivity(EquipRentIndexActivity.class, open).setup().get();
        LoginFlows.settle();
        assertEquals("押金299元，归还设备后退还", ((android.widget.TextView) rent.findViewById(com.dalrelio.patient.R.id.tv_content)).getText().toString());
        rent.findViewById(R.id.btn_rent).performClick();
        LoginFlows.settle();
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportType.RENT, checkout.getSerializableExtra("order_type"));
        assertEquals("299", ReportType.RENT.getPriceText());
    }
}
