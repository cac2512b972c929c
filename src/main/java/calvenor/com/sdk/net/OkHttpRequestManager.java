package calvenor.com.sdk.net;

import android.content.Context;

import h.D;
import h.G;
import h.H;
import h.J;
import h.N;
import h.O;
import h.Q;

import calvenor.com.sdk.config.AppConfig;
import calvenor.com.sdk.config.UserSession;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class OkHttpRequestManager extends RequestManager {

    private static final D JSON_MEDIA_TYPE
            = D.b("application/json; charset=utf-8");
    static final String TAG = OkHttpRequestManager.class.getSimpleName();

    private AppConfig config;
    private Context context;
    private G client;

    @Override
    public AppConfig getConfig() {
        return config;
    }

    @Override
    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }

        this.context = context.getApplicationContext();

        G.a_2 eClient = new G.a_2();
        eClient.a(new DeviceInfoInterceptor(this.context));
        eClient.a(new EncryptInterceptor());
        eClient.a(5, TimeUnit.SECONDS);
        eClient.b(5, TimeUnit.SECONDS);
        eClient.c(5, TimeUnit.SECONDS);
        this.client = eClient.a();

        this.config = new AppConfig();
    }

    @Override
    public void setConfig(AppConfig options) {
        if (options != null) {
            this.config = options;
        }
    }

    @Override
    public void sendKeys(UserSession session, Set<String> keyNames, ResultCallback<O> callback) {
        a.a.a.e_2 params = buildUserParams(session);

        String data = a.a.a.a_2.b(buildKeyMap(keyNames));
        params.put("data", a.a.a.a_2.b(data));

        post(config.userInfoUrl, callback, params);
    }

    private Map<String, String> buildKeyMap(Set<String> keyNames){
        Map<String, String> map = new HashMap<>();
        for (String keyName : keyNames) {
            map.put(keyName, "PLACEHOLDER");
        }
        return map;
    }

    @Override
    public void sendParams(UserSession session, Map<String, ?> params, ResultCallback<O> callback) {
        a.a.a.e_2 json = buildUserParams(session);

        String data = a.a.a.a_2.b(params);
        json.put("data", a.a.a.a_2.b(data));

        post(config.setUserInfoUrl, callback, json);
    }

    private void post(String url, ResultCallback<O> callback, a.a.a.e_2 jsonData) {
        J.a_2 builder = new J.a_2();
        builder.b(url);
        builder.a(N.create(JSON_MEDIA_TYPE, jsonData.a()));

        J request = builder.a();
        client.a(request).a(new RequestCallback(this, callback, request));
    }

    private a.a.a.e_2 buildUserParams(UserSession session) {
        a.a.a.e_2 json = new a.a.a.e_2();
        if (session == null) return json;

        json.put("clientId", session.clientId);
        json.put("token", session.token);
        return json;
    }

    O buildErrorResponse(J request, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("errorCode", code);
        map.put("errorMsg", msg);
        a.a.a.e_2 data = new a.a.a.e_2(map);
        O.a_2 builder = new O.a_2();
        builder.a(HttpURLConnection.HTTP_INTERNAL_ERROR);
        builder.a(H.HTTP_1_1);
        builder.a(Q.create(JSON_MEDIA_TYPE, data.a().getBytes()));
        builder.a(request);
        builder.a(msg);
        return builder.a();
    }
}
