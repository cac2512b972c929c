package com.dalrelio.patient;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the agreement page opens and shows the agreement it is given (or the patient agreement). */
// The app's Application does not compile yet: a plain Application hosts this screen, which needs none.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgreementActivityTest {

    @Test
    public void showsTheAgreementItIsGivenOrThePatientAgreement() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("url", "https://api.patientcare.example/agreements/patient/dx/");
        AgreementActivity given = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) given.findViewById(R.id.tv_p_contract)).getText().toString());
        assertEquals("https://api.patientcare.example/agreements/patient/dx/",
                shadowOf((WebView) given.findViewById(R.id.wv_agreement)).getLastLoadedUrl());

        AgreementActivity plain = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertEquals("http://api.company.example/agreements/patient/dx/",
                shadowOf((WebView) plain.findViewById(R.id.wv_agreement)).getLastLoadedUrl());
    }
}
