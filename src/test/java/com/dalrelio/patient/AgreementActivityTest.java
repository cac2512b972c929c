package com.dalrelio.patient;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dalrelio.patient.section.login.RegisterActivity;
import com.prilerix.edtpatient.section.aboutme.activity.NormalProblemActivity;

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

/** The user agreement, opened from register (with its address) and from settings (without one); the FAQ page. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /** The page the screen's web view loaded, as the server answers it. */
    private static String shown(Activity page, int webView) throws Exception {
        String url = shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl();
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String shown(Intent intent) throws Exception {
        return shown(Robolectric.buildActivity(AgreementActivity.class, intent).setup().get(), R.id.wv_agreement);
    }

    @Test
    public void registerAndSettingsShowTheServersAgreementPage() throws Exception {
        // the page the server starts with: no one publishes one first
        String agreement = AccountEndpoints.agreements(StandInServer.shared()).get("patient/dx");

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_reg_license).performClick();
        Intent fromRegister = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), fromRegister.getComponent().getClassName());
        assertEquals(agreement, shown(fromRegister));

        // settings routes to /set/agreement without extras
        assertEquals(agreement, shown(new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)));
    }

    @Test
    public void faqShowsTheServersPage() throws Exception {
        // settings opens it without extras
        NormalProblemActivity faq = Robolectric.buildActivity(NormalProblemActivity.class).setup().get();
        assertEquals(StandInServer.shared().data.get("faqs"), shown(faq, R.id.wv_normal_problem));
    }
}
