package com.rentara.iklibrary.HttpService.UploadSyncService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.Http.RetrofitApiServer;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.imp.greendao.DataManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The upload queue drained against a loopback vendor cloud; the sign of each request comes from
 * the KMQLibrary native stand-in (target/native).
 */
// The device SDK needs nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadSyncTaskTest {

    private HttpServer server;
    private final List<Map<String, String>> received = new ArrayList<>();
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        AppEnv.init(RuntimeEnvironment.getApplication());
        AppEnv.getPrefs().putString("userid", "u7");
        AppEnv.getPrefs().putString("token", "t7");
        DataManager dm = DataManager.getInstance();
        for (UploadData old : dm.<UploadData>queryAll("queryUpload")) {
            dm.deleteOne("queryUpload", old, false, false);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = form(exchange.getRequestBody());
            form.put("path", exchange.getRequestURI().getPath());
            synchronized (received) {
                received.add(form);
            }
            String answer = answers.getOrDefault(form.get("path"), "{\"resultcode\":0,\"resultmsg\":\"ok\"}");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static Map<String, String> form(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : buf.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** HttpService names the vendor cloud itself; the app's server setting is not in this branch, so its API is pointed at the loopback server here. */
    private HttpService loopbackService() throws Exception {
        HttpService service = new HttpService();
        Retrofit retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort())
                .build();
        Field api = HttpService.class.getDeclaredField("apiServer");
        api.setAccessible(true);
        api.set(service, retrofit.create(RetrofitApiServer.class));
        return service;
    }

    private static String hmac(String key, String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte x : mac.doFinal(value.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    @Test
    public void queuedRowsArePostedSignedInOrderAndLeaveTheQueue() throws Exception {
        DataManager dm = DataManager.getInstance();
        dm.addOne("queryUpload", new UploadData(null, "{\"ssid\":\"s9\",\"weight\":\"70\"}", "/api/v2/user/add_ss_weight_data"), false, false);
        dm.addOne("queryUpload", new UploadData(null, "{\"ssid\":\"s9\",\"ssname\":\"A\"}", "/api/v2/user/update_ss_profile"), false, false);

        assertEquals(ServiceTaskCode.TaskCodeSuccess, new UploadSyncTask(loopbackService()).runTask());

        assertEquals(2, received.size());
        assertEquals("/api/v2/user/add_ss_weight_data", received.get(0).get("path"));
        assertEquals("/api/v2/user/update_ss_profile", received.get(1).get("path"));
        Map<String, String> first = received.get(0);
        JSONObject params = new JSONObject(first.get("params"));
        assertEquals("s9", params.getString("ssid"));
        assertEquals("u7", params.getString("userid"));
        assertEquals("t7", params.getString("token"));
        assertEquals(hmac(first.get("ts"), first.get("params")), first.get("sign"));
        assertTrue(dm.queryAll("queryUpload").isEmpty());
    }

    @Test
    public void aRefusedRowStopsTheDrainAndStaysQueued() throws Exception {
        answers.put("/api/v2/user/add_ss_bg_data", "{\"resultcode\":-1,\"resultmsg\":\"refused\"}");
        DataManager dm = DataManager.getInstance();
        dm.addOne("queryUpload", new UploadData(null, "{\"ssid\":\"s9\",\"bg\":\"5.1\"}", "/api/v2/user/add_ss_bg_data"), false, false);
        dm.addOne("queryUpload", new UploadData(null, "{\"ssid\":\"s9\",\"weight\":\"70\"}", "/api/v2/user/add_ss_weight_data"), false, false);

        assertEquals(ServiceTaskCode.TaskCodeStop, new UploadSyncTask(loopbackService()).runTask());

        assertEquals(1, received.size());
        List<UploadData> left = dm.queryAll("queryUpload");
        assertEquals(2, left.size());
        assertEquals("/api/v2/user/add_ss_bg_data", left.get(0).getUrl());
    }
}
