package com.dalrelio.patient.section.login;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrelio.patient.R;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.AccountEndpoints;
import server.StandInServer;

import static com.dalrelio.patient.LoginFlows.nextScreen;
import static com.dalrelio.patient.LoginFlows.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: captcha and its countdown, the agreement gate, then the account is created. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void captchaCountdownAgreementGateThenAccountCreation() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000031";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_reg_phonenumber)).setText(phone);
        register.findViewById(R.id.bt_reg_phonecode).performClick();
        settle();
        String captcha = AccountEndpoints.captchas(server).get(phone);
        assertNotNull(captcha);
        assertFalse(register.findViewById(R.id.bt_reg_phonecode).isClickable());
        assertTrue(((TextView) register.findViewById(R.id.tv_reg_cooldowntime)).getText().toString().startsWith("重新发送("));
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", ((TextView) register.findViewById(R.id.tv_reg_cooldowntime)).getText().toString());
        assertTrue(register.findViewById(R.id.bt_reg_phonecode).isClickable());

        ((EditText) register.findViewById(R.id.et_reg_phonecode)).setText(captcha);
        ((EditText) register.findViewById(R.id.et_reg_pwd)).setText("secret1");
        // the button stays tappable (setOnClickListener after restoreFormState); the form check refuses
        register.findViewById(R.id.bt_login_login).performClick();
        settle();
        assertTrue(ShadowToast.showedCustomToast("请先同意用户协议", R.id.toast_beautiful_tv));
        assertFalse(server.accounts.containsKey(phone));

        ((CheckBox) register.findViewById(R.id.cb_reg_license)).setChecked(true);
        register.findViewById(R.id.bt_login_login).performClick();
        settle();
        assertEquals("secret1", server.accounts.get(phone).password);
        assertEquals(phone, server.accessTokens.get(PreferenceUtil.getPatientString(RuntimeEnvironment.getApplication(), "token")));
        assertEquals(AppendInfoActivity.class.getName(), nextScreen());
    }
}
