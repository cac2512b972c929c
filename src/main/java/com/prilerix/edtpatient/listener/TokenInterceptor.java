/*
 * Attaches the stored access token to outgoing OkHttp requests and, when a response reports an
 * expired token, refreshes the token and retries the request once. intercept adds the current
 * patient's token only when the request has no Authorization header, then proceeds. isTokenExpired
 * treats a 401 whose text body parses to code 4601 as expiry, reading the body through
 * readResponseBody and isPrintableBody. refreshAccessToken is synchronized on the class and keeps
 * its state in preferences: refreshToken and a cached new_token. If no token can be obtained, the
 * patient is logged out and the call fails with an IOException.
 */
package com.prilerix.edtpatient.listener;

import android.text.TextUtils;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.TokenInfoModel;
import com.prilerix.framework_common.bean.common.TokenRefreshPostModel;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 刷新token
 */

public class TokenInterceptor implements Interceptor {

    /**
     * Holding the class lock makes concurrent expiries refresh one at a time. The method returns
     * null when no refresh token is stored. It reuses new_token when an earlier holder of the lock
     * has already stored one, because intercept clears that value just before calling.
     */
    private synchronized static String refreshAccessToken() throws IOException {
        Log.e("TAG", "执行上锁");
        String refToken = PreferenceUtil.getPatientString(EhcPatientApplication.getInstance(), "refreshToken");
        if (TextUtils.isEmpty(refToken)) {
            return null;
        } else {
            String newToken = PreferenceUtil.getPatientString(EhcPatientApplication.getInstance(), "new_token");
            if (!TextUtils.isEmpty(newToken)) {
                return newToken;
            }
        }
        TokenRefreshPostModel tokenRefreshPostModel = new TokenRefreshPostModel();
        tokenRefreshPostModel.refresh_token = refToken;
        tokenRefreshPostModel.client_id = "patient_dx";

        RequestBody requestBody = RequestBody.create(AppConstant.MEDIA_TYPE_JSON, new Gson().toJson(tokenRefreshPostModel));
        Request.Builder refreshRequestBuilder = new Request.Builder();
        refreshRequestBuilder.url(EhcPatientApplication.serverUrl("https://api.health-app.example/token/refresh/"));
        refreshRequestBuilder.post(requestBody);
        Request refreshRequest = refreshRequestBuilder.build();

        // A fresh client is used instead of the chain, so the refresh request does not pass back
        // through this interceptor.
        OkHttpClient client = new OkHttpClient();
        Response refreshResponse = client.newCall(refreshRequest).execute();
        Log.e("TAG", "刷新token");
        // Only status 200 counts as success. Any other status erases the stored refresh token, so
        // later expiries return null at once and lead to logout.
        if (refreshResponse.code() == 200) {
            ResponseBody responseBody = refreshResponse.body();
            Gson gson = new Gson();
            TokenInfoModel tokenInfo = gson.fromJson(responseBody.string(), TokenInfoModel.class);
            //保存
            PatientSession.saveToken(EhcPatientApplication.getInstance(), tokenInfo);
            // Caching the access token under new_token lets threads waiting on the lock reuse it
            // instead of refreshing again.
            PreferenceUtil.putPatientString(EhcPatientApplication.getInstance(), "new_token", tokenInfo.getAccess_token());
            Log.e("TAG", "存储token");
            return tokenInfo.getAccess_token();
        } else {
            refreshResponse.close();
            PreferenceUtil.putPatientString(EhcPatientApplication.getInstance(), "refreshToken", "");
            return null;
        }
    }

    /**
     * Loads the whole body into the source's buffer and decodes a clone, so the response body
     * itself is left unread for later consumers. Returns null if buffering fails or if the first
     * bytes look binary. The charset is UTF-8 unless the content type names another.
     */
    private String readResponseBody(Response response) {
        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        try {
            source.request(Long.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }

        Buffer buffer = source.buffer();

        MediaType contentType = responseBody.contentType();
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        return isPrintableBody(buffer) ? buffer.clone().readString(charset) : null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // An Authorization header already on the request takes priority; the patient's token is
        // added only when the request carries none.
        String access_token = chain.request().header("Authorization");
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        Request.Builder builder = chain.request().newBuilder();
        if (TextUtils.isEmpty(access_token)) {
            if (patient != null && !TextUtils.isEmpty(patient.getAccessToken())) {
                builder.removeHeader("Authorization");
                builder.header("Authorization", patient.getAccessToken());
                builder.header("Accept", "application/json;version=1.3");

                builder.build();
            }
        }

        Request request = builder.build();
        Response response = chain.proceed(request);

        Log.e("TokenInteceptor", "response.code=" + response.code());
        if (isTokenExpired(response)) {
            Log.e("TokenInteceptor", "静默自动刷新Token,然后重新请求数据");
            // Clearing new_token makes refreshAccessToken fetch a fresh token, unless another
            // thread stores one before this thread gets the lock.
            PreferenceUtil.putPatientString(EhcPatientApplication.getInstance(), "new_token", "");
            String newToken = refreshAccessToken();
            if (!TextUtils.isEmpty(newToken)) {

                // The retry is built from the original request and its response is returned
                // unchecked, so a second 401 goes straight back to the caller without another
                // refresh.
                Request.Builder newBuilder = chain.request().newBuilder();
                //第一个参数为：header名，第二个参数:token
                newBuilder.removeHeader("Authorization");
                newBuilder.header("Authorization", "bearer " + newToken);
                newBuilder.header("Accept", "application/json;version=1.3");
                return  chain.proceed(newBuilder.build());
            } else {
                // Without a token the session cannot recover, so the patient is logged out and the
                // call fails with the token_fail string as its message.
                EhcPatientApplication.getInstance().logout(true);
                throw new IOException(EhcPatientApplication.getInstance().getResources().getString(R.string.token_fail));
            }
        }
        return response;
    }

    // A 401 whose text body carries code 4601 means the access token has expired
    private boolean isTokenExpired(Response response) {
        // Only a 401 is inspected. For example, a 401 with a JSON body carrying code 4601 returns
        // true, while code 4001 returns false. A binary, null or unparsable body throws inside the
        // try and also yields false.
        if (response.code() == 401) {
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null && isTextContentType(contentType)) {
                        String responseStr = readResponseBody(response);
                        Gson gson = new Gson();
                        PostOkModel post = gson.fromJson(responseStr, PostOkModel.class);
                        if (post.getCode() == 4601) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return false;
    }

    /**
     * Copies up to the first 64 bytes without consuming the buffer and checks at most 16 code
     * points. Any control character other than whitespace marks the body as binary. An empty
     * buffer counts as printable. A multi-byte character cut off at the 64-byte limit raises
     * EOFException, which also counts as binary.
     */
    static boolean isPrintableBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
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

            return false;
        }

    }

    /**
     * A content type counts as text if its type is text or its subtype is json, xml, html or
     * webviewhtml. For example, application/json passes and image/png does not.
     */
    private boolean isTextContentType(MediaType contentType) {

        if (contentType.type() != null && contentType.type().equals("text")) {
            return true;
        }
        if (contentType.subtype() != null && (contentType.subtype().equals("json") ||
                contentType.subtype().equals("xml") ||
                contentType.subtype().equals("html") ||
                contentType.subtype().equals("webviewhtml")
        )
                ) {
            return true;
        }

        return false;
    }


}
