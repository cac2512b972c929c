package com.prilerix.edtpatient.section.dianxin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a telecom user's profile form goes through the partner's gateway, whose refusal reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class TelecomGatewayTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static View step(AppendInfoActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void gatewayRefusalIsShownOnTheProfileForm() throws Exception {
        StandInServer server = StandInServer.shared();
        // a signed-in telecom user, on the profile form that login opens for an incomplete profile
        LoginFlows.signIn("13800001504");
        PreferenceUtil.putPatientFlag(RuntimeEnvironment.getApplication(), "is_telecom", true);

        AppendInfoActivity append = Robolectric.buildActivity(AppendInfoActivity.class).setup().get();
        Intent tele = shadowOf(append).getNextStartedActivity();
        assertEquals(TeleAppendInfoActivity.class.getName(), tele.getComponent().getClassName());
        TeleAppendInfoActivity form = Robolectric.buildActivity(TeleAppendInfoActivity.class, tele).setup().get();
        View first = step(form, "first");
        ((EditText) first.findViewById(R.id.et_user_nickname)).setText("小李");
        ((EditText) first.findViewById(R.id.et_user_name)).setText("李明");
        first.findViewById(R.id.rl_sex_man).performClick();
        first.findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();
        step(form, "second").findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();
        step(form, "third").findViewById(R.id.btn_next).performClick();
        LoginFlows.settle();

        assertTrue(server.log.contains("POST /gateway"));
        assertTrue(ShadowToast.showedCustomToast("网关无法解开请求的密钥", R.id.toast_beautiful_tv));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
