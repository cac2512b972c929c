package com.dalrelio.patient.section.login;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dalrelio.patient.MainActivity;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.aboutme.activity.FindPwdAtLoggedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountEndpoints;
import server.StandInServer;

import static com.dalrelio.patient.LoginFlows.nextScreen;
import static com.dalrelio.patient.LoginFlows.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: a forgotten password is reset with a captcha, and the new one logs in; the same from settings. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void captchaThenNewPasswordAndLoginWithIt() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000041";
        AccountEndpoints.addAccount(server, phone, "old-secret", true);
        FindPwdActivity reset = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_reg_phonenumber)).setText(phone);
        reset.findViewById(R.id.bt_reg_phonecode).performClick();
        settle();
        ((EditText) reset.findViewById(R.id.et_reg_phonecode)).setText(AccountEndpoints.captchas(server).get(phone));
        ((EditText) reset.findViewById(R.id.et_reg_pwd)).setText("new-secret");
        ((CheckBox) reset.findViewById(R.id.cb_reg_license)).setChecked(true);
        reset.findViewById(R.id.bt_login_login).performClick();
        settle();
        assertEquals("new-secret", server.accounts.get(phone).password);
        assertTrue(reset.isFinishing());

        LoginActivityTest.loginWith(phone, "new-secret");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void signedInPatientChangesThePasswordFromSettings() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000042";
        AccountEndpoints.addAccount(server, phone, "old-secret", true);
        LoginActivityTest.loginWith(phone, "old-secret");
        FindPwdAtLoggedActivity change = Robolectric.buildActivity(FindPwdAtLoggedActivity.class).setup().get();
        assertEquals(phone, ((EditText) change.findViewById(R.id.et_reg_phonenumber)).getText().toString());
        change.findViewById(R.id.bt_reg_phonecode).performClick();
        settle();
        ((EditText) change.findViewById(R.id.et_reg_phonecode)).setText(AccountEndpoints.captchas(server).get(phone));
        ((EditText) change.findViewById(R.id.et_reg_pwd)).setText("new-secret");
        change.findViewById(R.id.bt_login_login).performClick();
        settle();
        assertEquals("new-secret", server.accounts.get(phone).password);
        assertTrue(change.isFinishing());
    }
}
