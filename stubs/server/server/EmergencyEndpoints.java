// Part of the back end's stand-in (see StandInServer): the 120 emergency service (ICE info, emergency
// contacts, saved addresses, call records, the card's price), the green channel's catalog, visitors and visits,
// and the telecom partner's gateway, which refuses (the emergency part's jobs).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmergencyEndpoints implements StandInServer.Endpoints {

    private static final String[] CONTACT_FIELDS = {"name", "phone", "sex", "relation"};
    private static final String[] ADDRESS_FIELDS = {"name", "location", "detail", "default", "lat", "lon", "zip", "addr_type"};
    private static final String[] VISITOR_FIELDS = {"name", "sex", "id_number", "phone", "demand", "histoty"};

    /** The account's list under a store name. */
    static List<JsonObject> listOf(StandInServer server, String name, StandInServer.Account account) {
        return HomeEndpoints.listOf(server, name, HomeEndpoints.phoneOf(account));
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Copies the given fields the request sent (form or JSON) onto the object. */
    static void copy(Request request, JsonObject target, String[] fields) {
        for (String f : fields) {
            String v = request.field(f);
            if (v != null) {
                target.addProperty(f, v);
            }
        }
    }

    /** An address's lat and lon are numbers, as the back end's decimal fields take them: one sent blank is refused. */
    private static String badCoordinate(Request r, String store) {
        for (String f : store.equals("addresses") ? new String[]{"lat", "lon"} : new String[0]) {
            String v = r.field(f);
            try {
                if (v != null) {
                    Double.parseDouble(v);
                }
            } catch (NumberFormatException e) {
                return f + ": A valid number is required.";
            }
        }
        return null;
    }

    /** Handlers of one account's list of records keyed by "huid" (or "id" for visitors). */
    private void collection(StandInServer server, String path, String store, String key, String[] fields) {
        server.on("GET", path, r -> r.account() == null ? Reply.unauthorized()
                : Reply.json(listOf(server, store, r.account())));
        server.on("POST", path, r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            String bad = badCoordinate(r, store);
            if (bad != null) {
                return Reply.error(400, 400, bad);
            }
            JsonObject o = new JsonObject();
            String id = server.newId("");
            if (key.equals("id")) {
                o.addProperty(key, Integer.valueOf(id));
            } else {
                o.addProperty(key, id);
            }
            copy(r, o, fields);
            listOf(server, store, r.account()).add(o);
            return Reply.json(201, o);
        });
        String one = path + "{key}/";
        server.on("GET", one, r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject o = find(listOf(server, store, r.account()), key, r.param("key"));
            return o == null ? Reply.error(404, 404, "not found") : Reply.json(o);
        });
        server.on("PATCH", one, r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject o = find(listOf(server, store, r.account()), key, r.param("key"));
            if (o == null) {
                return Reply.error(404, 404, "not found");
            }
            String bad = badCoordinate(r, store);
            if (bad != null) {
                return Reply.error(400, 400, bad);
            }
            copy(r, o, fields);
            return Reply.json(o);
        });
        server.on("DELETE", one, r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject o = find(listOf(server, store, r.account()), key, r.param("key"));
            if (o == null) {
                return Reply.error(404, 404, "not found");
            }
            listOf(server, store, r.account()).remove(o);
            return new Reply(204, "", "application/json; charset=utf-8");
        });
    }

    /** The text fields of a multipart body by name; a file part is kept as its file name. */
    static Map<String, List<String>> multipart(String body) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) {
            return fields;
        }
        String delimiter = body.substring(0, eol);
        for (String part : body.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = file.find() ? file.group(1) : part.substring(split + 4).replaceAll("\r\n$", "");
            fields.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    static String first(Map<String, List<String>> fields, String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static void addStatus(JsonObject visit, String status) {
        visit.addProperty("visit_status", status);
        visit.addProperty("update_time", HomeEndpoints.now());
        JsonObject entry = new JsonObject();
        entry.addProperty("status", status);
        entry.addProperty("create_time", HomeEndpoints.now());
        visit.getAsJsonArray("statuses").add(entry);
    }

    /** A green-channel visit the account holds, or null. */
    static JsonObject visit(StandInServer server, Request r) {
        return find(listOf(server, "visits", r.account()), "huid", r.param("huid"));
    }

    /** The visit as the app reads it (the status history stays on the server's side). */
    static JsonObject shown(JsonObject visit) {
        JsonObject copy = visit.deepCopy();
        copy.remove("statuses");
        return copy;
    }

    /** A status change of a visit the account holds, allowed only from the given states. */
    private void transition(StandInServer server, String action, String to, String... from) {
        server.on("POST", "visits/{huid}/" + action + "/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject visit = visit(server, r);
            if (visit == null) {
                return Reply.error(404, 404, "not found");
            }
            if (!Arrays.asList(from).contains(visit.get("visit_status").getAsString())) {
                return Reply.error(400, 400, "当前状态不能" + action);
            }
            addStatus(visit, to);
            if ("close_pay".equals(action) && visit.has("order_huid")) {
                PayEndpoints.close(server, visit.get("order_huid").getAsString());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("huid", visit.get("huid").getAsString());
            reply.add("visit", shown(visit));
            return Reply.json(reply);
        });
    }

    /** The handling of a 120 call, in the app's order of its statuses (CallDetailWithButtonActivity). */
    static final String[] CALL_STATUSES = {"REQUESTED", "SUBMITTED", "ONGOING", "DISPATCHING", "ARRIVED", "FINISHED"};

    /** A step of the call's handling every CALL_STEP_MILLIS since it was placed. */
    static final long CALL_STEP_MILLIS = 60_000;

    /** Brings the call's status and its status history up to the time elapsed since it was placed. */
    static JsonObject callStatus(JsonObject call) {
        long steps = (System.currentTimeMillis() - call.get("called_at").getAsLong()) / CALL_STEP_MILLIS;
        JsonArray statuses = call.getAsJsonArray("statuses");
        for (int i = statuses.size(); i <= Math.min(steps, CALL_STATUSES.length - 1); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("status", CALL_STATUSES[i]);
            entry.addProperty("create_time", HomeEndpoints.now());
            entry.addProperty("event_time", HomeEndpoints.now());
            statuses.add(entry);
            call.addProperty("srv_status", CALL_STATUSES[i]);
        }
        return call;
    }

    /** The green-channel catalog: provinces, cities, hospitals, departments, experts, each a list of rows. */
    static List<JsonObject> catalog(StandInServer server, String kind) {
        return HomeEndpoints.listOf(server, "green-catalog", kind);
    }

    static JsonObject row(StandInServer server, String kind, String name, String... keyValues) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Integer.valueOf(server.newId("")));
        row.addProperty("name", name);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            row.addProperty(keyValues[i], keyValues[i + 1]);
        }
        catalog(server, kind).add(row);
        return row;
    }

    /**
     * Publishes a hospital of the green channel with one department and one expert, creating its
     * province and city when they are new; returns the hospital row.
     */
    public static JsonObject publishHospital(StandInServer server, String province, String city, String hospital,
                                             String department, String price, String expert) {
        JsonObject prov = find(catalog(server, "provinces"), "name", province);
        if (prov == null) {
            prov = row(server, "provinces", province, "is_green", "true");
        }
        JsonObject cityRow = find(catalog(server, "cities"), "name", city);
        if (cityRow == null) {
            cityRow = row(server, "cities", city, "prov_id", prov.get("id").getAsString());
        }
        JsonObject hosp = row(server, "hospitals", hospital, "prov_id", prov.get("id").getAsString(),
                "city_id", cityRow.get("id").getAsString(), "city", city, "level", "三甲");
        JsonObject dept = row(server, "departments", department, "hosp_id", hosp.get("id").getAsString(), "price", price);
        JsonObject doctor = row(server, "doctors", expert, "dept_id", dept.get("id").getAsString(), "dept_name", department,
                "hosp_id", hosp.get("id").getAsString(), "hosp_name", hospital);
        for (JsonObject o : new JsonObject[]{dept, doctor}) {
            o.addProperty("hosp_id", hosp.get("id").getAsInt());
        }
        doctor.addProperty("dept_id", dept.get("id").getAsInt());
        return hosp;
    }

    /** Rows of one catalog kind whose fields match every query parameter named (is_green matches any). */
    private void catalogList(StandInServer server, String path, String kind, String... filters) {
        server.on("GET", path, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : catalog(server, kind)) {
                boolean match = true;
                for (String f : filters) {
                    String wanted = r.query.get(f);
                    if (wanted != null && !wanted.isEmpty() && !(o.has(f) && o.get(f).getAsString().equals(wanted))) {
                        match = false;
                    }
                }
                if (match) {
                    rows.add(o);
                }
            }
            return Reply.json(rows);
        });
    }

    /** Publishes a service of the catalog (e.g. ICE_REGISTER, the 120 card) at a price. */
    public static JsonObject publishService(StandInServer server, String serviceType, String name, String price) {
        JsonObject service = new JsonObject();
        service.addProperty("id", Integer.valueOf(server.newId("")));
        service.addProperty("name", name);
        service.addProperty("service_type", serviceType);
        service.addProperty("default_price", price);
        HomeEndpoints.listOf(server, "asset-services", serviceType).add(service);
        return service;
    }

    /** Adds an emergency contact to the account, as its contacts screen would. */
    public static JsonObject addIceContact(StandInServer server, String phone, String name, String contactPhone) {
        JsonObject contact = new JsonObject();
        contact.addProperty("huid", server.newId("ice"));
        contact.addProperty("name", name);
        contact.addProperty("phone", contactPhone);
        HomeEndpoints.listOf(server, "ices", phone).add(contact);
        return contact;
    }

    /** Adds a saved address (HOME, WORK or OTHER) to the account, as its address screen would. */
    public static JsonObject addAddress(StandInServer server, String phone, String name, String location,
                                        double lat, double lon, String type) {
        JsonObject address = new JsonObject();
        address.addProperty("huid", server.newId("adr"));
        address.addProperty("name", name);
        address.addProperty("location", location);
        address.addProperty("lat", lat);
        address.addProperty("lon", lon);
        address.addProperty("addr_type", type);
        HomeEndpoints.listOf(server, "addresses", phone).add(address);
        return address;
    }

    /** What the service's staff do with a new visit: confirm it, so it can be paid (tests only). */
    public static void confirmVisit(StandInServer server, String phone, String huid) {
        JsonObject visit = find(HomeEndpoints.listOf(server, "visits", phone), "huid", huid);
        addStatus(visit, "CONFIRMED");
    }

    @Override
    public void register(StandInServer server) {
        catalogList(server, "assets/provinces/", "provinces");
        catalogList(server, "assets/cities/", "cities", "prov_id");
        catalogList(server, "assets/hospitals/", "hospitals", "prov_id", "city_id");
        catalogList(server, "assets/departments/", "departments", "hosp_id");
        catalogList(server, "assets/doctors/", "doctors", "dept_id");
        server.on("GET", "assets/services/", r -> {
            String type = r.query.get("service_type");
            return Reply.json(type == null ? new ArrayList<JsonObject>() : HomeEndpoints.listOf(server, "asset-services", type));
        });

        // The ICE info (name, id number, home address, first contact) is kept on the account; its contact
        // joins the account's emergency contacts. Registered before profile/ices/{key}/ so it wins.
        server.on("PATCH", "profile/ices/iceinfo/", r -> {
            StandInServer.Account account = r.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject info = r.json();
            HomeEndpoints.<JsonObject>store(server, "iceinfo").put(HomeEndpoints.phoneOf(account), info);
            for (String f : new String[]{"name", "id_number"}) {
                if (info.has(f) && !info.get(f).isJsonNull()) {
                    account.profile.add(f, info.get(f));
                }
            }
            if (info.has("ice_contact") && info.get("ice_contact").isJsonObject()) {
                JsonObject contact = info.getAsJsonObject("ice_contact").deepCopy();
                contact.addProperty("huid", server.newId("ice"));
                listOf(server, "ices", account).add(contact);
            }
            if (info.has("address") && info.get("address").isJsonObject()) {
                JsonObject address = info.getAsJsonObject("address").deepCopy();
                address.addProperty("huid", server.newId("adr"));
                address.addProperty("addr_type", "HOME");
                listOf(server, "addresses", account).add(address);
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("code", 0);
            return Reply.json(ok);
        });
        collection(server, "profile/ices/", "ices", "huid", CONTACT_FIELDS);
        collection(server, "profile/addresses/", "addresses", "huid", ADDRESS_FIELDS);
        collection(server, "visitors/", "visitors", "id", VISITOR_FIELDS);

        // Green channel: a visit created from the order form (multipart), then listed, read, edited, cancelled.
        server.on("POST", "visits/", r -> {
            StandInServer.Account account = r.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            Map<String, List<String>> form = multipart(r.body);
            JsonObject visitor = find(listOf(server, "visitors", account), "id", String.valueOf(first(form, "visitor_id")));
            if (visitor == null || first(form, "hosp_id") == null) {
                return Reply.error(400, 400, "就诊人或医院不存在");
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("huid", server.newId("visit"));
            for (String f : new String[]{"visit_type", "demand", "content", "expect_end"}) {
                visit.addProperty(f, first(form, f));
            }
            visit.addProperty("hosp", Integer.valueOf(first(form, "hosp_id")));
            if (first(form, "dept_id") != null && first(form, "dept_id").matches("\\d+")) {
                visit.addProperty("dept", Integer.valueOf(first(form, "dept_id")));
            }
            if (first(form, "expert_id") != null && first(form, "expert_id").matches("\\d+")) {
                visit.addProperty("expert", Integer.valueOf(first(form, "expert_id")));
            }
            for (String f : new String[]{"name", "phone", "sex", "id_number"}) {
                visit.add("visitor_" + f, visitor.get(f));
            }
            // the account that booked, and the names and price of what was booked, from the catalog
            JsonObject user = new JsonObject();
            for (String f : new String[]{"huid", "username", "name", "sex", "birthday"}) {
                user.add(f, account.profile.get(f));
            }
            visit.add("user", user);
            JsonObject hosp = find(catalog(server, "hospitals"), "id", first(form, "hosp_id"));
            JsonObject dept = find(catalog(server, "departments"), "id", String.valueOf(first(form, "dept_id")));
            JsonObject expert = find(catalog(server, "doctors"), "id", String.valueOf(first(form, "expert_id")));
            visit.add("hosp_name", hosp == null ? null : hosp.get("name"));
            visit.add("dept_name", dept == null ? null : dept.get("name"));
            visit.add("cost", dept == null ? null : dept.get("price"));
            visit.add("expert_name", expert == null ? null : expert.get("name"));
            JsonArray files = new JsonArray();
            for (String f : form.getOrDefault("files", new ArrayList<>())) {
                files.add(f);
            }
            visit.add("files", files);
            visit.addProperty("create_time", HomeEndpoints.now());
            visit.add("statuses", new JsonArray());
            addStatus(visit, "CREATED");
            listOf(server, "visits", account).add(0, visit);
            return Reply.json(201, shown(visit));
        });
        // The order list pages with limit/offset ({count, results}); with order_huid it is a plain list.
        server.on("GET", "visits/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject v : listOf(server, "visits", r.account())) {
                String status = r.query.get("status");
                String order = r.query.get("order_huid");
                if ((status == null || status.equals(v.get("visit_status").getAsString()))
                        && (order == null || (v.has("order_huid") && order.equals(v.get("order_huid").getAsString())))) {
                    mine.add(shown(v));
                }
            }
            if (!r.query.containsKey("limit")) {
                return Reply.json(mine);
            }
            return Reply.page(mine, r);
        });
        server.on("GET", "visits/{huid}", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject visit = visit(server, r);
            return visit == null ? Reply.error(404, 404, "not found") : Reply.json(shown(visit));
        });
        server.on("GET", "visits/{huid}/statuses/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject visit = visit(server, r);
            return visit == null ? Reply.error(404, 404, "not found") : Reply.json(visit.get("statuses"));
        });
        server.on("PATCH", "visits/{huid}/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject visit = visit(server, r);
            if (visit == null) {
                return Reply.error(404, 404, "not found");
            }
            JsonObject sent = r.json();
            for (String f : new String[]{"remark", "demand", "content", "expect_date", "cost", "expert_name"}) {
                if (sent.has(f) && !sent.get(f).isJsonNull()) {
                    visit.add(f, sent.get(f));
                }
            }
            return Reply.json(shown(visit));
        });
        transition(server, "cancel", "CANCELED", "CREATED", "CONFIRMED");
        transition(server, "close", "CLOSED", "CREATED", "CONFIRMED", "RECEIVED");
        transition(server, "close_pay", "CLOSED", "CONFIRMED");

        // The telecom partner's sign-in gateway (calvenor, reached through the server setting): each request's AES
        // key and iv come wrapped with the partner's public key, whose private half can't be had here, so this
        // stand-in can read no request and refuses each one in the gateway's error shape (errorCode, errorMessage),
        // naming what it could not do.
        server.on("POST", "gateway", r -> {
            boolean wrapped = r.field("key") != null && r.field("iv") != null;
            JsonObject refusal = new JsonObject();
            refusal.addProperty("errorCode", wrapped ? 401 : 400);
            refusal.addProperty("errorMessage", wrapped ? "网关无法解开请求的密钥" : "请求缺少密钥");
            return Reply.json(refusal.get("errorCode").getAsInt(), refusal);
        });

        // A 120 call: recorded with the caller's position, numbered as an order and placed to the account's
        // 120 service number; no real call centre is reached, its handling advances with time (callStatus).
        server.on("POST", "ices/calls/", r -> {
            StandInServer.Account account = r.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject sent = r.json();
            JsonObject call = new JsonObject();
            call.addProperty("huid", server.newId("call"));
            call.addProperty("order_no", server.newId("ICE"));
            for (String f : new String[]{"address", "caller_number", "latitude", "longitude"}) {
                call.addProperty(f, sent.has(f) && !sent.get(f).isJsonNull() ? sent.get(f).getAsString() : null);
            }
            call.add("called_number", account.profile.get("ice_account"));
            call.addProperty("create_time", HomeEndpoints.now());
            call.addProperty("callin_time", HomeEndpoints.now());
            call.addProperty("called_at", System.currentTimeMillis());
            call.add("statuses", new JsonArray());
            call.addProperty("name", account.profile.has("name") ? account.profile.get("name").getAsString() : null);
            callStatus(call);
            listOf(server, "calls", account).add(0, call);
            return Reply.json(201, call);
        });
        server.on("GET", "ices/calls/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            listOf(server, "calls", r.account()).forEach(EmergencyEndpoints::callStatus);
            return Reply.json(listOf(server, "calls", r.account()));
        });
        server.on("GET", "ices/calls/{huid}/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject call = find(listOf(server, "calls", r.account()), "huid", r.param("huid"));
            return call == null ? Reply.error(404, 404, "not found") : Reply.json(callStatus(call));
        });
    }
}
