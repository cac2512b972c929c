package com.dalrelio.patient;

import android.content.Intent;
import android.webkit.WebView;

import com.dalrelio.patient.section.login.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.AccountEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement, opened from register (with its address) and from settings (without one). */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static String shown(Intent intent) throws Exception {
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wv_agreement)).getLastLoadedUrl();
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void registerAndSettingsShowTheServersAgreementPage() throws Exception {
        String agreement = "<html><body><h1>用户协议</h1></body></html>";
        AccountEndpoints.agreements(StandInServer.shared()).put("patient/dx", agreement);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_reg_license).performClick();
        Intent fromRegister = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), fromRegister.getComponent().getClassName());
        assertEquals(agreement, shown(fromRegister));

        // settings routes to /set/agreement without extras
        assertEquals(agreement, shown(new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)));
    }
}
