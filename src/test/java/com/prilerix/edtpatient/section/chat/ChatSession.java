package com.prilerix.edtpatient.section.chat;

import android.os.Looper;

import com.google.gson.Gson;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import server.AccountEndpoints;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the consult tests share: a signed-in patient of the stand-in server, and waiting for the app's work. */
public final class ChatSession {

    /**
     * The stand-in server, with the app's server setting pointed at it: other sandboxes of the
     * same test run start servers of their own, so the setting is set again before the app starts.
     */
    public static StandInServer server() {
        StandInServer server = StandInServer.shared();
        System.setProperty("patient.server", server.url());
        return server;
    }

    /** A complete account, signed in as a saved session of the app; returns the patient's huid. */
    public static String signIn(String phone) {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = AccountEndpoints.addAccount(server, phone, "secret1", true);
        String token = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(token, phone);
        EhcPatientApplication app = EhcPatientApplication.getInstance();
        EhPatient patient = app.getPatient();
        patient.setAccessToken(token);
        app.setPatient(patient);
        EhPatientDetail detail = new Gson().fromJson(account.profile, EhPatientDetail.class);
        PatientSession.savePatient(detail);
        app.setReady(true);
        return detail.getHuid();
    }

    /** Runs the main looper while the app's requests to the stand-in server complete. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    private ChatSession() {
    }
}
