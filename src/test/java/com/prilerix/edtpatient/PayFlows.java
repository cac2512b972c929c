package com.prilerix.edtpatient;

import com.google.gson.Gson;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.UUID;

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

    private PayFlows() {
    }
}
