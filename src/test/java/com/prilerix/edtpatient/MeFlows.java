package com.prilerix.edtpatient;

import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.login.LoginActivity;

import org.robolectric.Robolectric;

/** What the me part's tests share: signing in through the login screen, as the app does first. */
public final class MeFlows {

    public static void login(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret1");
        login.findViewById(R.id.bt_login_login).performClick();
        LoginFlows.settle();
    }

    private MeFlows() {
    }
}
