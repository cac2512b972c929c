package com.prilerix.edtpatient;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.AccountEndpoints;
import server.StandInServer;

/** What the pay part's tests share: a complete account on the stand-in server, signed in as a saved session. */
public final class PayFlows {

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

    /** Runs the app's work (LoginFlows.settle) until the condition holds, at most about ten seconds. */
    public static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 7 && !condition.getAsBoolean(); i++) {
            LoginFlows.settle();
        }
    }

    private PayFlows() {
    }
}
