package com.prilerix.framework_model.patient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.doctor.FundInfoBean;
import com.prilerix.framework_common.error.FrameworkException;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.di.PatientComponent;
import com.prilerix.framework_model.patient.interceptor.CacheStore;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The API layer as the app joins it: UserApplication builds the patient component (Gson, the io
 * and main-thread schedulers, the patient), and PatientApi runs over a client with CacheStore and
 * ErrorInterceptor, against a server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class PatientApiTest {

    /** path?query -> status and JSON body the server answers with */
    private final Map<String, Object[]> replies = new HashMap<>();
    private final List<String> requested = new ArrayList<>();
    private HttpServer server;
    private boolean stopped;
    private PatientComponent component;
    private PatientApi api;

    @Before
    public void startServerAndApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();

        component = UserApplication.getInstance().getComponent();
        Gson gson = component.provideGson();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CacheStore("com.prilerix.patient", false, false))
                .addInterceptor(new ErrorInterceptor(gson))
                .build();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(PatientApi.class);
    }

    @After
    public void stopServer() {
        if (!stopped) {
            server.stop(0);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().toString();
        synchronized (requested) {
            requested.add(exchange.getRequestMethod() + " " + key);
        }
        Object[] reply = replies.get(key);
        int status = reply == null ? 404 : (Integer) reply[0];
        byte[] body = (reply == null ? "{\"msg\":\"not found\",\"code\":4040}" : (String) reply[1])
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the request on the component's schedulers, as the screens do, and waits for it. */
    private <T> Object[] run(Observable<T> request) {
        final Object[] result = new Object[2];
        request.subscribeOn(component.getRepository().getBody())
                .observeOn(component.getPatientService().getBody())
                .subscribe(value -> result[0] = value, error -> result[1] = error);
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return result;
    }

    private static final String ACCOUNT = "{\"huid\":\"p-001\",\"phone\":\"13800000000\","
            + "\"real_name\":\"张三\",\"integrity\":3,\"chat_password\":\"c-pw\",\"height\":172}";

    @Test
    public void fullAccountGoesIntoThePatient() {
        replies.put("/account/?style=full", new Object[]{200, ACCOUNT});

        Object[] result = run(api.getAccount("full"));

        assertNull(result[1]);
        @SuppressWarnings("unchecked")
        Response<EhPatientDetail> response = (Response<EhPatientDetail>) result[0];
        EhPatient patient = component.getPatient();
        patient.setBean(response.body());
        assertEquals("13800000000", patient.getBean().getPhone());
        assertEquals("张三", patient.getBean().getReal_name());
        assertEquals(3, patient.getBean().getIntegrity());
        assertEquals("c-pw", patient.getBean().getChat_password());
        assertTrue(requested.contains("GET /account/?style=full"));
    }

    @Test
    public void errorStatusesBecomeTheServerMessage() {
        replies.put("/account/fund/", new Object[]{403, "{\"code\":4003,\"msg\":\"账户已冻结\"}"});
        Object[] refused = run(api.getFund());
        assertTrue(refused[1] instanceof FrameworkException);
        assertEquals("账户已冻结", PostOkModel.parseMessage((Throwable) refused[1]));

        // An expired token (4601) is handed on as the response, for the token refresh to see.
        replies.put("/token/", new Object[]{401, "{\"code\":4601,\"msg\":\"token expired\"}"});
        RequestBody login = RequestBody.create(MediaType.parse("application/json"), "{}");
        Object[] expired = run(api.requestToken(login));
        assertNull(expired[1]);
        assertEquals(401, ((Response<?>) expired[0]).code());

        // A server fault shows the network text whatever its body says.
        replies.put("/account/fund/", new Object[]{500, "{\"code\":5000,\"msg\":\"trace\"}"});
        Object[] fault = run(api.getFund());
        assertTrue(fault[1] instanceof FrameworkException);
        assertEquals("网络异常", ((Throwable) fault[1]).getMessage());
    }

    @Test
    public void posterDownloadFetchesTheAddressTheServerGave() throws IOException {
        replies.put("/posters/e-1.png", new Object[]{200, "poster-bytes"});
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/posters/e-1.png";

        Object[] result = run(api.downloadUrl(address));

        assertNull(result[1]);
        assertEquals("poster-bytes", ((ResponseBody) result[0]).string());
        assertTrue(requested.contains("GET /posters/e-1.png"));
    }

    @Test
    public void cacheStoreServesWhatItCachedWhenTheServerIsGone() {
        replies.put("/account/fund/", new Object[]{200, "{\"cash\":\"12.50\",\"point\":7}"});
        Object[] online = run(api.getFund());
        assertNull(online[1]);

        server.stop(0);
        stopped = true;
        Object[] offline = run(api.getFund());
        assertNull(offline[1]);
        @SuppressWarnings("unchecked")
        FundInfoBean fund = ((Response<FundInfoBean>) offline[0]).body();
        assertNotNull(fund);
        assertEquals("12.50", fund.getCash());
        assertEquals(7, fund.getPoint());

        // Nothing was cached for the account, so that request still fails.
        Object[] uncached = run(api.getAccount("full"));
        assertTrue(uncached[1] instanceof IOException);
    }
}
