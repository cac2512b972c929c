package com.prilerix.edtpatient.section.appendinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.section.login.LoginActivity;
import com.dalrelio.patient.MainActivity;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.EhcPatientApplication;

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
import static org.robolectric.Shadows.shadowOf;

/** After logging in with an incomplete profile: name and sex, birth year, height and weight, saved to the account. */
@RunWith(RobolectricTestRunner.class)
public class AppendInfoActivityTest {

    /** Signs in through the login screen, as a user whose profile is not complete does first. */
    private static void login(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.dalrelio.patient.R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(com.dalrelio.patient.R.id.et_login_pwd)).setText("secret1");
        login.findViewById(com.dalrelio.patient.R.id.bt_login_login).performClick();
        LoginFlows.settle();
    }


    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static View step(AppendInfoActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void threeStepsSaveTheProfileAndOpenTheMainScreen() throws Exception {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = AccountEndpoints.addAccount(server, "13800000401", "secret1", false);
        login("13800000401");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppendInfoActivity.class.getName(), next.getComponent().getClassName());

        AppendInfoActivity activity = Robolectric.buildActivity(AppendInfoActivity.class, next).setup().get();
        View first = step(activity, "first");
        // no name: the form stays on the first step
        first.findViewById(R.id.btn_next).performClick();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("second"));

        ((EditText) first.findViewById(R.id.et_user_name)).setText("  张三  ");
        first.findViewById(R.id.rl_sex_woman).performClick();
        first.findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();
        step(activity, "second").findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();
        step(activity, "third").findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();

        JsonObject profile = account.profile;
        assertEquals("张三", profile.get("name").getAsString());
        assertEquals("F", profile.get("sex").getAsString());
        assertEquals("1980-10-01", profile.get("birthday").getAsString());
        assertEquals(170, profile.get("height").getAsInt());
        assertEquals(50, profile.get("weight").getAsInt());
        assertEquals(1, profile.get("integrity").getAsInt());
        assertEquals("张三", EhcPatientApplication.getInstance().getPatient().getBean().getName());

        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("register", main.getStringExtra("from"));
    }

    @Test
    public void backWalksTheStepsBeforeLeaving() throws Exception {
        AccountEndpoints.addAccount(StandInServer.shared(), "13800000402", "secret1", false);
        login("13800000402");
        AppendInfoActivity activity = Robolectric.buildActivity(AppendInfoActivity.class).setup().get();
        View first = step(activity, "first");
        ((EditText) first.findViewById(R.id.et_user_name)).setText("李四");
        first.findViewById(R.id.rl_sex_man).performClick();
        first.findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("second").isHidden());

        activity.onBackPressed();
        LoginFlows.settle();
        assertFalse(activity.isFinishing());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("first").isHidden());
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
    }
}
