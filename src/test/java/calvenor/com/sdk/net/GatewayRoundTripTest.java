package calvenor.com.sdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import calvenor.com.sdk.config.AppConfig;
import calvenor.com.sdk.config.UserSession;
import calvenor.com.sdk.crypto.RequestEncryptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * RequestManager.sendKeys through DeviceInfoInterceptor and EncryptInterceptor to a gateway on a
 * loopback port that unwraps the AES key and iv with the private half of a key pair made here,
 * decrypts the body, and answers encrypted with the same key and iv.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class GatewayRoundTripTest {

    private HttpServer gateway;
    private KeyPair keys;
    private byte[] embeddedKey;
    private byte[] originalKey;
    private final AtomicReference<JSONObject> received = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        // the client wraps with its embedded PEM key (mode 1): put the test's public key in its place
        Field pem = RequestEncryptor.class.getDeclaredField("publicKeyPem");
        pem.setAccessible(true);
        embeddedKey = (byte[]) pem.get(null);
        originalKey = embeddedKey.clone();
        byte[] testKey = Base64.getEncoder().encode(keys.getPublic().getEncoded());
        assertEquals(embeddedKey.length, testKey.length);
        System.arraycopy(testKey, 0, embeddedKey, 0, testKey.length);

        gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/gateway", exchange -> {
            try {
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(kv[0], URLDecoder.decode(kv[1], "utf-8"));
                }
                byte[] aesKey = unwrap(form.get("key"));
                byte[] aesIv = unwrap(form.get("iv"));
                JSONObject request = new JSONObject();
                request.put("url", new String(aes(Cipher.DECRYPT_MODE, aesKey, aesIv, form.get("url")), StandardCharsets.UTF_8));
                request.put("get", new String(aes(Cipher.DECRYPT_MODE, aesKey, aesIv, form.get("get")), StandardCharsets.UTF_8));
                request.put("post", JSON.parseObject(new String(aes(Cipher.DECRYPT_MODE, aesKey, aesIv, form.get("post")), StandardCharsets.UTF_8)));
                received.set(request);

                JSONObject content = JSON.parseObject(request.getJSONObject("post").getString("content"));
                JSONObject answer = new JSONObject();
                answer.put("code", 0);
                answer.put("keys", content.getJSONObject("data").keySet());
                byte[] body = Base64.getEncoder().encode(aesEncrypt(aesKey, aesIv, answer.toJSONString().getBytes(StandardCharsets.UTF_8)));
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        gateway.start();
    }

    @After
    public void tearDown() {
        System.arraycopy(originalKey, 0, embeddedKey, 0, originalKey.length);
        gateway.stop(0);
    }

    @Test
    public void sendKeys_bodyCrossesTheGatewayEncryptedAndComesBackDecrypted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        RequestManager manager = RequestManager.getInstance();
        manager.init(app);
        AppConfig config = new AppConfig();
        config.gatewayUrl = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/gateway";
        manager.setConfig(config);

        UserSession session = new UserSession();
        session.clientId = "client-7";
        session.token = "token-9";
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> reply = new AtomicReference<>();
        manager.sendKeys(session, Collections.singleton("nickname"), result -> {
            try {
                Response response = result.getResult();
                reply.set(response.code() + " " + response.body().string());
            } catch (Exception e) {
                reply.set(e.toString());
            }
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));

        // what the gateway read after unwrapping: the logical url and the JSON body with device info
        JSONObject request = received.get();
        assertEquals(config.userInfoUrl, request.getString("url"));
        assertEquals("{}", request.getString("get"));
        assertEquals("application/json; charset=utf-8", request.getJSONObject("post").getString("contentType"));
        JSONObject content = JSON.parseObject(request.getJSONObject("post").getString("content"));
        assertEquals("client-7", content.getString("clientId"));
        assertEquals("token-9", content.getString("token"));
        assertEquals("PLACEHOLDER", content.getJSONObject("data").getString("nickname"));
        assertEquals("c=Android&d=a1b2c3", content.getString("deviceInfo"));

        // the caller gets the gateway's answer decrypted with its own session
        assertEquals("200 {\"code\":0,\"keys\":[\"nickname\"]}", reply.get());
    }

    @Test
    public void sendParams_unreachableGatewayGivesErrorResponse() throws Exception {
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        RequestManager manager = RequestManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        AppConfig config = new AppConfig();
        config.gatewayUrl = "http://127.0.0.1:" + closedPort + "/gateway";
        manager.setConfig(config);

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Response> reply = new AtomicReference<>();
        manager.sendParams(new UserSession(), Collections.singletonMap("nickname", "Li"), result -> {
            reply.set(result.getResult());
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // shaped like a gateway error, which the telecom callbacks read as errorCode and errorMessage
        assertEquals(500, reply.get().code());
        JSONObject error = JSON.parseObject(reply.get().body().string());
        assertEquals(-1, error.getIntValue("errorCode"));
        assertTrue(error.getString("errorMessage").contains(String.valueOf(closedPort)));
    }

    private byte[] unwrap(String wrapped) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return rsa.doFinal(Base64.getDecoder().decode(wrapped));
    }

    private static byte[] aes(int mode, byte[] key, byte[] iv, String base64) throws Exception {
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return aes.doFinal(Base64.getDecoder().decode(base64));
    }

    private static byte[] aesEncrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return aes.doFinal(data);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
