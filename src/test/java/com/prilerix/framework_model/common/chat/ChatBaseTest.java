package com.prilerix.framework_model.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilerix.framework_common.bean.chat.ExtBean;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.callback.ChatItemCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Chat base pieces that need no chat service: ChatConfig handing the app's PatientApi to the
 * message sender (one endpoint per chat type), and the two message orderings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class ChatBaseTest {

    private HttpServer server;
    private final List<String> posted = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                synchronized (posted) {
                    posted.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                    bodies.add(body.toString("UTF-8"));
                }
            }
            byte[] reply = ("{\"huid\":\"m-1\",\"mtype\":\"txt\",\"timestamp\":1700000000000}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(201, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        PatientApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(PatientApi.class);
        ChatConfig.init(api, "patient-1");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Object[] send(ChatMessageSender sender, int chatType) {
        final Object[] result = new Object[2];
        sender.applyAction(chatType);
        sender.setCallback(new ChatItemCallback() {
            @Override
            public void onSuccess(ChatItemModel item) {
                result[0] = item;
            }

            @Override
            public void onError(int responseCode, String errorMsg) {
                result[1] = responseCode + " " + errorMsg;
            }
        });
        sender.dispatchSend();
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return result;
    }

    @Test
    public void chatConfigHandsThePatientApiToTheSenderOneEndpointPerChatType() {
        Object[] ecg = send(ChatMessageSender.fromTxt("心慌两天了", "doctor-7", "chat-9"), 5);
        assertNull(ecg[1]);
        assertEquals("m-1", ((ChatItemModel) ecg[0]).getHuid());
        assertEquals("POST /echats/chat-9/messages/", posted.get(0));
        JsonObject body = new Gson().fromJson(bodies.get(0), JsonObject.class);
        assertEquals("心慌两天了", body.get("msg").getAsString());
        assertEquals("doctor-7", body.get("to").getAsString());
        assertEquals("users", body.get("target_type").getAsString());
        assertEquals("chat-9", body.getAsJsonObject("ext").get("chat_id").getAsString());

        // A team chat goes to the group, under tchats.
        send(ChatMessageSender.fromTxt("大家好", "team-3", "chat-10"), 2);
        assertEquals("POST /tchats/chat-10/messages/", posted.get(1));
        assertEquals("chatgroups", new Gson().fromJson(bodies.get(1), JsonObject.class)
                .get("target_type").getAsString());

        // Type 3 has no endpoint: the sender reports a failure and nothing is posted.
        Object[] none = send(ChatMessageSender.fromTxt("?", "doctor-7", "chat-9"), 3);
        assertTrue(((String) none[1]).startsWith("400 "));
        assertEquals(2, posted.size());
    }

    @Test
    public void aTextBuiltBeforeAnActionIsStillSentAsText() {
        ChatMessageSender text = ChatMessageSender.fromTxt("心慌两天了", "doctor-7", "chat-9");
        ExtBean ext = new ExtBean();
        ext.setChat_id("chat-9");
        PostActionBean recall = new PostActionBean();
        recall.setExt(ext);
        ChatMessageSender.fromAction(recall, "doctor-7", "recall");

        Object[] sent = send(text, 5);
        assertNull(sent[1]);
        assertEquals("POST /echats/chat-9/messages/", posted.get(0));
        assertEquals("心慌两天了", new Gson().fromJson(bodies.get(0), JsonObject.class).get("msg").getAsString());
    }

    @Test
    public void messagesAreOrderedOldestFirst() {
        ChatItemModel late = new ChatItemModel();
        late.setTimestamp(1700000300000L);
        ChatItemModel early = new ChatItemModel();
        early.setTimestamp(1700000100000L);
        List<ChatItemModel> items = new ArrayList<>(Arrays.asList(late, early));
        Collections.sort(items, new ChatItemTimeComparator(null));
        assertSame(early, items.get(0));

        MessageLocalModel second = new MessageLocalModel();
        second.setTimestamp(1700000002000L);
        MessageLocalModel first = new MessageLocalModel();
        first.setTimestamp(1700000001000L);
        MessageTimeComparator byTime = new MessageTimeComparator(null);
        List<MessageLocalModel> local = new ArrayList<>(Arrays.asList(second, first));
        Collections.sort(local, byTime);
        assertSame(first, local.get(0));
    }
}
