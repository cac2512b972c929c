package com.dalrelio.patient.section.login;

import android.widget.EditText;

import com.dalrelio.patient.MainActivity;
import com.dalrelio.patient.R;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AccountEndpoints;
import server.StandInServer;

import static com.dalrelio.patient.LoginFlows.nextScreen;
import static com.dalrelio.patient.LoginFlows.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: login with phone and password against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    public static LoginActivity loginWith(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.bt_login_login).performClick();
        settle();
        return login;
    }

    @Test
    public void completeAccountIsStoredAndOpensTheMainScreen() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints.addAccount(server, "13800000021", "secret1", true);
        loginWith("13800000021", "secret1");

        String token = PreferenceUtil.getPatientString(RuntimeEnvironment.getApplication(), "token");
        assertEquals("13800000021", server.accessTokens.get(token));
        assertEquals("13800000021", EhcPatientApplication.getInstance().getPatient().getBean().getPhone());
        assertTrue(PreferenceUtil.getUserName(RuntimeEnvironment.getApplication(), "USER").contains("13800000021"));
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void incompleteAccountOpensAppendInfo() throws Exception {
        AccountEndpoints.addAccount(StandInServer.shared(), "13800000022", "secret1", false);
        loginWith("13800000022", "secret1");
        assertEquals(AppendInfoActivity.class.getName(), nextScreen());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreRefused() throws Exception {
        StandInServer server = StandInServer.shared();
        AccountEndpoints.addAccount(server, "13800000023", "secret1", true);
        loginWith("13800000023", "wrong");
        assertTrue(ShadowToast.showedCustomToast("手机号或密码错误", R.id.toast_beautiful_tv));

        int requests = server.log.size();
        loginWith("", "secret1");
        assertTrue(ShadowToast.showedCustomToast("手机号码不能为空", R.id.toast_beautiful_tv));
        loginWith("13800000023", "");
        assertTrue(ShadowToast.showedCustomToast("密码不能为空", R.id.toast_beautiful_tv));
        assertEquals(requests, server.log.size());
    }
}
