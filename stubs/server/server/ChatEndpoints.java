// Part of the back end's stand-in (see StandInServer): consults and their messages for the six
// chat kinds (chats, vchats, tchats, echats, gchats, rchats), doctors (search, detail, comments),
// the consult comment, the push message list, teams and following, and guard plans (the chat part's jobs).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ChatEndpoints implements StandInServer.Endpoints {

    static final String[] KINDS = {"chats", "vchats", "tchats", "echats", "gchats", "rchats"};

    /** How long a consult stays open after it starts (timeleft/ counts down from its start). */
    static final long CONSULT_SECONDS = 24 * 3600;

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
        if ("gchats".equals(kind)) {
            // a green-channel consult is held with its guider (GreenChattingActivity reads him)
            JsonObject guider = new JsonObject();
            guider.addProperty("huid", doctor.get("huid").getAsString());
            guider.addProperty("name", doctor.get("name").getAsString());
            guider.addProperty("sex", doctor.get("sex").getAsString());
            chat.add("guider", guider);
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("huid", server.newId("flow"));
        flow.addProperty("gid", doctor.get("huid").getAsString());
        flow.addProperty("chat_status", status);
        flow.addProperty("create_time", HomeEndpoints.now());
        chat.add("last_flow", flow);
        consults(server, kind).put(huid, chat);
        return chat;
    }

    /** Adds a push message of one type for the account of the phone, with its extras (JSON text). */
    public static JsonObject addPush(StandInServer server, String phone, String type, String title, String alert,
                                     String extras) {
        JsonObject push = HomeEndpoints.addPush(server, phone, type, 0, title, alert, null);
        push.addProperty("extras", extras);
        push.addProperty("timestamp", System.currentTimeMillis());
        return push;
    }

    /** The doctors the account of the phone follows ({doctor_huid, action}). */
    public static List<JsonObject> follows(StandInServer server, String phone) {
        return HomeEndpoints.listOf(server, "follows", phone);
    }

    /** Teams by huid. */
    static Map<String, JsonObject> teams(StandInServer server) {
        return HomeEndpoints.store(server, "teams");
    }

    /**
     * Registers a team of a channel (its hospital's id) led by the leader, with its doctors (the
     * leader among them).
     */
    public static JsonObject addTeam(StandInServer server, String name, int channel, JsonObject leader,
                                     JsonObject... doctors) {
        JsonObject team = new JsonObject();
        team.addProperty("huid", server.newId("team"));
        team.addProperty("user_id", team.get("huid").getAsString());
        team.addProperty("name", name);
        team.addProperty("channel", channel);
        team.addProperty("auth_state", "AUTHED");
        team.add("leader", leader);
        JsonArray members = new JsonArray();
        members.add(leader);
        for (JsonObject doctor : doctors) {
            members.add(doctor);
        }
        team.add("doctors", members);
        teams(server).put(team.get("huid").getAsString(), team);
        return team;
    }

    /** The guard plans offered to a patient, by plan id. */
    static Map<String, JsonObject> guardPlans(StandInServer server, String patientHuid) {
        return HomeEndpoints.store(server, "healthguard/" + patientHuid);
    }

    /** Offers a guard plan of a type (ECG_MEASURE...) to the patient: so many measures a day, week or month. */
    public static JsonObject addGuardPlan(StandInServer server, String patientHuid, String name, String planType,
                                          String planFreq, int actionAmount) {
        Map<String, JsonObject> plans = guardPlans(server, patientHuid);
        JsonObject plan = new JsonObject();
        plan.addProperty("id", plans.size() + 1);
        plan.addProperty("name", name);
        plan.addProperty("plan_type", planType);
        plan.addProperty("plan_freq", planFreq);
        plan.addProperty("action_amount", actionAmount);
        plan.addProperty("is_active", false);
        plan.addProperty("user", patientHuid);
        plan.addProperty("create_time", HomeEndpoints.now());
        plan.add("tasks", new JsonArray());
        plans.put(plan.get("id").getAsString(), plan);
        return plan;
    }

    @Override
    public void register(StandInServer server) {
        server.on("POST", "chats/{huid}/comment/", ChatEndpoints::comment);
        // before rchats/{chat_huid}/: a private doctor's messages run on across the patient's consults
        server.on("GET", "rchats/messages/", ChatEndpoints::listRegularMessages);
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
                if (c.getAsJsonObject("doctor").get("huid").getAsString().equals(r.query.get("doctor_huid"))) {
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
        server.on("GET", "chat/{chat_huid}/{file}", r -> {
            byte[] data = HomeEndpoints.<byte[]>store(r.server, "chatFiles").get(r.param("chat_huid") + "/" + r.param("file"));
            return data == null ? Reply.error(404, 404, "not found") : Reply.bytes(data, "application/octet-stream");
        });
        server.on("GET", "teams/", r -> Reply.json(new ArrayList<>(teams(r.server).values())));
        server.on("GET", "teams/{team_huid}/", r -> {
            JsonObject team = teams(r.server).get(r.param("team_huid"));
            if (team == null) {
                return Reply.error(404, 404, "not found");
            }
            // the list gives the channel's id, one team its channel
            JsonObject one = team.deepCopy();
            JsonObject channel = new JsonObject();
            channel.add("id", team.get("channel"));
            one.add("channel", channel);
            return Reply.json(one);
        });
        server.on("GET", "teams/{team_huid}/doctors/", ChatEndpoints::teamDoctors);
        server.on("POST", "follow/{action}/", ChatEndpoints::follow);
        server.on("GET", "patients/{patient_huid}/healthguard/", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject plan : guardPlans(r.server, r.param("patient_huid")).values()) {
                if (matches(plan.get("plan_type"), r.query.get("plan_type"))) {
                    found.add(plan);
                }
            }
            found.sort((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
            return Reply.json(found);
        });
        // before {plan_id}: "active" is no plan
        server.on("POST", "patients/{patient_huid}/healthguard/active/", ChatEndpoints::activateGuardPlan);
        server.on("GET", "patients/{patient_huid}/healthguard/{plan_id}/", r -> {
            JsonObject plan = guardPlans(r.server, r.param("patient_huid")).get(r.param("plan_id"));
            return plan == null ? Reply.error(404, 404, "not found") : Reply.json(plan);
        });
    }

    private static Reply teamDoctors(Request r) {
        JsonObject team = teams(r.server).get(r.param("team_huid"));
        if (team == null) {
            return Reply.error(404, 404, "not found");
        }
        JsonArray out = new JsonArray();
        for (JsonElement doctor : team.getAsJsonArray("doctors")) {
            JsonObject member = new JsonObject();
            member.addProperty("team_id", team.get("huid").getAsString());
            member.addProperty("team_doctor_huid", doctor.getAsJsonObject().get("huid").getAsString());
            member.add("doctor", doctor);
            out.add(member);
        }
        return Reply.json(out);
    }

    /** follow/bind/ and follow/unbind/ (any other action: follow/{action}) of a doctor by the signed-in patient. */
    private static Reply follow(Request r) {
        StandInServer.Account account = r.account();
        if (account == null) {
            return Reply.unauthorized();
        }
        String doctor = r.field("doctor_huid");
        if (doctor == null || doctors(r.server).get(doctor) == null) {
            return Reply.error(404, 404, "not found");
        }
        List<JsonObject> followed = follows(r.server, HomeEndpoints.phoneOf(account));
        followed.removeIf(f -> f.get("doctor_huid").getAsString().equals(doctor));
        if (!r.param("action").startsWith("un")) {
            JsonObject f = new JsonObject();
            f.addProperty("doctor_huid", doctor);
            f.addProperty("action", r.param("action"));
            followed.add(f);
        }
        return Reply.ok();
    }

    /** Activates one of the patient's plans (parts plan_id, plan_type); the others of its type go inactive. */
    private static Reply activateGuardPlan(Request r) {
        Map<String, JsonObject> plans = guardPlans(r.server, r.param("patient_huid"));
        JsonObject chosen = plans.get(String.valueOf(r.field("plan_id")));
        if (chosen == null) {
            return Reply.error(404, 404, "not found");
        }
        for (JsonObject plan : plans.values()) {
            if (plan.get("plan_type").getAsString().equals(chosen.get("plan_type").getAsString())) {
                plan.addProperty("is_active", plan == chosen);
            }
        }
        return Reply.ok();
    }

    private static Reply listRegularMessages(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject chat : consults(r.server, "rchats").values()) {
            if (matches(chat.get("patient_id"), r.query.get("patient_huid"))
                    && matches(chat.get("doctor_id"), r.query.get("doctor_huid"))) {
                found.addAll(messages(r.server, chat.get("huid").getAsString()));
            }
        }
        found.sort((a, b) -> Long.compare(a.get("timestamp").getAsLong(), b.get("timestamp").getAsLong()));
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        out.addProperty("count", found.size());
        out.add("results", results);
        return Reply.json(out);
    }

    private static Reply listConsults(Request r, String kind) {
        List<JsonObject> found = new ArrayList<>();
        String patient = r.query.get("patient_huid");
        if ((patient == null || patient.isEmpty()) && r.account() != null) {
            patient = r.account().profile.get("huid").getAsString();
        }
        for (JsonObject chat : consults(r.server, kind).values()) {
            if (matches(chat.get("patient_id"), patient)
                    && matches(chat.get("doctor_id"), r.query.get("doctor_huid"))
                    && matches(chat.get("ecg_huid"), r.query.get("ecg_huid"))
                    && matches(chat.get("team_id"), r.query.get("team_huid"))
                    && matches(PayEndpoints.orderHuidOf(chat), r.query.get("order_huid"))) {
                found.add(chat);
            }
        }
        // newest first: huids are a prefix and a growing number (StandInServer.newId), so a longer one is newer
        found.sort(Comparator.comparing((JsonObject c) -> c.get("huid").getAsString().length())
                .thenComparing(c -> c.get("huid").getAsString()).reversed());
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
        long started = LocalDateTime.parse(chat.getAsJsonObject("last_flow").get("create_time").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        left.addProperty("timeleft", ENDING.containsValue(left.get("chat_status").getAsString()) ? 0
                : Math.max(0, started + CONSULT_SECONDS - now));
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
        Request.Part file = r.parts().get("filename");
        JsonObject body = file != null ? new JsonObject() : r.json();
        JsonObject ext = body.has("ext") ? body.getAsJsonObject("ext") : new JsonObject();
        if (file != null) {
            // a photo or voice upload: ext comes in the query, the file in the multipart body
            ext = new JsonParser().parse(r.query.get("ext")).getAsJsonObject();
            String name = file.filename;
            ext.addProperty("chuid", chat.get("huid").getAsString());
            ext.addProperty("suffix", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        }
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
        JsonObject message = addMessage(r.server, chat, chat.get("patient_id").getAsString(), body.get("msg"), ext);
        if (file != null) {
            String huid = message.get("huid").getAsString();
            ext.addProperty("huid", huid);
            HomeEndpoints.<byte[]>store(r.server, "chatFiles").put(chat.get("huid").getAsString() + "/" + huid
                    + ext.get("suffix").getAsString(), file.data);
        }
        return Reply.json(message);
    }

    /** Stores a message of the consult from one side (the patient's or the doctor's huid). */
    public static JsonObject addMessage(StandInServer server, JsonObject chat, String fromHuid, JsonElement msg,
                                        JsonObject ext) {
        JsonObject message = new JsonObject();
        message.addProperty("huid", server.newId("msg"));
        message.addProperty("mtype", ext.has("type") ? ext.get("type").getAsString() : "txt");
        // the consult's messages keep distinct times (the chat screens keep one message per time)
        List<JsonObject> earlier = messages(server, chat.get("huid").getAsString());
        long last = earlier.isEmpty() ? 0 : earlier.get(earlier.size() - 1).get("timestamp").getAsLong();
        message.addProperty("timestamp", Math.max(System.currentTimeMillis(), last + 1));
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
        // the consult and its doctor, as the comment rows read them (chat{huid}, doctor{huid})
        JsonObject commented = new JsonObject();
        commented.addProperty("huid", r.param("huid"));
        comment.add("chat", commented);
        JsonObject doctor = new JsonObject();
        doctor.addProperty("huid", chat.get("doctor_id").getAsString());
        comment.add("doctor", doctor);
        comment.addProperty("rank", Integer.parseInt(r.field("rank")));
        comment.addProperty("subranks", Integer.parseInt(r.field("subranks")));
        comment.addProperty("content", r.field("content"));
        // the commenting patient as the comment rows show him (DoctorCommentAdapter masks the name)
        JsonObject patient = chat.getAsJsonObject("patient").deepCopy();
        StandInServer.Account account = r.account();
        if (account != null && account.profile.has("name")) {
            patient.add("name", account.profile.get("name"));
        }
        comment.add("patient", patient);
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
                // each row carries the doctor's service packages, as the list shows their prices
                JsonObject row = doctor.deepCopy();
                JsonArray services = new JsonArray();
                HomeEndpoints.listOf(r.server, "doctorServices", doctor.get("huid").getAsString()).forEach(services::add);
                row.add("services", services);
                found.add(row);
            }
        }
        found.sort((a, b) -> a.get("huid").getAsString().compareTo(b.get("huid").getAsString()));
        return Reply.page(found, r);
    }

    private static Reply listPushs(Request r) {
        if (r.account() == null) {
            return Reply.unauthorized();
        }
        String type = r.query.get("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject push : HomeEndpoints.listOf(r.server, "pushs", HomeEndpoints.phoneOf(r.account()))) {
            if (type == null || type.equals(push.get("type").getAsString())) {
                found.add(0, push);
            }
        }
        int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
        return Reply.json(found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + limit)));
    }
}
