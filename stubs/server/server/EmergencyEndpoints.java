// Part of the back end's stand-in (see StandInServer): the 120 emergency service (ICE info, emergency
// contacts, saved addresses, call records) and the green channel's visitors (the emergency part's jobs).
package server;

import com.google.gson.JsonObject;

import java.util.List;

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

    /** Handlers of one account's list of records keyed by "huid" (or "id" for visitors). */
    private void collection(StandInServer server, String path, String store, String key, String[] fields) {
        server.on("GET", path, r -> r.account() == null ? Reply.unauthorized()
                : Reply.json(listOf(server, store, r.account())));
        server.on("POST", path, r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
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

    @Override
    public void register(StandInServer server) {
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

        // A 120 call: recorded with the caller's position; no real call centre is reached.
        server.on("POST", "ices/calls/", r -> {
            StandInServer.Account account = r.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject sent = r.json();
            JsonObject call = new JsonObject();
            call.addProperty("huid", server.newId("call"));
            call.addProperty("address", sent.has("address") ? sent.get("address").getAsString() : null);
            call.addProperty("caller_number", sent.has("caller_number") ? sent.get("caller_number").getAsString() : null);
            call.addProperty("called_number", "4000000000");
            call.addProperty("create_time", HomeEndpoints.now());
            call.addProperty("callin_time", HomeEndpoints.now());
            call.addProperty("srv_status", "CALLING");
            call.addProperty("name", account.profile.has("name") ? account.profile.get("name").getAsString() : null);
            listOf(server, "calls", account).add(0, call);
            return Reply.json(201, call);
        });
        server.on("GET", "ices/calls/", r -> r.account() == null ? Reply.unauthorized()
                : Reply.json(listOf(server, "calls", r.account())));
        server.on("GET", "ices/calls/{huid}/", r -> {
            if (r.account() == null) {
                return Reply.unauthorized();
            }
            JsonObject call = find(listOf(server, "calls", r.account()), "huid", r.param("huid"));
            return call == null ? Reply.error(404, 404, "not found") : Reply.json(call);
        });
    }
}
