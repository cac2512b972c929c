/*
 * Adds authorization and version headers to each outgoing OkHttp request. On every call it reads
 * the patient from the application singleton, so a token saved after the client was built is still
 * used.
 */
package com.prilerix.edtpatient.core.base;

import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthTokenInterceptor implements Interceptor {

    private EhPatient patient;

    public AuthTokenInterceptor(EhPatient patient) {

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        EhPatient current = EhcPatientApplication.getInstance().getPatient();
        patient = current;
        String patientToken = current != null ? current.getAccessToken() : null;
        String authToken = chain.request().header("Authorization");
        Request.Builder requestBuilder = chain.request().newBuilder();

        // A header already on the request wins. If neither the request nor the patient has a
        // token, the request goes out with no Authorization header.
        if (TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(patientToken)) {
            requestBuilder.removeHeader("Authorization");
            requestBuilder.addHeader("Authorization", patientToken);
        }
        // addHeader appends, so an Accept header already on the request stays beside this one.
        requestBuilder.addHeader("Accept", "application/json;version=1.3");
        return chain.proceed(requestBuilder.build());
    }

}
