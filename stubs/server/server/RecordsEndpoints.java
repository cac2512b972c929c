// Part of the back end's stand-in (see StandInServer): the ECG records part's endpoints - uploads
// (POST ecgs/, ecgs/upload/) with their files, the record list by date range, one record, its files
// (GET ecg/{user}/{name}; the pictures rendered from a PDF are placeholders, see addPdf), delete
// (refused for a referenced record unless forced), reference ECGs and photos, the reading services,
// share QR codes, day health state and the statistics the charts draw. Records are the account's
// measurements that HomeEndpoints keeps.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordsEndpoints implements StandInServer.Endpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** Adds a recorded ECG of the account with its result ("NORMAL", "ABNORMAL", "SERIOUS"...). */
    public static JsonObject addRecord(StandInServer server, String phone, String measureTime, int bpm, String resultType) {
        JsonObject ecg = HomeEndpoints.addMeasurement(server, phone, measureTime, bpm, !"NORMAL".equals(resultType));
        ecg.addProperty("result_type", resultType);
        return ecg;
    }

    /** Marks a record as the account's reference ECG of a kind (MORNING, SPORT, COMPLETE). */
    public static JsonObject addReference(StandInServer server, String phone, JsonObject ecg, String refType) {
        JsonObject reference = new JsonObject();
        reference.add("ecg", ecg);
        reference.addProperty("ref_type", refType);
        HomeEndpoints.listOf(server, "references", phone).add(reference);
        return reference;
    }

    /** Keeps a file of the account (a record's PDF, a reference photo) under its name. */
    public static void addFile(StandInServer server, String userHuid, String name, byte[] data) {
        HomeEndpoints.<byte[]>store(server, "ecg_files").put(userHuid + "/" + name, data);
    }

    /**
     * Keeps a record's PDF under its name with the pictures the back end renders from it: the share
     * picture ({name before the first dot}.png) and the list thumbnail ({huid}_thumb.png). Stand-in:
     * the rendering is not rebuilt; each picture is a plain placeholder PNG of one colour.
     */
    public static void addPdf(StandInServer server, String userHuid, String huid, String name, byte[] pdf) throws java.io.IOException {
        addFile(server, userHuid, name, pdf);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pale = new int[60 * 80];
        java.util.Arrays.fill(pale, 0xdde6f5);
        image.setRGB(0, 0, 60, 80, pale, 0, 60);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        addFile(server, userHuid, name.split("\\.")[0] + ".png", png.toByteArray());
        addFile(server, userHuid, huid + "_thumb.png", png.toByteArray());
    }

    static byte[] file(StandInServer server, String userHuid, String name) {
        return HomeEndpoints.<byte[]>store(server, "ecg_files").get(userHuid + "/" + name);
    }

    /** A paid reading service (NORMAL, QUICK, URGENT) at its price, open or not. */
    public static JsonObject addEcgService(StandInServer server, String readType, double price, boolean enable) {
        JsonObject service = new JsonObject();
        service.addProperty("read_type", readType);
        service.addProperty("price", price);
        service.addProperty("enable", enable);
        HomeEndpoints.listOf(server, "ecg_services", "all").add(service);
        return service;
    }

    /** The account's reference ECGs and photo. */
    public static List<JsonObject> references(StandInServer server, String phone) {
        return HomeEndpoints.listOf(server, "references", phone);
    }

    /** A word of the server's ECG report vocabulary (assets/ecgwords/). */
    public static JsonObject addEcgWord(StandInServer server, int id, String name, String brief) {
        JsonObject word = new JsonObject();
        word.addProperty("id", id);
        word.addProperty("name", name);
        word.addProperty("brief", brief);
        HomeEndpoints.listOf(server, "ecgwords", "all").add(word);
        return word;
    }

    /** A doctor's report on a record: its result, opinion and report words (ids); the record is read. */
    public static JsonObject addReport(StandInServer server, JsonObject ecg, JsonObject doctor, String resultType,
                                       String opinion, int... wordIds) {
        JsonObject report = new JsonObject();
        report.addProperty("huid", server.newId("rep"));
        report.addProperty("opinion", opinion);
        JsonArray words = new JsonArray();
        for (int id : wordIds) {
            words.add(String.valueOf(id));
        }
        report.add("words", words);
        report.addProperty("update_time", HomeEndpoints.now());
        JsonObject reporter = new JsonObject();
        reporter.addProperty("huid", doctor.get("huid").getAsString());
        reporter.addProperty("name", doctor.get("name").getAsString());
        report.add("reporter", reporter);
        ecg.add("report", report);
        ecg.addProperty("result_type", resultType);
        ecg.addProperty("read_type", "READ");
        return report;
    }

    /** The account's recorded ECGs. */
    public static List<JsonObject> records(StandInServer server, String phone) {
        return HomeEndpoints.listOf(server, "measurements", phone);
    }

    /** The record as the app reads it (RealmPatientEcgObject): result, read state and member filled in. */
    static JsonObject record(StandInServer server, StandInServer.Account account, JsonObject ecg) {
        JsonObject o = ecg.deepCopy();
        if (!o.has("result_type")) {
            o.addProperty("result_type", o.get("abnormal").getAsBoolean() ? "ABNORMAL" : "NORMAL");
        }
        if (!o.has("read_type")) {
            o.addProperty("read_type", "UNREAD");
        }
        // 0 unread, 1 being read, 2 read
        String readType = o.get("read_type").getAsString();
        o.addProperty("read_state", "UNREAD".equals(readType) ? 0 : "READING".equals(readType) ? 1 : 2);
        if (!o.has("file_name")) {
            o.addProperty("file_name", o.get("huid").getAsString() + ".pdf");
        }
        o.addProperty("user_huid", account.profile.get("huid").getAsString());
        // the device user it was measured for, as the account keeps him
        for (JsonObject member : HomeEndpoints.listOf(server, "members", HomeEndpoints.phoneOf(account))) {
            if (matches(o, "member_huid", member.get("huid").getAsString())) {
                o.add("member", member.deepCopy());
            }
        }
        return o;
    }

    static JsonObject find(StandInServer server, String phone, String huid) {
        for (JsonObject ecg : HomeEndpoints.listOf(server, "measurements", phone)) {
            if (ecg.get("huid").getAsString().equals(huid)) {
                return ecg;
            }
        }
        return null;
    }

    static LocalDate dayOf(JsonObject ecg) {
        return LocalDate.parse(ecg.get("measure_time").getAsString().substring(0, 10));
    }

    /** Records of the account whose day lies in [start, end] (either bound may be missing). */
    static List<JsonObject> between(StandInServer server, String phone, LocalDate start, LocalDate end) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ecg : HomeEndpoints.listOf(server, "measurements", phone)) {
            LocalDate day = dayOf(ecg);
            if ((start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))) {
                list.add(ecg);
            }
        }
        return list;
    }

    private static boolean matches(JsonObject o, String name, String wanted) {
        return wanted == null || wanted.isEmpty() || (o.has(name) && !o.get(name).isJsonNull() && wanted.equals(o.get(name).getAsString()));
    }

    /** result_type=WARNINGS asks for the abnormal kinds, any other value for that kind. */
    static boolean resultMatches(String resultType, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        if ("WARNINGS".equals(wanted)) {
            return java.util.Arrays.asList("ABNORMAL", "SERIOUS", "AUTO_ABNORMAL", "AUTO_SERIOUS").contains(resultType);
        }
        return wanted.equals(resultType);
    }

    static LocalDate date(String s) {
        return s == null || s.isEmpty() ? null : LocalDate.parse(s.substring(0, 10), DAY);
    }

    @Override
    public void register(StandInServer server) {
        server.on("GET", "ecgs/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            // end is the first day after the range
            LocalDate end = date(req.query.get("end"));
            for (JsonObject ecg : between(server, HomeEndpoints.phoneOf(account), date(req.query.get("start")), end == null ? null : end.minusDays(1))) {
                JsonObject o = record(server, account, ecg);
                if (matches(o, "member_huid", req.query.get("member_huid")) && matches(o, "read_type", req.query.get("read_type"))
                        && resultMatches(o.get("result_type").getAsString(), req.query.get("result_type"))) {
                    list.add(o);
                }
            }
            if (req.query.get("limit") == null) {
                return Reply.json(list);
            }
            // the paged form (limit, offset, ordering by a field, "-" first for descending)
            List<JsonObject> all = new ArrayList<>();
            list.forEach(e -> all.add(e.getAsJsonObject()));
            String ordering = req.query.getOrDefault("ordering", "-measure_time");
            String field = ordering.startsWith("-") ? ordering.substring(1) : ordering;
            all.sort((a, b) -> String.valueOf(a.get(field)).compareTo(String.valueOf(b.get(field))));
            if (ordering.startsWith("-")) {
                java.util.Collections.reverse(all);
            }
            return Reply.page(all, req);
        });

        server.on("GET", "assets/ecgwords/", req -> Reply.json(HomeEndpoints.listOf(server, "ecgwords", "all")));

        // the doctor who reported on the record
        server.on("GET", "doctors/recommend/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject ecg = find(server, HomeEndpoints.phoneOf(account), req.query.get("ecg_huid"));
            if (ecg == null || !ecg.has("report")) {
                return Reply.error(404, 404, "not found");
            }
            JsonObject doctor = ChatEndpoints.doctors(server).get(ecg.getAsJsonObject("report").getAsJsonObject("reporter").get("huid").getAsString());
            return doctor == null ? Reply.error(404, 404, "not found") : Reply.json(doctor);
        });

        // the patient's description of a record (form field note)
        server.on("POST", "ecgs/{huid}/note/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject ecg = find(server, HomeEndpoints.phoneOf(account), req.param("huid"));
            if (ecg == null) {
                return Reply.error(404, 404, "not found");
            }
            ecg.addProperty("note", req.field("note") == null ? "" : req.field("note"));
            JsonObject ok = new JsonObject();
            ok.addProperty("code", 0);
            ok.addProperty("msg", "ok");
            return Reply.json(ok);
        });

        server.on("GET", "ecgs/references/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject reference : HomeEndpoints.listOf(server, "references", HomeEndpoints.phoneOf(account))) {
                JsonObject o = reference.deepCopy();
                if (o.has("ecg")) {
                    o.add("ecg", record(server, account, o.getAsJsonObject("ecg")));
                }
                list.add(o);
            }
            return Reply.json(list);
        });

        // the reading services and their prices
        server.on("GET", "ecgs/services/", req -> {
            if (req.account() == null) {
                return Reply.unauthorized();
            }
            return Reply.json(HomeEndpoints.listOf(server, "ecg_services", "all"));
        });

        // an ECG recorded on the phone (multipart: bpm, duration, member_huid, note, measure_time,
        // symp_info - the recorder's automatic result as JSON - and its pdf_file and edf_file)
        server.on("POST", "ecgs/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            java.util.Map<String, Request.Part> parts = req.parts();
            if (req.field("measure_time") == null || req.field("bpm") == null) {
                return Reply.error(400, 400, "measure_time and bpm are required");
            }
            String symptoms = req.field("symp_info");
            JsonObject ecgval = symptoms == null ? null : new com.google.gson.JsonParser().parse(symptoms).getAsJsonObject().getAsJsonObject("ecgval");
            boolean abnormal = ecgval != null && ecgval.has("isSuspectedflag") && ecgval.get("isSuspectedflag").getAsBoolean();
            JsonObject ecg = HomeEndpoints.addMeasurement(server, HomeEndpoints.phoneOf(account), req.field("measure_time"),
                    (int) Double.parseDouble(req.field("bpm")), abnormal);
            if (symptoms != null) {
                ecg.addProperty("result_type", abnormal ? "AUTO_ABNORMAL" : "AUTO_NORMAL");
            }
            ecg.addProperty("symp_info", symptoms);
            ecg.addProperty("duration", req.field("duration"));
            ecg.addProperty("note", req.field("note"));
            ecg.addProperty("member_huid", req.field("member_huid"));
            String userHuid = account.profile.get("huid").getAsString();
            if (parts.get("pdf_file") != null) {
                ecg.addProperty("file_name", ecg.get("huid").getAsString() + ".pdf");
                addPdf(server, userHuid, ecg.get("huid").getAsString(), ecg.get("file_name").getAsString(), parts.get("pdf_file").data);
            }
            if (parts.get("edf_file") != null) {
                addFile(server, userHuid, ecg.get("huid").getAsString() + ".edf", parts.get("edf_file").data);
            }
            return Reply.json(201, record(server, account, ecg));
        });

        // a file the account uploaded (a record's PDF, a reference photo) by the name it is kept under
        server.on("GET", "ecg/{user_huid}/{ecg_name}", req -> {
            byte[] data = file(server, req.param("user_huid"), req.param("ecg_name"));
            String name = req.param("ecg_name");
            return data == null ? Reply.error(404, 404, "not found")
                    : Reply.bytes(data, name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg");
        });

        server.on("GET", "ecgs/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject ecg = find(server, HomeEndpoints.phoneOf(account), req.param("huid"));
            return ecg == null ? Reply.error(404, 404, "not found") : Reply.json(record(server, account, ecg));
        });

        // a record that is a reference ECG goes only with force=true, and its references with it
        server.on("DELETE", "ecgs/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String phone = HomeEndpoints.phoneOf(account);
            JsonObject ecg = find(server, phone, req.param("huid"));
            if (ecg == null) {
                return Reply.error(404, 404, "not found");
            }
            boolean force = "true".equals(req.query.get("force"));
            List<JsonObject> references = HomeEndpoints.listOf(server, "references", phone);
            boolean referenced = false;
            for (Iterator<JsonObject> it = references.iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject("ecg").get("huid").getAsString().equals(req.param("huid"))) {
                    referenced = true;
                    if (force) {
                        it.remove();
                    }
                }
            }
            if (referenced && !force) {
                return Reply.error(400, 400, "该心电为参考心电");
            }
            HomeEndpoints.listOf(server, "measurements", phone).remove(ecg);
            JsonObject ok = new JsonObject();
            ok.addProperty("message", "ok");
            return Reply.json(ok);
        });

        // a reference image (multipart "filename") of the account
        server.on("POST", "ecgs/references/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            Request.Part photo = req.parts().get("filename");
            if (photo == null) {
                return Reply.error(400, 400, "filename is required");
            }
            // the photo is the account's multi-lead (COMPLETE) reference, kept under the file's own name;
            // its key is the address it is served at
            String userHuid = account.profile.get("huid").getAsString();
            addFile(server, userHuid, photo.filename, photo.data);
            List<JsonObject> references = HomeEndpoints.listOf(server, "references", HomeEndpoints.phoneOf(account));
            references.removeIf(r -> "COMPLETE".equals(r.get("ref_type").getAsString()));
            JsonObject reference = new JsonObject();
            reference.addProperty("ref_type", "COMPLETE");
            reference.addProperty("oss_key", "ecg/" + userHuid + "/" + photo.filename);
            references.add(reference);
            return Reply.ok();
        });

        // the kiosk's WeChat/phone bindings of one recorded ECG
        server.on("GET", "ecgs/{ecg_huid}/bind/", req -> {
            if (req.account() == null) {
                return Reply.unauthorized();
            }
            return Reply.json(HomeEndpoints.listOf(server, "ecg_binds", req.param("ecg_huid")));
        });

        server.on("POST", "ecgs/{ecg_huid}/bind/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            java.util.Map<String, String> fields = HomeEndpoints.multipartFields(req.body);
            String phone = fields.get("phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.error(400, 400, "phone is required");
            }
            JsonObject bind = new JsonObject();
            bind.addProperty("ecg_huid", req.param("ecg_huid"));
            bind.addProperty("user_huid", account.profile.get("huid").getAsString());
            bind.addProperty("bind_type", fields.get("bind_type"));
            bind.addProperty("phone", phone);
            HomeEndpoints.listOf(server, "ecg_binds", req.param("ecg_huid")).add(bind);
            return Reply.ok();
        });

        // a WeChat QR code for an app function (e.g. ECG/SHARE, ORG_ECG_SCREEN/SIGN) and its subject
        server.on("POST", "social/wechat/qrcode/{app}/{fun}/", req -> {
            if (req.account() == null) {
                return Reply.unauthorized();
            }
            String id = server.newId("q");
            // what the code stands for: the function, its subject (extra) and the account
            HomeEndpoints.<String>store(server, "qrcodes").put(id, req.param("app") + "/" + req.param("fun") + "/"
                    + req.query.getOrDefault("extra", "") + "/" + req.account().profile.get("huid").getAsString());
            JsonObject qrcode = new JsonObject();
            // the app asks for no lifetime: a day, in the whole hours the invite screen shows
            qrcode.addProperty("expire_seconds", 24 * 3600);
            qrcode.addProperty("qrcode_url", server.url() + "qrcode/" + req.param("app") + "/" + req.param("fun") + "/" + id);
            return Reply.json(qrcode);
        });

        // the image of a QR code handed out above: a PNG of what it stands for
        server.on("GET", "qrcode/{app}/{fun}/{id}", req -> {
            String text = HomeEndpoints.<String>store(server, "qrcodes").get(req.param("id"));
            if (text == null) {
                return Reply.error(404, 404, "not found");
            }
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return Reply.bytes(png.toByteArray(), "image/png");
        });

        // the day's (or days') count, abnormal count and mean heart rate
        server.on("GET", "patients/{patient_huid}/healthstat/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            LocalDate start = date(req.query.get("stat_start"));
            LocalDate end = date(req.query.get("stat_end"));
            int count = 0, abnormal = 0, bpm = 0;
            for (JsonObject ecg : between(server, HomeEndpoints.phoneOf(account), start, end == null ? null : end.minusDays(1))) {
                count++;
                bpm += ecg.get("bpm").getAsInt();
                if (ecg.get("abnormal").getAsBoolean()) {
                    abnormal++;
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("measure_num", count);
            stat.addProperty("abnormal_num", abnormal);
            stat.addProperty("avg_bpm", count == 0 ? 0 : bpm / count);
            return Reply.json(stat);
        });

        // counts per day (freq=DAILY, labels day of month) or per month (MONTHLY, labels month), or
        // per point start..end of interval days each counted from the account's first record (labels
        // the point); one series of all records and one of the abnormal ones; a member's huid as the
        // patient counts that member's records only
        server.on("GET", "patients/{patient_huid}/ecgstat/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            LocalDate start = date(req.query.get("start_date"));
            LocalDate end = date(req.query.get("end_date"));
            List<String> labels = new ArrayList<>();
            List<LocalDate> firsts = new ArrayList<>();
            String interval = req.query.get("interval");
            if (interval != null && req.query.get("start") != null && req.query.get("end") != null) {
                int days = Integer.parseInt(interval);
                int first = Integer.parseInt(req.query.get("start"));
                LocalDate origin = LocalDate.now();
                for (JsonObject ecg : records(server, HomeEndpoints.phoneOf(account))) {
                    origin = dayOf(ecg).isBefore(origin) ? dayOf(ecg) : origin;
                }
                start = origin.plusDays((long) (first - 1) * days);
                end = origin.plusDays((long) Integer.parseInt(req.query.get("end")) * days - 1);
                for (int i = first; i <= Integer.parseInt(req.query.get("end")); i++) {
                    labels.add(String.valueOf(i));
                    firsts.add(origin.plusDays((long) (i - 1) * days));
                }
            } else if (start == null || end == null) {
                return Reply.error(400, 400, "start_date and end_date (or start, end and interval) are required");
            }
            boolean monthly = "MONTHLY".equals(req.query.get("freq"));
            for (LocalDate d = monthly ? start.withDayOfMonth(1) : start; interval == null && !d.isAfter(end); d = monthly ? d.plusMonths(1) : d.plusDays(1)) {
                labels.add(String.valueOf(monthly ? d.getMonthValue() : d.getDayOfMonth()));
                firsts.add(d);
            }
            int[] all = new int[labels.size()];
            int[] abnormal = new int[labels.size()];
            String patient = req.param("patient_huid");
            for (JsonObject ecg : between(server, HomeEndpoints.phoneOf(account), start, end)) {
                if (!patient.equals(account.profile.get("huid").getAsString()) && !matches(ecg, "member_huid", patient)) {
                    continue;
                }
                LocalDate day = dayOf(ecg);
                int i = firsts.size() - 1;
                while (firsts.get(i).isAfter(day)) {
                    i--;
                }
                all[i]++;
                if (ecg.get("abnormal").getAsBoolean()) {
                    abnormal[i]++;
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("first_date", start.format(DAY));
            stat.addProperty("last_date", end.format(DAY));
            JsonArray labelArray = new JsonArray();
            labels.forEach(labelArray::add);
            stat.add("labels", labelArray);
            JsonArray series = new JsonArray();
            series.add(series("全部", all));
            series.add(series("异常", abnormal));
            stat.add("series", series);
            return Reply.json(stat);
        });

        // a PDF recorded elsewhere, uploaded as the account's own or a member's (multipart "filename")
        server.on("POST", "ecgs/upload/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            Request.Part pdf = req.parts().get("filename");
            if (pdf == null) {
                return Reply.error(400, 400, "filename is required");
            }
            // nothing but the file is sent: the record is dated when it arrives, its rate unknown (0)
            JsonObject ecg = HomeEndpoints.addMeasurement(server, HomeEndpoints.phoneOf(account), HomeEndpoints.now(), 0, false);
            ecg.addProperty("file_name", pdf.filename);
            addPdf(server, account.profile.get("huid").getAsString(), ecg.get("huid").getAsString(), pdf.filename, pdf.data);
            if (req.query.get("member_huid") != null) {
                ecg.addProperty("member_huid", req.query.get("member_huid"));
            }
            return Reply.json(201, record(server, account, ecg));
        });
    }

    private static JsonObject series(String name, int[] counts) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        JsonArray data = new JsonArray();
        int total = 0;
        for (int c : counts) {
            data.add(String.valueOf(c));
            total += c;
        }
        s.add("data", data);
        s.addProperty("total", total);
        return s;
    }
}
