package com.prilerix.edtpatient.core.base;

import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;

import h.C;
import h.J;
import h.O;

import java.io.IOException;

/**
 * Applies the stored access token and a versioned Accept value to outgoing requests.
 */
public class AuthTokenInterceptor implements C {

    private EhPatient patient;

    public AuthTokenInterceptor(EhPatient patient) {

    }

    @Override
    public O intercept(C.a_2 chain) throws IOException {
        // Read on every call, so a login or token change affects the next request.
        patient = EhcPatientApplication.getInstance().getPatient();
        String authToken = chain.request().a("Authorization");
        J.a_2 requestBuilder = chain.request().f();

        // An Authorization value already on the request wins; the patient token is used only when
        // the request has none and the token is non-empty.
        if (TextUtils.isEmpty(authToken) && patient != null && !TextUtils.isEmpty(patient.getAccessToken())) {
            requestBuilder.a("Authorization");
            requestBuilder.a("Authorization", patient.getAccessToken());
        }
        // Applied to every request, with or without a token.
        requestBuilder.a("Accept", "application/json;version=1.3");
        return chain.a(requestBuilder.a());
    }

}
