package com.dalrelio.patient;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import server.AccountEndpoints;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the start and login tests share: waiting for the app's work, a saved session, the next screen. */
public final class LoginFlows {

    /** Runs the main looper while the app's requests to the stand-in server complete. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** A saved session of the account, as a former login leaves it (pref "USER" with its token, "isFrist" false). */
    public static void saveSession(StandInServer.Account account) {
        EhPatient patient = new EhPatient();
        patient.setBean(new Gson().fromJson(account.profile, EhPatientDetail.class));
        String token = UUID.randomUUID().toString().replace("-", "");
        StandInServer.shared().accessTokens.put(token, account.profile.get("phone").getAsString());
        patient.setAccessToken(token);
        PreferenceUtil.setUserName(RuntimeEnvironment.getApplication(), "USER", new Gson().toJson(patient));
        PreferenceUtil.putPatientFlag(RuntimeEnvironment.getApplication(), "isFrist", false);
    }

    /**
     * The signed-in setup every part's tests share: a complete account on the stand-in server
     * (password "secret1"), signed in as a saved session of the running app.
     */
    public static StandInServer.Account signIn(String phone) {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = AccountEndpoints.addAccount(server, phone, "secret1", true);
        String token = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(token, phone);
        EhcPatientApplication app = EhcPatientApplication.getInstance();
        EhPatient patient = app.getPatient();
        patient.setAccessToken(token);
        patient.setBean(new Gson().fromJson(account.profile, EhPatientDetail.class));
        app.setPatient(patient);
        PatientSession.savePatient(patient.getBean());
        app.setReady(true);
        return account;
    }

    public static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private LoginFlows() {
    }
}
