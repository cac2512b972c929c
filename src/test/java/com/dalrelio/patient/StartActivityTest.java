package com.dalrelio.patient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.prilerix.edtpatient.core.widget.LazyNoScrollViewPager;

import com.alibaba.android.arouter.launcher.ShadowARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.dalrelio.patient.section.login.LoginActivity;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.AccountEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the app starts; first launch, saved session, incomplete profile and kiosk mode. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, ShadowARouter.class})
public class StartActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /**
     * StartActivity asks through AndPermission, whose PermissionActivity makes the request; the user
     * allows it and, back on StartActivity, onRestart finds the permissions granted and routes.
     */
    private static void startAllowingPermissions() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // AndPermission opens PermissionActivity twice: once to check for a rationale, then to ask
        PermissionActivity permissions;
        ShadowActivity.PermissionsRequest request;
        do {
            Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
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

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginFlows.settle();
        LazyNoScrollViewPager pager = main.get().findViewById(R.id.vp_home);
        assertNotNull(pager);
        assertEquals(3, pager.getAdapter().getCount());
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
}
