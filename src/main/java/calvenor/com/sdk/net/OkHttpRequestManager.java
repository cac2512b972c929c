/*
 * Concrete RequestManager that owns one OkHttpClient and posts JSON bodies asynchronously. init
 * must run before any send call: it builds the client with the device-info and encryption
 * interceptors and installs a default AppConfig, which setConfig may later replace. sendKeys and
 * sendParams each combine the session's clientId and token with a data object and post it to a
 * config URL. Completion reaches the caller's ResultCallback through RequestCallback.
 */
package calvenor.com.sdk.net;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import calvenor.com.sdk.config.AppConfig;
import calvenor.com.sdk.config.UserSession;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class OkHttpRequestManager extends RequestManager {

    private static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");
    static final String TAG = OkHttpRequestManager.class.getSimpleName();

    private AppConfig config;
    private Context context;
    private OkHttpClient client;

    @Override
    public AppConfig getConfig() {
        return config;
    }

    @Override
    public void init(Context context) {
        if (context == null) {
            // Without init, client and config stay null and any send call would throw
            // NullPointerException.
            throw new IllegalArgumentException("Context is null");
        }

        this.context = context.getApplicationContext();

        OkHttpClient.Builder eClient = new OkHttpClient.Builder();
        // Interceptors run in the order they are added: device info enters the JSON first, then
        // the whole request is encrypted.
        eClient.addInterceptor(new DeviceInfoInterceptor(this.context));
        eClient.addInterceptor(new EncryptInterceptor());
        // Connect, read and write are each capped at 5 seconds; a timeout surfaces in
        // RequestCallback.onFailure.
        eClient.connectTimeout(5, TimeUnit.SECONDS);
        eClient.readTimeout(5, TimeUnit.SECONDS);
        eClient.writeTimeout(5, TimeUnit.SECONDS);
        this.client = eClient.build();

        // Created after the client, so a setConfig call made before init is overwritten here.
        this.config = new AppConfig();
    }

    @Override
    public void setConfig(AppConfig options) {
        // A null argument keeps the current config.
        if (options != null) {
            this.config = options;
        }
    }

    @Override
    public void sendKeys(UserSession session, Set<String> keyNames, ResultCallback<Response> callback) {
        com.alibaba.fastjson.JSONObject params = buildUserParams(session);

        // Serialising and parsing again stores data as a JSONObject; e.g. keys {"name"} give data
        // {"name":"PLACEHOLDER"}.
        String data = com.alibaba.fastjson.JSON.toJSONString(buildKeyMap(keyNames));
        params.put("data", com.alibaba.fastjson.JSON.parseObject(data));

        post(config.userInfoUrl, callback, params);
    }

    private Map<String, String> buildKeyMap(Set<String> keyNames){
        Map<String, String> map = new HashMap<>();
        // Every requested key gets the same fixed value; since the input is a Set, no name
        // repeats.
        for (String keyName : keyNames) {
            map.put(keyName, "PLACEHOLDER");
        }
        return map;
    }

    @Override
    public void sendParams(UserSession session, Map<String, ?> params, ResultCallback<Response> callback) {
        com.alibaba.fastjson.JSONObject json = buildUserParams(session);

        // The same round trip turns any map into a JSONObject under data.
        String data = com.alibaba.fastjson.JSON.toJSONString(params);
        json.put("data", com.alibaba.fastjson.JSON.parseObject(data));

        post(config.setUserInfoUrl, callback, json);
    }

    private void post(String url, ResultCallback<Response> callback, com.alibaba.fastjson.JSONObject jsonData) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(RequestBody.create(JSON_MEDIA_TYPE, jsonData.toJSONString()));

        Request request = builder.build();
        // enqueue returns at once; RequestCallback runs later on an OkHttp worker thread.
        client.newCall(request).enqueue(new RequestCallback(this, callback, request));
    }

    private com.alibaba.fastjson.JSONObject buildUserParams(UserSession session) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        // Without a session the body holds only the data field that the caller adds.
        if (session == null) return json;

        json.put("clientId", session.clientId);
        json.put("token", session.token);
        return json;
    }

    /**
     * Builds a local 500 response whose JSON body holds errorCode and errorMessage;
     * RequestCallback.onFailure passes code -1 and the exception message.
     */
    Response buildErrorResponse(Request request, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("errorCode", code);
        map.put("errorMessage", msg);
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject(map);
        Response.Builder builder = new Response.Builder();
        builder.code(HttpURLConnection.HTTP_INTERNAL_ERROR);
        builder.protocol(Protocol.HTTP_1_1);
        builder.body(ResponseBody.create(JSON_MEDIA_TYPE, data.toJSONString().getBytes()));
        builder.request(request);
        // Response.Builder rejects a null message, so null becomes an empty string.
        builder.message(msg != null ? msg : "");
        return builder.build();
    }
}
