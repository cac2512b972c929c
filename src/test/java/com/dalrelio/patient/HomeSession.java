package com.dalrelio.patient;

import com.google.gson.Gson;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.UUID;

import server.AccountEndpoints;
import server.StandInServer;

/**
 * Test setup shared by the main-screen tests: a complete account on the stand-in server, signed
 * in as a saved session of the app.
 */
final class HomeSession {

    static StandInServer.Account signIn(String phone) {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = AccountEndpoints.addAccount(server, phone, "secret1", true);
        String token = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(token, phone);
        EhcPatientApplication app = EhcPatientApplication.getInstance();
        EhPatient patient = app.getPatient();
        patient.setAccessToken(token);
        app.setPatient(patient);
        PatientSession.savePatient(new Gson().fromJson(account.profile, EhPatientDetail.class));
        app.setReady(true);
        return account;
    }

    private HomeSession() {
    }
}
