package com.prilerix.edtpatient;

import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the me part's tests share: signing in through the login screen, as the app does first. */
public final class MeFlows {

    public static void login(String phone) throws Exception {
        routerOnThisApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret1");
        login.findViewById(R.id.bt_login_login).performClick();
        LoginFlows.settle();
    }

    /**
     * ARouter keeps the Application of its first init in a static field (init runs once a process);
     * Robolectric makes a new Application for every test, so routes must start from this one.
     */
    private static void routerOnThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private MeFlows() {
    }
}
