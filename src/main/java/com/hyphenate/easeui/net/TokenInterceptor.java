/*
 * OkHttp interceptor that sets the stored token as the Authorization header when the request has
 * none and the token is non-empty. On every request it also appends a versioned JSON Accept
 * header, then passes the rebuilt request down the chain.
 */
package com.hyphenate.easeui.net;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class TokenInterceptor implements Interceptor {

    private String token;

    public  TokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String authHeader = chain.request().header("Authorization");
        Request.Builder modifiedRequestBuilder = chain.request().newBuilder();
        // A header already on the request takes precedence, and a null or empty token leaves
        // Authorization untouched.
        if (TextUtils.isEmpty(authHeader) && !TextUtils.isEmpty(token)) {
            modifiedRequestBuilder.removeHeader("Authorization");
            modifiedRequestBuilder.addHeader("Authorization", token);
        }
        // addHeader appends rather than replaces, so a request that already has an Accept header
        // ends up with two values.
        modifiedRequestBuilder.addHeader("Accept", "application/json;version=1.3");
        Request modifiedRequest = modifiedRequestBuilder.build();
        return chain.proceed(modifiedRequest);
    }
}
