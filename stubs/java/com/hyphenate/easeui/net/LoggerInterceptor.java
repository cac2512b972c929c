// Stand-in for the EaseUI net package's LoggerInterceptor (this app's addition to EaseUI; not
// recovered, not served): an OkHttp interceptor that logs each request and/or its response under
// the given tag.
package com.hyphenate.easeui.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;
    private final boolean showRequest;

    public LoggerInterceptor(String tag, boolean showResponse, boolean showRequest) {
        this.tag = tag;
        this.showResponse = showResponse;
        this.showRequest = showRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (showRequest) {
            String body = "";
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            Log.d(tag, request.method() + " " + request.url() + " " + request.headers() + body);
        }
        Response response = chain.proceed(request);
        if (showResponse) {
            ResponseBody peeked = response.peekBody(1024 * 1024);
            Log.d(tag, response.code() + " " + request.url() + " " + peeked.string());
        }
        return response;
    }
}
