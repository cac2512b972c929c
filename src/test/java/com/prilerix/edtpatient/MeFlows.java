package com.prilerix.edtpatient;

import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.login.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Signing in through the login screen; left for the two me tests that still call it until they
 * take LoginFlows.signIn, the signed-in setup new tests use.
 */
public final class MeFlows {

    public static void login(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret1");
        login.findViewById(R.id.bt_login_login).performClick();
        LoginFlows.settle();
    }

    private MeFlows() {
    }
}
