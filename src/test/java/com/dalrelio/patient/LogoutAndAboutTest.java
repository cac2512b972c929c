package com.dalrelio.patient;

import android.content.Intent;
import android.widget.TextView;

import com.dalrelio.patient.section.login.LoginActivity;
import com.dalrelio.patient.section.login.LoginActivityTest;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AccountEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: logout clears the token and the user and shows login; job 7: the about page. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndAboutTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void logoutClearsTokenAndUserAndShowsLogin() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints.addAccount(server, "13800000061", "secret1", true);
        LoginActivityTest.loginWith("13800000061", "secret1");
        String token = PreferenceUtil.getPatientString(RuntimeEnvironment.getApplication(), "token");
        LoginFlows.nextScreen();

        EhcPatientApplication.getInstance().logout(false);
        LoginFlows.settle();
        assertFalse(server.accessTokens.containsKey(token));
        // getAccessToken() prefixes "bearer " to whatever is stored (null after logout)
        assertEquals("bearer null", EhcPatientApplication.getInstance().getPatient().getAccessToken());
        assertFalse(PreferenceUtil.getUserName(RuntimeEnvironment.getApplication(), "USER").contains("13800000061"));

        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(main.getBooleanExtra("TOKEN_EXPIRED", false));
        MainActivity forwarding = Robolectric.buildActivity(MainActivity.class, main).create().get();
        assertTrue(forwarding.isFinishing());
        assertEquals(LoginActivity.class.getName(), LoginFlows.nextScreen());
    }

    @Test
    public void expiredSessionWhoseRefreshFailsIsLoggedOut() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints.addAccount(server, "13800000062", "secret1", true);
        LoginActivityTest.loginWith("13800000062", "secret1");
        LoginFlows.nextScreen();
        String token = PreferenceUtil.getPatientString(RuntimeEnvironment.getApplication(), "token");
        server.expiredTokens.add(token);
        server.refreshTokens.clear();

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.refreshUserInfo();
        LoginFlows.settle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(main.getBooleanExtra("TOKEN_EXPIRED", false));
        assertTrue(main.getBooleanExtra("SHOULD_SHOW_EXPIRED_DIALOG", false));
        // getAccessToken() prefixes "bearer " to whatever is stored (null after logout)
        assertEquals("bearer null", EhcPatientApplication.getInstance().getPatient().getAccessToken());
    }

    @Test
    public void aboutPageShowsItsTitleAndVersion() {
        LoginFlows.saveSession(AccountEndpoints.addAccount(StandInServer.shared(), "13800000071", "secret1", true));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_ecg_patient_detail)).getText().toString());
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.tv_aboutus_versionname)).getText().toString());
    }
}
