/*
 * OkHttp interceptor that turns every outgoing request into a form body posted to the configured
 * gateway, then decrypts the matching response. encryptRequest gathers the original URL, query
 * parameters and body. A fresh RequestEncryptor builds the form string, and that encryptor is
 * stored in cipherSessions under the text before the first '&'. decryptResponse recovers that
 * prefix from the body actually sent, then removes the stored encryptor and uses it once.
 * OkHttpRequestManager adds this interceptor after DeviceInfoInterceptor, so device info is
 * already inside the body being encrypted.
 */
package calvenor.com.sdk.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import calvenor.com.sdk.crypto.Logger;
import calvenor.com.sdk.crypto.RequestEncryptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EncryptInterceptor implements Interceptor {

    private static final MediaType TEXT_MEDIA_TYPE = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final String TAG = EncryptInterceptor.class.getSimpleName();

    // Cipher sessions keyed by the first parameter of the encrypted request body
    private Map<String, RequestEncryptor> cipherSessions = new ConcurrentHashMap<>();

    /**
     * When false, encryptRequest returns each request unchanged.
     */
    private boolean encryptEnabled = true;

    private Response decryptResponse(Response response) throws IOException {
        if (response == null || !response.isSuccessful()) {
            //  这里不用抛异常 如果返回的不是200系的回调 直接丢给调用方做处理
            Logger.error(TAG, response == null ? "[null]" : response.message());
            return response;
        }

        // response.request() is the request actually sent, so its body is the form string produced
        // by encryptRequest, whose prefix is the map key.
        Request factualRequest = response.request();
        ResponseBody responseBody = response.body();
        RequestBody requestBody = factualRequest.body();

        if (responseBody != null && requestBody != null) {
            okio.Buffer requestBuffer = new okio.Buffer();
            requestBody.writeTo(requestBuffer);
            String requestString = requestBuffer.readByteString().utf8();
            // Same key rule as encryptRequest: the text before the first '&'. A body with no '&'
            // makes substring throw StringIndexOutOfBoundsException.
            String requestKey = requestString.substring(0, requestString.indexOf("&"));
            // An unknown key, e.g. from a request that was not encrypted here, leaves the response
            // untouched.
            if (cipherSessions.containsKey(requestKey)) {
                RequestEncryptor session = cipherSessions.remove(requestKey);
                // bytes() consumes the body, so on failure the raw bytes are wrapped in a new body
                // instead of returning the original response.
                byte[] rawBody = responseBody.bytes();
                byte[] decrypted = session.decrypt(rawBody);
                if (decrypted == null || decrypted.length == 0) {
                    Logger.error(TAG, "decode response failed: data is null");
                    return response.newBuilder().body(ResponseBody.create(responseBody.contentType(), rawBody)).build();
                }
                // The decrypted body is labelled form-urlencoded whatever type the server sent.
                ResponseBody decryptedBody = ResponseBody.create(FORM_MEDIA_TYPE, decrypted);
                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.body(decryptedBody);
                return responseBuilder.build();
            }
        }
        return response;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.debug(TAG, "intercept: encrypt");

        Request request = encryptRequest(chain.request());
        Logger.debug(TAG, request.toString());
        // Decryption happens inside the same call after proceed returns, so callers receive
        // decrypted bytes whenever a session matched.
        Response response = decryptResponse(chain.proceed(request));
        Logger.debug(TAG, response.toString());
        return response;
    }

    private Request encryptRequest(Request original) throws IOException {
        if (original == null || !encryptEnabled) return original;

        HttpUrl httpUrl = original.url();
        String path = httpUrl.url().toString();

        com.alibaba.fastjson.JSONObject headerParams = new com.alibaba.fastjson.JSONObject();
        // Query parameters become a JSON object. queryParameter returns only the first value for a
        // repeated name, so ?a=1&a=2 gives {"a":"1"}.
        for (String name : httpUrl.queryParameterNames()) {
            String value = httpUrl.queryParameter(name);
            headerParams.put(name, value);
        }

        RequestBody requestBody = original.body();
        com.alibaba.fastjson.JSONObject bodyParams = new com.alibaba.fastjson.JSONObject();
        if (requestBody != null) {
            okio.Buffer buffer = new okio.Buffer();
            requestBody.writeTo(buffer);
            String content = buffer.readByteString().utf8();
            // E.g. {"contentType":"application/json; charset=utf-8","content":"{...}"}; a null
            // content type is stored as the text null.
            bodyParams.put("contentType", String.valueOf(requestBody.contentType()));
            bodyParams.put("content", content);
        }

        RequestEncryptor cipherSession = new RequestEncryptor();
        cipherSession.setMode(1);
        // The body JSON is turned into bytes with the platform default charset.
        String requestParams = cipherSession.buildRequestParams(path, headerParams.toJSONString(), bodyParams.toJSONString().getBytes());
        // This prefix identifies the request; decryptResponse derives the same prefix to find this
        // encryptor.
        String requestKey = requestParams.substring(0, requestParams.indexOf("&"));
        cipherSessions.put(requestKey, cipherSession);

        RequestBody newBody = RequestBody.create(FORM_MEDIA_TYPE, requestParams);
        Request.Builder builder = new Request.Builder();
        // The original URL is replaced by the gateway from the current config, and the original
        // headers are not carried over to the new builder.
        builder.url(RequestManager.getInstance().getConfig().gatewayUrl);
        builder.post(newBody);
        builder.header("x-url", "");
        return builder.build();
    }
}
