// Part of the back end's stand-in (see StandInServer): what the main screen and its three tabs load
// (home summary, equipment and lease, push registration, message catalog, members, fund, coupons,
// WeChat binding) and the version check (the home part's jobs).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeEndpoints implements StandInServer.Endpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A map of this server's free store, created on first use. */
    @SuppressWarnings("unchecked")
    static <V> Map<String, V> store(StandInServer server, String name) {
        return (Map<String, V>) server.data.computeIfAbsent(name, k -> new ConcurrentHashMap<String, V>());
    }

    /** The list kept under a key of one of the stores (an account's phone), created on first use. */
    static List<JsonObject> listOf(StandInServer server, String name, String key) {
        Map<String, List<JsonObject>> map = store(server, name);
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static String phoneOf(StandInServer.Account account) {
        return account.profile.get("phone").getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * Publishes a release for a platform and client: version, the oldest version still allowed, notes
     * and its package file (null: none), which this server then serves at the release's link.
     */
    public static JsonObject publishRelease(StandInServer server, String platform, String client, String version,
                                            String minVersion, String title, String notes, byte[] file) {
        String link = file == null ? "" : server.url() + "releases/" + platform + "/" + client + "/" + version + ".apk";
        if (file != null) {
            HomeEndpoints.<byte[]>store(server, "releaseFiles").put(platform + "/" + client + "/" + version + ".apk", file);
        }
        JsonObject release = new JsonObject();
        release.addProperty("platform", platform);
        release.addProperty("client", client);
        release.addProperty("version", version);
        release.addProperty("min_version", minVersion);
        release.addProperty("title", title);
        release.addProperty("notes", notes);
        release.addProperty("link", link);
        release.addProperty("release_date", LocalDate.now().toString());
        HomeEndpoints.<JsonObject>store(server, "releases").put(platform + "/" + client, release);
        return release;
    }

    /** Binds a recorder to the account, as the add-equipment flow does. */
    public static JsonObject bindHardware(StandInServer server, String phone, String serialno) {
        StandInServer.Account account = server.accounts.get(phone);
        JsonObject hardware = new JsonObject();
        hardware.addProperty("huid", server.newId("hw"));
        hardware.addProperty("serialno", serialno);
        hardware.addProperty("user_huid", account.profile.get("huid").getAsString());
        hardware.addProperty("create_time", now());
        hardware.addProperty("update_time", now());
        HomeEndpoints.<JsonObject>store(server, "hardwares").put(phone, hardware);
        return hardware;
    }

    /** Records an ECG measurement of the account (what the home summary counts). */
    public static JsonObject addMeasurement(StandInServer server, String phone, String measureTime, int bpm, boolean abnormal) {
        JsonObject ecg = new JsonObject();
        ecg.addProperty("huid", server.newId("ecg"));
        ecg.addProperty("measure_time", measureTime);
        ecg.addProperty("bpm", bpm);
        ecg.addProperty("abnormal", abnormal);
        listOf(server, "measurements", phone).add(ecg);
        return ecg;
    }

    /** Sets the account's guard plan (e.g. PER_DAY, 2 measurements). */
    public static JsonObject setGuardPlan(StandInServer server, String phone, String name, String freq, int amount) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", Integer.parseInt(server.newId("").trim()));
        plan.addProperty("name", name);
        plan.addProperty("plan_freq", freq);
        plan.addProperty("action_amount", amount);
        plan.addProperty("is_active", true);
        HomeEndpoints.<JsonObject>store(server, "guardPlans").put(phone, plan);
        return plan;
    }

    /** Records a push sent to the account (what the message tab lists). */
    public static JsonObject addPush(StandInServer server, String phone, String type, int code, String title, String alert, String item) {
        JsonObject push = new JsonObject();
        push.addProperty("huid", server.newId("push"));
        push.addProperty("type", type);
        push.addProperty("code", code);
        push.addProperty("title", title);
        push.addProperty("alert", alert);
        push.addProperty("item", item);
        push.addProperty("create_time", now());
        listOf(server, "pushs", phone).add(push);
        return push;
    }

    /** Gives the account a coupon valid until the date; its state is "unused" until spent. */
    public static JsonObject addCoupon(StandInServer server, String phone, String name, String expireDate) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("huid", server.newId("cp"));
        coupon.addProperty("name", name);
        coupon.addProperty("expire_date", expireDate);
        coupon.addProperty("status", "unused");
        coupon.addProperty("daily_reuse", 0);
        coupon.addProperty("user_huid", server.accounts.get(phone).profile.get("huid").getAsString());
        listOf(server, "coupons", phone).add(coupon);
        return coupon;
    }

    /** Sets the account's cash balance. */
    public static void setCash(StandInServer server, String phone, String cash) {
        HomeEndpoints.<String>store(server, "cash").put(phone, cash);
    }

    static boolean expired(JsonObject coupon) {
        return LocalDate.parse(coupon.get("expire_date").getAsString().substring(0, 10)).isBefore(LocalDate.now());
    }

    /** The plain (non-file) fields of a multipart/form-data body. */
    static Map<String, String> multipartFields(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) {
            return fields;
        }
        String boundary = body.substring(0, eol);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(headers);
            if (!name.find() || headers.contains("filename=")) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            fields.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return fields;
    }

    /** Compares dotted versions numerically ("1.10.0" is after "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The home summary of an account: guard plan, its progress and the ECG statistics between two dates. */
    static JsonObject home(StandInServer server, StandInServer.Account account, String start, String end) {
        String phone = phoneOf(account);
        JsonObject home = new JsonObject();
        home.add("date_joined", account.profile.get("date_joined"));
        List<JsonObject> all = listOf(server, "measurements", phone);
        LocalDate today = LocalDate.now();
        LocalDate weekStart = today.minusDays(today.getDayOfWeek().getValue() - 1);
        int inRange = 0, abnormal = 0, bpmSum = 0, todayCount = 0, weekCount = 0;
        String latestToday = null, latestWeek = null;
        for (JsonObject ecg : all) {
            String time = ecg.get("measure_time").getAsString();
            LocalDate day = LocalDate.parse(time.substring(0, 10));
            if ((start == null || time.compareTo(start) >= 0) && (end == null || time.compareTo(end) < 0)) {
                inRange++;
                bpmSum += ecg.get("bpm").getAsInt();
                if (ecg.get("abnormal").getAsBoolean()) {
                    abnormal++;
                }
            }
            if (day.equals(today)) {
                todayCount++;
                latestToday = latestToday == null || time.compareTo(latestToday) > 0 ? time : latestToday;
            }
            if (!day.isBefore(weekStart) && !day.isAfter(today)) {
                weekCount++;
                latestWeek = latestWeek == null || time.compareTo(latestWeek) > 0 ? time : latestWeek;
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("measure_num", inRange);
        stat.addProperty("abnormal_num", abnormal);
        stat.addProperty("avg_bpm", inRange == 0 ? 0 : bpmSum / inRange);
        home.add("ecg_stat", stat);
        home.addProperty("health", inRange == 0 ? 0f : (float) (inRange - abnormal) / inRange);
        JsonObject panel = new JsonObject();
        panel.addProperty("latest_day", String.valueOf(todayCount));
        panel.addProperty("latest_day_update", latestToday);
        panel.addProperty("latest_week", String.valueOf(weekCount));
        panel.addProperty("latest_week_update", latestWeek);
        home.add("ecg_panel", panel);
        JsonObject plan = HomeEndpoints.<JsonObject>store(server, "guardPlans").get(phone);
        if (plan != null) {
            home.add("guard_plan", plan);
            int amount = plan.get("action_amount").getAsInt();
            boolean weekly = "PER_WEEK".equals(plan.get("plan_freq").getAsString());
            // consecutive days (or weeks) back from today in which the plan's amount was reached
            int run = 0;
            for (int back = 0; ; back++) {
                LocalDate from = weekly ? weekStart.minusWeeks(back) : today.minusDays(back);
                LocalDate to = weekly ? from.plusDays(6) : from;
                int n = 0;
                for (JsonObject ecg : all) {
                    LocalDate day = LocalDate.parse(ecg.get("measure_time").getAsString().substring(0, 10));
                    if (!day.isBefore(from) && !day.isAfter(to)) {
                        n++;
                    }
                }
                if (n < amount || amount <= 0) {
                    break;
                }
                run++;
            }
            home.addProperty(weekly ? "guard_cont_weeks" : "guard_cont_days", run);
        }
        return home;
    }

    @Override
    public void register(StandInServer server) {
        // the version check of the main screen: is there a newer release, and is this one still allowed
        server.on("POST", "version/", req -> {
            String platform = req.field("platform");
            String client = req.field("client");
            String version = req.field("version");
            if (platform == null || client == null || version == null) {
                return Reply.error(400, 400, "platform, client and version are required");
            }
            JsonObject release = HomeEndpoints.<JsonObject>store(server, "releases").get(platform + "/" + client);
            JsonObject answer = new JsonObject();
            answer.addProperty("platform", platform);
            answer.addProperty("client", client);
            if (release == null) {
                answer.addProperty("version", version);
                answer.addProperty("update", false);
                answer.addProperty("obsolete", false);
                return Reply.json(answer);
            }
            for (Map.Entry<String, JsonElement> e : release.entrySet()) {
                answer.add(e.getKey(), e.getValue());
            }
            answer.addProperty("update", compareVersions(release.get("version").getAsString(), version) > 0);
            String min = release.has("min_version") && !release.get("min_version").isJsonNull()
                    ? release.get("min_version").getAsString() : null;
            answer.addProperty("obsolete", min != null && compareVersions(version, min) < 0);
            return Reply.json(answer);
        });

        server.on("GET", "version/lastest/", req -> {
            JsonObject release = HomeEndpoints.<JsonObject>store(server, "releases")
                    .get(req.query.get("platform") + "/" + req.query.get("client"));
            return Reply.json(release == null ? new JsonObject() : release);
        });

        // a release's package file, at the link its version answer names
        server.on("GET", "releases/{platform}/{client}/{file}", req -> {
            byte[] file = HomeEndpoints.<byte[]>store(server, "releaseFiles")
                    .get(req.param("platform") + "/" + req.param("client") + "/" + req.param("file"));
            return file == null ? Reply.error(404, 404, "not found") : Reply.bytes(file, "application/vnd.android.package-archive");
        });

        server.on("GET", "profile/hardwares/current/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject hardware = HomeEndpoints.<JsonObject>store(server, "hardwares").get(phoneOf(account));
            return Reply.json(hardware == null ? new JsonObject() : hardware);
        });

        server.on("GET", "hwleases/current/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject lease = HomeEndpoints.<JsonObject>store(server, "leases").get(phoneOf(account));
            return Reply.json(lease == null ? new JsonObject() : lease);
        });

        // push registration of a device: its JPush token and device id, kept per account
        server.on("POST", "account/login/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String deviceToken = req.field("device_token");
            List<JsonObject> devices = listOf(server, "devices", phoneOf(account));
            devices.removeIf(d -> d.get("device_token").getAsString().equals(String.valueOf(deviceToken)));
            JsonObject device = new JsonObject();
            device.addProperty("huid", server.newId("dev"));
            device.addProperty("device_token", String.valueOf(deviceToken));
            device.addProperty("push_token", req.field("push_token"));
            device.addProperty("device_name", req.field("device_name"));
            device.addProperty("create_time", now());
            devices.add(device);
            return Reply.json(device);
        });

        server.on("GET", "profile/home/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            return Reply.json(home(server, account, req.query.get("ecg_stat_start"), req.query.get("ecg_stat_end")));
        });

        // the newest push of each type
        server.on("GET", "pushs/catalog/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            Map<String, JsonObject> newest = new LinkedHashMap<>();
            for (JsonObject push : listOf(server, "pushs", phoneOf(account))) {
                String type = push.get("type").getAsString();
                JsonObject seen = newest.get(type);
                if (seen == null || push.get("create_time").getAsString().compareTo(seen.get("create_time").getAsString()) >= 0) {
                    newest.put(type, push);
                }
            }
            JsonArray list = new JsonArray();
            newest.values().forEach(list::add);
            return Reply.json(list);
        });

        server.on("GET", "profile/members/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            return Reply.json(listOf(server, "members", phoneOf(account)));
        });

        server.on("GET", "account/fund/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject fund = new JsonObject();
            fund.addProperty("cash", HomeEndpoints.<String>store(server, "cash").getOrDefault(phoneOf(account), "0.00"));
            return Reply.json(fund);
        });

        // the account's coupons (or cards, reuse=true) of one state (search: see PayEndpoints.listed)
        server.on("GET", "coupons/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject coupon : listOf(server, "coupons", phoneOf(account))) {
                if (PayEndpoints.listed(coupon, req.query, expired(coupon))) {
                    list.add(coupon);
                }
            }
            return Reply.json(list);
        });

        server.on("GET", "coupons/count/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            // each count is what coupons/ lists under that search with the same purpose, amount and reuse
            JsonObject count = new JsonObject();
            Map<String, String> query = new HashMap<>(req.query);
            for (String search : new String[]{"unused", "usable", "used", "expired", "unusable"}) {
                query.put("search", search);
                count.addProperty(search, listOf(server, "coupons", phoneOf(account)).stream()
                        .filter(c -> PayEndpoints.listed(c, query, expired(c))).count());
            }
            return Reply.json(count);
        });

        // binds the WeChat account the login code stands for
        server.on("POST", "account/wechat/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String code = req.field("code");
            if (code == null || code.isEmpty()) {
                return Reply.error(400, 400, "code is required");
            }
            // a WeChat account (the one the code stands for) binds to one account only
            for (StandInServer.Account other : server.accounts.values()) {
                if (other != account && other.profile.has("wechat_code") && other.profile.get("wechat_code").getAsString().equals(code)) {
                    return Reply.error(400, 400, "该微信已绑定其他账号");
                }
            }
            account.profile.addProperty("wechat_code", code);
            JsonObject ok = new JsonObject();
            ok.addProperty("code", 0);
            ok.addProperty("msg", "ok");
            return Reply.json(ok);
        });
    }
}
