package com.prilerix.edtpatient.injection;

import com.prilerix.edtpatient.EhcPatientApplication;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the back end named by the app's server setting
 * (EhcPatientApplication.serverUrl), path and query kept; without the setting it goes where the code
 * names.
 */
public class ServerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = HttpUrl.get(EhcPatientApplication.serverUrl(request.url().toString()));
        if (url.equals(request.url())) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build());
    }
}
