package com.dalrelio.patient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.prilerix.edtpatient.core.widget.LazyNoScrollViewPager;

import com.dalrelio.patient.section.login.LoginActivity;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity;
import com.yanzhenjie.permission.PermissionActivity;
import com.dalrelio.patient.section.ecg_override.activity.ShowEcgNewActivity;
import com.google.gson.Gson;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.db.DbHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import server.AccountEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the app starts; first launch, saved session, incomplete profile, kiosk mode and a tapped push. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /**
     * StartActivity asks through AndPermission, whose PermissionActivity makes the request; the user
     * allows it and, back on StartActivity, onRestart finds the permissions granted and routes.
     */
    static void startAllowingPermissions() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // AndPermission opens PermissionActivity twice: once to check for a rationale, then to ask
        PermissionActivity permissions;
        ShadowActivity.PermissionsRequest request;
        do {
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
            // as on a device, it starts only if the manifest declares it
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(ask, 0));
            permissions = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            request = shadowOf(permissions).getLastRequestedPermission();
        } while (request == null);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(permissions.isFinishing());
        start.pause().stop().restart().resume();
    }

    @Test
    public void firstLaunchOpensLogin() {
        assertTrue(EhcPatientApplication.getInstance().getAppComponent() != null);
        startAllowingPermissions();
        assertEquals(LoginActivity.class.getName(), LoginFlows.nextScreen());
    }

    @Test
    public void savedSessionOpensTheMainScreenWithItsTabs() throws Exception {
        LoginFlows.saveSession(AccountEndpoints.addAccount(StandInServer.shared(), "13800000011", "secret1", true));
        startAllowingPermissions();
        assertEquals(MainActivity.class.getName(), LoginFlows.nextScreen());

        int logged = StandInServer.shared().log.size();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginFlows.settle();
        LazyNoScrollViewPager pager = main.get().findViewById(R.id.vp_home);
        assertNotNull(pager);
        assertEquals(3, pager.getAdapter().getCount());
        // the saved token signs the tabs' requests in
        List<String> requests = StandInServer.shared().log.subList(logged, StandInServer.shared().log.size());
        assertTrue(requests.contains("GET /profile/home/"));
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void incompleteSavedProfileGoesToLogin() {
        LoginFlows.saveSession(AccountEndpoints.addAccount(StandInServer.shared(), "13800000012", "secret1", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), LoginFlows.nextScreen());
    }

    @Test
    public void kioskFlagOpensTheKioskStartScreen() {
        LoginFlows.saveSession(AccountEndpoints.addAccount(StandInServer.shared(), "13800000013", "secret1", true));
        PreferenceUtil.putPatientFlag(RuntimeEnvironment.getApplication(), "detection", true);
        startAllowingPermissions();
        assertEquals(MeasureGuidePadActivity.class.getName(), LoginFlows.nextScreen());
    }

    @Test
    public void aTappedPushOpensTheScreenItNames() throws Exception {
        LoginFlows.signIn("13800000014");
        PreferenceUtil.putPatientFlag(RuntimeEnvironment.getApplication(), "isFrist", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginFlows.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PushExtrasModel push = new Gson().fromJson("{\"code\":301,\"type\":\"ECG\",\"item\":\"ecg-14\"}", PushExtrasModel.class);
        push.changeAndSave();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, new Intent().putExtra("push", push)).create().get();
        assertTrue(start.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowEcgNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ecg-14", next.getStringExtra("huid"));
        assertFalse(DbHelper.findFirstByField(PushMessageModel.class, "huid", "ecg-14").displayUnReadIcon);
    }
}
