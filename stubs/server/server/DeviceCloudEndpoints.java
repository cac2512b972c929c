// Part of the back end's stand-in (see StandInServer): the ECG recorder vendor's cloud that the device
// SDK (com.rentara.iklibrary) signs in to and syncs with under /api/v2/user/. Its answers are the
// vendor's {resultcode, resultmsg, data}. login signs an account in (its first login makes it) and
// hands out a token; the other calls carry the token in their form field "params" and are refused
// with -10005 without a known one (upload_file carries it in headers, which this stand-in does not
// read). upload_file keeps the file, add_ecg_data2 keeps the record as sent (its ecgfile must be an
// uploaded file, and the time it was stored), get_ecg_data_list lists them back, the dictionaries are
// answered from what is stored: the cloud starts with a plain dictionary of each kind (a few entries).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DeviceCloudEndpoints implements StandInServer.Endpoints {

    private static final String BASE = "/api/v2/user/";
    private static final String[] DICTIONARIES = {"get_dise_dict", "get_symp_dict", "get_habit_dict"};

    /** The cloud's accounts: acc -> userid. */
    public static Map<String, String> accounts(StandInServer server) {
        return HomeEndpoints.store(server, "cloud.accounts");
    }

    /** Tokens handed out by login: token -> userid. */
    public static Map<String, String> tokens(StandInServer server) {
        return HomeEndpoints.store(server, "cloud.tokens");
    }

    /** Files uploaded by upload_file: fileid -> bytes. */
    public static Map<String, byte[]> files(StandInServer server) {
        return HomeEndpoints.store(server, "cloud.files");
    }

    /** ECG records sent by add_ecg_data2, as sent (with their ecgdataid), of a userid. */
    public static List<JsonObject> ecgData(StandInServer server, String userid) {
        return HomeEndpoints.listOf(server, "cloud.ecgdata", userid);
    }

    /** A dictionary's entries (name: get_dise_dict, get_symp_dict or get_habit_dict). */
    public static List<JsonObject> dictionary(StandInServer server, String name) {
        return HomeEndpoints.listOf(server, "cloud.dict", name);
    }

    /** The dictionaries the cloud starts with: diseases, symptoms (each a group of sub-symptoms with a suggestion), habits. */
    private static final String[][] SEED = {
        {"get_dise_dict", "{'disecode':'1','langdesc':[{'lang':'zh','name':'高血压'}]}",
            "{'disecode':'2','langdesc':[{'lang':'zh','name':'糖尿病'}]}", "{'disecode':'3','langdesc':[{'lang':'zh','name':'冠心病'}]}"},
        {"get_symp_dict", "{'sympcode':'10','langdesc':[{'lang':'zh','name':'心率'}],'sympchildren':["
            + "{'sympcode':'1001','langdesc':[{'lang':'zh','name':'心动过速','alias':'心动过速','suggestion':'注意休息，复测心电'}]},"
            + "{'sympcode':'1002','langdesc':[{'lang':'zh','name':'心动过缓','alias':'心动过缓','suggestion':'注意休息，复测心电'}]}]}",
            "{'sympcode':'20','langdesc':[{'lang':'zh','name':'心律'}],'sympchildren':["
            + "{'sympcode':'2001','langdesc':[{'lang':'zh','name':'房性早搏','alias':'房早','suggestion':'请咨询医生'}]},"
            + "{'sympcode':'2002','langdesc':[{'lang':'zh','name':'室性早搏','alias':'室早','suggestion':'请咨询医生'}]}]}"},
        {"get_habit_dict", "{'habitcode':'1','langdesc':[{'lang':'zh','name':'吸烟'}]}",
            "{'habitcode':'2','langdesc':[{'lang':'zh','name':'饮酒'}]}", "{'habitcode':'3','langdesc':[{'lang':'zh','name':'熬夜'}]}"},
    };

    private static Reply answer(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultcode", code);
        o.addProperty("resultmsg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return Reply.json(o);
    }

    /** The signed params of a call (the form field "params"). */
    private static JsonObject params(Request request) {
        String params = request.field("params");
        return params == null ? new JsonObject() : new JsonParser().parse(params).getAsJsonObject();
    }

    private static String userid(StandInServer server, JsonObject params) {
        return params.has("token") ? tokens(server).get(params.get("token").getAsString()) : null;
    }

    private static Reply refused() {
        return answer("-10005", "token error", null);
    }

    @Override
    public void register(StandInServer server) {
        server.on("POST", BASE + "login", request -> {
            JsonObject params = params(request);
            String acc = params.has("acc") ? params.get("acc").getAsString() : "";
            if (acc.isEmpty()) {
                return answer("-12001", "no account", null);
            }
            String userid = accounts(server).computeIfAbsent(acc, a -> server.newId("cu"));
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens(server).put(token, userid);
            JsonObject data = new JsonObject();
            data.addProperty("userid", userid);
            data.addProperty("token", token);
            data.addProperty("mqserver", server.url());
            data.addProperty("mqtopic", "ecg/" + userid);
            return answer("0", "ok", data);
        });
        server.on("POST", BASE + "upload_file", request -> {
            Request.Part file = request.parts().values().stream().filter(p -> p.filename != null).findFirst().orElse(null);
            if (file == null) {
                return answer("-1", "no file", null);
            }
            String fileid = server.newId("cf");
            files(server).put(fileid, file.data);
            JsonObject data = new JsonObject();
            data.addProperty("fileid", fileid);
            return answer("0", "ok", data);
        });
        server.on("POST", BASE + "add_ecg_data2", request -> {
            JsonObject params = params(request);
            String userid = userid(server, params);
            if (userid == null) {
                return refused();
            }
            if (!params.has("ecgfile") || !files(server).containsKey(params.get("ecgfile").getAsString())) {
                return answer("-1", "no ecg file", null);
            }
            params.addProperty("ecgdataid", server.newId("ce"));
            params.addProperty("uploadtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            ecgData(server, userid).add(params);
            JsonObject data = new JsonObject();
            data.addProperty("ecgdataid", params.get("ecgdataid").getAsString());
            return answer("0", "ok", data);
        });
        // a subject's (ssid) records, newest first: those stored since begintime (the SDK's refresh), or a
        // page of rows stored up to endtime (its load-more)
        server.on("POST", BASE + "get_ecg_data_list", request -> {
            JsonObject params = params(request);
            String userid = userid(server, params);
            if (userid == null) {
                return refused();
            }
            String begin = params.has("begintime") ? params.get("begintime").getAsString() : "";
            String end = params.has("endtime") ? params.get("endtime").getAsString() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : ecgData(server, userid)) {
                String at = r.get("uploadtime").getAsString();
                if (r.has("ssid") && r.get("ssid").getAsString().equals(params.get("ssid").getAsString())
                        && (begin.isEmpty() || at.compareTo(begin) >= 0) && (end.isEmpty() || at.compareTo(end) <= 0)) {
                    found.add(0, r);
                }
            }
            if (params.has("rows")) {
                int rows = params.get("rows").getAsInt();
                String page = params.get("page").getAsString();
                int from = Math.min(found.size(), (page.isEmpty() ? 0 : Integer.parseInt(page)) * rows);
                found = found.subList(from, Math.min(found.size(), from + rows));
            }
            return answer("0", "ok", new Gson().toJsonTree(found));
        });
        for (String[] seed : SEED) {
            for (int i = 1; i < seed.length; i++) {
                dictionary(server, seed[0]).add(new JsonParser().parse(seed[i]).getAsJsonObject());
            }
        }
        for (String name : DICTIONARIES) {
            server.on("POST", BASE + name, request -> userid(server, params(request)) == null ? refused()
                    : answer("0", "ok", new Gson().toJsonTree(dictionary(server, name))));
        }
    }
}
