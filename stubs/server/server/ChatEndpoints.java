// Part of the back end's stand-in (see StandInServer): consults and their messages for the six
// chat kinds (chats, vchats, tchats, echats, gchats, rchats), doctors (search, detail, comments),
// the consult comment and the push message list (the chat part's jobs).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatEndpoints implements StandInServer.Endpoints {

    static final String[] KINDS = {"chats", "vchats", "tchats", "echats", "gchats", "rchats"};

    /** Actions that end a consult, and the status each leaves. */
    private static final Map<String, String> ENDING = Map.of(
            "recall", "RECALLED", "cancel", "CANCELED", "finish", "FINISHED");

    /** Doctors by huid. */
    static Map<String, JsonObject> doctors(StandInServer server) {
        return HomeEndpoints.store(server, "doctors");
    }

    /** Consults of one kind by huid. */
    public static Map<String, JsonObject> consults(StandInServer server, String kind) {
        return HomeEndpoints.store(server, "consults/" + kind);
    }

    /** Messages of one consult, oldest first. */
    public static List<JsonObject> messages(StandInServer server, String chatHuid) {
        return HomeEndpoints.listOf(server, "consultMessages", chatHuid);
    }

    /** The patients' comments on their consults. */
    public static List<JsonObject> comments(StandInServer server) {
        return HomeEndpoints.listOf(server, "comments", "all");
    }

    /** Registers a doctor the search and detail endpoints list. */
    public static JsonObject addDoctor(StandInServer server, String name, String hospName, boolean personal) {
        JsonObject doctor = new JsonObject();
        doctor.addProperty("huid", server.newId("doc"));
        doctor.addProperty("user_id", doctor.get("huid").getAsString());
        doctor.addProperty("name", name);
        doctor.addProperty("hosp_name", hospName);
        doctor.addProperty("sex", "M");
        doctor.addProperty("personal", personal);
        doctor.addProperty("auth_state", "AUTHED");
        doctor.addProperty("update_time", HomeEndpoints.now());
        doctors(server).put(doctor.get("huid").getAsString(), doctor);
        return doctor;
    }

    /** Adds a service package (CHAT, VCHAT...) the doctor offers at a price. */
    public static JsonObject addService(StandInServer server, JsonObject doctor, String type, String price,
                                        boolean enable) {
        JsonObject service = new JsonObject();
        service.addProperty("huid", server.newId("svc"));
        service.addProperty("doctor_huid", doctor.get("huid").getAsString());
        service.addProperty("service_type", type);
        service.addProperty("price", price);
        service.addProperty("enable", enable);
        HomeEndpoints.listOf(server, "doctorServices", doctor.get("huid").getAsString()).add(service);
        return service;
    }

    /** Opens a consult of one kind between a patient and a doctor, as a paid order does. */
    public static JsonObject openConsult(StandInServer server, String kind, String patientHuid, JsonObject doctor,
                                         String status) {
        JsonObject chat = new JsonObject();
        String huid = server.newId(kind.substring(0, kind.length() - 1));
        chat.addProperty("huid", huid);
        chat.addProperty("patient_id", patientHuid);
        chat.addProperty("doctor_id", doctor.get("huid").getAsString());
        chat.add("doctor", doctor);
        JsonObject patient = new JsonObject();
        patient.addProperty("huid", patientHuid);
        chat.add("patient", patient);
        JsonObject flow = new JsonObject();
        flow.addProperty("huid", server.newId("flow"));
        flow.addProperty("gid", doctor.get("huid").getAsString());
        flow.addProperty("chat_status", status);
        flow.addProperty("create_time", HomeEndpoints.now());
        chat.add("last_flow", flow);
        consults(server, kind).put(huid, chat);
        return chat;
    }

    /** Adds a push message of one type for the patient. */
    public static JsonObject addPush(StandInServer server, String type, String title, String alert, String extras) {
        JsonObject push = new JsonObject();
        push.addProperty("huid", server.newId("push"));
        push.addProperty("type", type);
        push.addProperty("title", title);
        push.addProperty("alert", alert);
        push.addProperty("extras", extras);
        push.addProperty("create_time", HomeEndpoints.now());
        push.addProperty("timestamp", System.currentTimeMillis());
        HomeEndpoints.listOf(server, "pushs", "all").add(push);
        return push;
    }

    @Override
    public void register(StandInServer server) {
        server.on("POST", "chats/{huid}/comment/", ChatEndpoints::comment);
        for (String kind : KINDS) {
            server.on("GET", kind + "/", r -> listConsults(r, kind));
            server.on("GET", kind + "/{chat_huid}/", r -> {
                JsonObject chat = consults(r.server, kind).get(r.param("chat_huid"));
                return chat == null ? Reply.error(404, 404, "not found") : Reply.json(chat);
            });
            server.on("GET", kind + "/{chat_huid}/timeleft/", r -> timeLeft(r, kind));
            server.on("GET", kind + "/{chat_huid}/messages/", r -> listMessages(r, kind));
            server.on("POST", kind + "/{chat_huid}/messages/", r -> postMessage(r, kind, null));
            server.on("POST", kind + "/{chat_huid}/{action}/", r -> postMessage(r, kind, r.param("action")));
        }
        server.on("GET", "comments/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : comments(r.server)) {
                if (c.get("doctor_huid").getAsString().equals(r.query.get("doctor_huid"))) {
                    out.add(c);
                }
            }
            return Reply.json(out);
        });
        server.on("GET", "doctors/search/", ChatEndpoints::searchDoctors);
        server.on("GET", "doctors/{huid}", r -> {
            JsonObject doctor = doctors(r.server).get(r.param("huid"));
            return doctor == null ? Reply.error(404, 404, "not found") : Reply.json(doctor);
        });
        server.on("GET", "doctors/{doctor_huid}/services/", r -> doctors(r.server).get(r.param("doctor_huid")) == null
                ? Reply.error(404, 404, "not found")
                : Reply.json(HomeEndpoints.listOf(r.server, "doctorServices", r.param("doctor_huid"))));
        server.on("GET", "pushs/", ChatEndpoints::listPushs);
    }

    private static Reply listConsults(Request r, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject chat : consults(r.server, kind).values()) {
            if (matches(chat.get("patient_id"), r.query.get("patient_huid"))
                    && matches(chat.get("doctor_id"), r.query.get("doctor_huid"))
                    && matches(chat.get("ecg_huid"), r.query.get("ecg_huid"))
                    && matches(chat.get("team_id"), r.query.get("team_huid"))
                    && matches(PayEndpoints.orderHuidOf(chat), r.query.get("order_huid"))) {
                found.add(chat);
            }
        }
        found.sort((a, b) -> b.get("huid").getAsString().compareTo(a.get("huid").getAsString()));
        if (!r.query.containsKey("limit")) {
            return Reply.json(found);
        }
        return Reply.page(found, r);
    }

    private static boolean matches(JsonElement value, String wanted) {
        return wanted == null || wanted.isEmpty() || (value != null && wanted.equals(value.getAsString()));
    }

    private static JsonObject page(List<JsonObject> all, Request r) {
        int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            results.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", all.size());
        page.add("results", results);
        return page;
    }

    private static Reply timeLeft(Request r, String kind) {
        JsonObject chat = consults(r.server, kind).get(r.param("chat_huid"));
        if (chat == null) {
            return Reply.error(404, 404, "not found");
        }
        JsonObject left = new JsonObject();
        left.addProperty("chat_status", chat.getAsJsonObject("last_flow").get("chat_status").getAsString());
        left.addProperty("count", messages(r.server, chat.get("huid").getAsString()).size());
        return Reply.json(left);
    }

    private static Reply listMessages(Request r, String kind) {
        if (consults(r.server, kind).get(r.param("chat_huid")) == null) {
            return Reply.error(404, 404, "not found");
        }
        List<JsonObject> all = messages(r.server, r.param("chat_huid"));
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        all.forEach(results::add);
        out.addProperty("count", all.size());
        out.add("results", results);
        return Reply.json(out);
    }

    /**
     * A message or an action message (first ask, recall, cancel...). The first ask moves a paid
     * consult to SENT; the ending actions close it; a closed consult takes no more messages.
     */
    private static Reply postMessage(Request r, String kind, String action) {
        JsonObject chat = consults(r.server, kind).get(r.param("chat_huid"));
        if (chat == null) {
            return Reply.error(404, 404, "not found");
        }
        if ("close".equals(action)) {
            return PayEndpoints.closeConsult(r.server, chat);
        }
        JsonObject flow = chat.getAsJsonObject("last_flow");
        String status = flow.get("chat_status").getAsString();
        if (ENDING.containsValue(status) || "CREATED".equals(status)) {
            return Reply.error(400, 400, "consult is " + status);
        }
        JsonObject body = r.json();
        JsonObject ext = body.has("ext") ? body.getAsJsonObject("ext") : new JsonObject();
        String act = action != null ? action : (ext.has("act") ? ext.get("act").getAsString() : null);
        if ("first".equals(act)) {
            if (!"PAID".equals(status)) {
                return Reply.error(400, 400, "already asked");
            }
            flow.addProperty("chat_status", "SENT");
            for (String field : new String[]{"duration", "medicine", "allergy", "treatment"}) {
                if (body.has(field)) {
                    flow.add(field, body.get(field));
                }
            }
            if (body.has("msg")) {
                flow.add("subject", body.get("msg"));
            }
        } else if (act != null && ENDING.containsKey(act)) {
            flow.addProperty("chat_status", ENDING.get(act));
        }
        return Reply.json(addMessage(r.server, chat, chat.get("patient_id").getAsString(), body.get("msg"), ext));
    }

    /** Stores a message of the consult from one side (the patient's or the doctor's huid). */
    public static JsonObject addMessage(StandInServer server, JsonObject chat, String fromHuid, JsonElement msg,
                                        JsonObject ext) {
        JsonObject message = new JsonObject();
        message.addProperty("huid", server.newId("msg"));
        message.addProperty("mtype", ext.has("type") ? ext.get("type").getAsString() : "txt");
        message.addProperty("timestamp", System.currentTimeMillis());
        JsonObject user = new JsonObject();
        user.addProperty("huid", fromHuid);
        message.add("user", user);
        JsonObject parsed = new JsonObject();
        parsed.addProperty("huid", message.get("huid").getAsString());
        parsed.add("msg", msg);
        parsed.add("ext", ext);
        message.add("parsed_data", parsed);
        messages(server, chat.get("huid").getAsString()).add(message);
        chat.add("last_msg", message);
        return message;
    }

    private static Reply comment(Request r) {
        JsonObject chat = consults(r.server, "chats").get(r.param("huid"));
        if (chat == null) {
            return Reply.error(404, 404, "not found");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("chat_huid", r.param("huid"));
        comment.addProperty("doctor_huid", chat.get("doctor_id").getAsString());
        comment.addProperty("rank", Integer.parseInt(r.field("rank")));
        comment.addProperty("subranks", Integer.parseInt(r.field("subranks")));
        comment.addProperty("content", r.field("content"));
        comment.addProperty("create_time", HomeEndpoints.now());
        comments(r.server).add(comment);
        JsonObject ok = new JsonObject();
        ok.addProperty("code", 0);
        ok.addProperty("msg", "ok");
        return Reply.json(ok);
    }

    private static Reply searchDoctors(Request r) {
        String keyword = r.query.getOrDefault("keyword", "");
        boolean personal = Boolean.parseBoolean(r.query.getOrDefault("personal", "false"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject doctor : doctors(r.server).values()) {
            boolean named = keyword.isEmpty() || doctor.get("name").getAsString().contains(keyword)
                    || doctor.get("hosp_name").getAsString().contains(keyword);
            if (named && (!personal || doctor.get("personal").getAsBoolean())) {
                found.add(doctor);
            }
        }
        found.sort((a, b) -> a.get("huid").getAsString().compareTo(b.get("huid").getAsString()));
        return Reply.page(found, r);
    }

    private static Reply listPushs(Request r) {
        String type = r.query.get("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject push : HomeEndpoints.listOf(r.server, "pushs", "all")) {
            if (type == null || type.equals(push.get("type").getAsString())) {
                found.add(0, push);
            }
        }
        int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
        return Reply.json(found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + limit)));
    }
}
