/*
 * Turns failed HTTP responses in an OkHttp chain into exceptions or a rewritten response.
 * intercept passes each non-2xx response to handleErrorResponse. That method checks for a
 * text-like body, reads it through readBody (guarded by isPrintable) and parses it into
 * PostOkModel with the injected Gson. Status 500 and bodies with a non-empty msg raise
 * FrameworkException. Code 4601 yields a copy of the response with the body text reattached, and
 * every other case makes intercept close the response and throw IOException; successful responses
 * pass through untouched.
 */
package com.prilerix.framework_model.patient.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.error.FrameworkException;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

public class ErrorInterceptor implements Interceptor {

    private Gson gson;

    public ErrorInterceptor(Gson gson) {
        this.gson = gson;
    }

    private Response handleErrorResponse(Response response) throws IOException {
        // newBuilder().build() carries over the same body object, so this only inspects it and
        // consumes nothing.
        ResponseBody body = response.newBuilder().build().body();
        if (body == null) {
            return null;
        }
        MediaType contentType = body.contentType();
        if (contentType == null) {
            return null;
        }
        if (!isTextType(contentType)) {
            return null;
        }
        Log.e("ErrorInterceptor", response.request().url().toString());
        // readBody yields null for an unbufferable or non-printable body; Gson then returns null
        // for the null string and the method returns null below.
        String string = readBody(response);
        // A 500 status throws before any parsing, whatever the body contains.
        if(response.code()==500){
            throw new FrameworkException("网络异常");
        }
        PostOkModel postOkModel = null;
        try {
            postOkModel = gson.fromJson(string, PostOkModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            //ignore
        }
        if (postOkModel == null) {
            return null;
        }
        // The status code is kept, so the returned response is still unsuccessful; only its body
        // is replaced with the buffered text.
        if (postOkModel.getCode() == 4601) {
            // Hand the error body on as the response body
            ResponseBody responseBody = ResponseBody.create(contentType, string);
            Response.Builder builder;
            builder = response.newBuilder();
            builder.body(responseBody);
            return builder.build();
        } else if (!TextUtils.isEmpty(postOkModel.getMsg())) {
            // The exception carries the whole raw body string, not just the msg field.
            throw new FrameworkException(string);
        }
        return null;
    }

    private String readBody(Response response) {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        String body = null;
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (Exception e) {
            e.printStackTrace();
            //ignore
            return null;
        }
        MediaType contentType = responseBody.contentType();
        // Falls back to UTF-8 unless the Content-Type names a charset; for example "text/html;
        // charset=GBK" decodes as GBK.
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        Buffer buffer1 = source.buffer();
        if (isPrintable(buffer1)) {
            // Reading from a clone leaves the buffered bytes in place, so the body can be read
            // again; intercept relies on this when it calls handleErrorResponse a second time.
            body = buffer1.clone().readString(charset);
        }
        return body;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            if (handleErrorResponse(response) == null) {
                response.close();
                throw new IOException("网络异常");
            }
            // This second call repeats the logging and parsing on the still-buffered body and
            // builds a fresh response for the 4601 case.
            return handleErrorResponse(response);
        }
        return response;
    }

    static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are sampled: a 200-byte body copies 64 and a 10-byte body copies
            // 10. An empty body exhausts the prefix at once and counts as printable.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean isTextType(MediaType contentType) {
        /*
         * MediaType{"text", "plain", {"charset", "utf-8"}} or application/json or text/json
         */
        if (contentType.type() != null && contentType.type().equals("text")) {
            return true;
        }
        // The subtype match ignores the main type, so application/json passes while image/png
        // falls through to false.
        if (contentType.subtype() != null && (contentType.subtype().equals("json") || contentType.subtype().equals("xml") || contentType.subtype().equals("html") || contentType.subtype().equals("webviewhtml"))) {
            return true;
        }
        return false;
    }

}
