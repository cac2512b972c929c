// Part of the back end's stand-in (see StandInServer): the profile edits, device users, device
// binding, feedback and family links (the "me" part's jobs). Members and hardware live in the same
// stores the home part reads ("members", "hardwares").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class MeEndpoints implements StandInServer.Endpoints {

    /** Device users per account besides its owner: four users in all, as the member screens allow. */
    static final int MAX_MEMBERS = 3;

    private static final String[] PROFILE_FIELDS = {"name", "sex", "birthday", "height", "weight",
            "allergy", "taboo", "common_medicine", "id_number", "email"};

    /** Sex code to its label, as the server fills sex_t. */
    static String sexLabel(String sex) {
        return "M".equals(sex) ? "男" : "F".equals(sex) ? "女" : "";
    }

    private static void copyMember(Request req, JsonObject member) {
        for (String f : new String[]{"name", "sex", "birthday"}) {
            String v = req.field(f);
            if (v != null) {
                member.addProperty(f, v);
            }
        }
        String image = req.field("image");
        if (image != null) {
            member.addProperty("image", Integer.parseInt(image));
        }
        member.addProperty("sex_t", sexLabel(member.has("sex") ? member.get("sex").getAsString() : null));
    }

    private static JsonObject findMember(List<JsonObject> members, String huid) {
        for (JsonObject m : members) {
            if (m.get("huid").getAsString().equals(huid)) {
                return m;
            }
        }
        return null;
    }

    /** Adds a device user to the account, as the add-user screen would. */
    public static JsonObject addMember(StandInServer server, String phone, String name, String sex, String birthday) {
        JsonObject member = new JsonObject();
        member.addProperty("huid", server.newId("m"));
        member.addProperty("name", name);
        member.addProperty("sex", sex);
        member.addProperty("birthday", birthday);
        member.addProperty("sex_t", sexLabel(sex));
        HomeEndpoints.listOf(server, "members", phone).add(member);
        return member;
    }

    /** Adds a family link of the account with another user (a peer's name and phone), in the given status. */
    public static JsonObject addCare(StandInServer server, String phone, String peerName, String peerPhone, String status) {
        // the peer as the back end serves a user: its own profile when it has an account here (sex
        // blank until it fills one in), the phone under the app's field name ephone
        StandInServer.Account peerAccount = server.accounts.get(peerPhone);
        JsonObject peer = new JsonObject();
        peer.addProperty("huid", peerAccount != null ? peerAccount.profile.get("huid").getAsString() : server.newId("p"));
        peer.addProperty("name", peerName);
        peer.addProperty("sex", peerAccount != null && peerAccount.profile.has("sex") ? peerAccount.profile.get("sex").getAsString() : "");
        peer.addProperty("ephone", peerPhone);
        JsonObject care = new JsonObject();
        care.addProperty("id", Integer.parseInt(server.newId("")));
        care.add("peer", peer);
        care.add("user", peer);
        care.addProperty("relation_type", "RELATIVE");
        care.addProperty("status", status);
        care.addProperty("create_time", HomeEndpoints.now());
        care.addProperty("update_time", HomeEndpoints.now());
        HomeEndpoints.listOf(server, "cares", phone).add(care);
        return care;
    }

    /**
     * A family member's reminder ("reminders": to measure, or a read of the account's ECG with its
     * huid) or like ("likes") sent to the account over a link of it: the member is the item's user,
     * the account its peer, as the app's push dialogs read them.
     */
    public static JsonObject addCareItem(StandInServer server, String phone, String kind, JsonObject care, String reminderType, String ecgHuid) {
        JsonObject mine = new JsonObject();
        JsonObject profile = server.accounts.get(phone).profile;
        for (String f : new String[]{"huid", "name", "sex"}) {
            if (profile.has(f)) {
                mine.add(f, profile.get(f));
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(server.newId("")));
        item.add("user", care.get("peer"));
        item.add("peer", mine);
        item.addProperty("reminder_type", reminderType);
        item.addProperty("ecg_huid", ecgHuid);
        item.addProperty("create_time", HomeEndpoints.now());
        HomeEndpoints.listOf(server, "care-" + kind, phone).add(item);
        return item;
    }

    private static JsonObject findCare(StandInServer server, StandInServer.Account account, String id) {
        for (JsonObject care : HomeEndpoints.listOf(server, "cares", HomeEndpoints.phoneOf(account))) {
            if (care.get("id").getAsString().equals(id)) {
                return care;
            }
        }
        return null;
    }

    /** Feedback the users sent, newest last. */
    public static List<JsonObject> feedbacks(StandInServer server, String phone) {
        return HomeEndpoints.listOf(server, "feedbacks", phone);
    }

    /** The medical record types the server knows, as the app's own list of visit ways names them. */
    static void addRecordType(StandInServer server, String type, String label) {
        JsonObject entry = new JsonObject();
        entry.addProperty(type, label);
        HomeEndpoints.listOf(server, "medrecordtypes", "").add(entry);
    }

    /** Opens renting a kind of hardware (e.g. "ECG") in a city, at a price, with the note the rent screen shows. */
    public static JsonObject addCityLease(StandInServer server, String city, String hwType, int price, String note) {
        JsonObject lease = new JsonObject();
        lease.addProperty("city", city);
        lease.addProperty("hw_type", hwType);
        lease.addProperty("price", price);
        lease.addProperty("channel", "RENT");
        lease.addProperty("note", note);
        HomeEndpoints.listOf(server, "city-leases", "").add(lease);
        return lease;
    }

    /** Takes a record's type, date, diagnosis and uploaded pictures from the form; an error message when one is wrong. */
    private static String copyRecord(StandInServer server, Request req, JsonObject record) {
        String type = req.field("record_type");
        String label = null;
        for (JsonObject entry : HomeEndpoints.listOf(server, "medrecordtypes", "")) {
            if (type != null && entry.has(type)) {
                label = entry.get(type).getAsString();
            }
        }
        if (label == null) {
            return "record_type is invalid";
        }
        String date = req.field("admit_date");
        if (date == null || date.trim().isEmpty()) {
            return "admit_date is required";
        }
        record.addProperty("record_type", type);
        record.addProperty("record_type_t", label);
        record.addProperty("admit_date", date);
        if (req.field("admit_diag") != null) {
            record.addProperty("admit_diag", req.field("admit_diag"));
        }
        for (Map.Entry<String, Request.Part> part : req.parts().entrySet()) {
            if (part.getValue().filename != null && part.getKey().startsWith("files")) {
                String name = "records/" + record.get("huid").getAsString() + "/" + server.newId("img") + ".jpg";
                HomeEndpoints.<byte[]>store(server, "record-images").put(name, part.getValue().data);
                record.getAsJsonArray("images").add(name);
            }
        }
        return null;
    }

    @Override
    public void register(StandInServer server) {
        addRecordType(server, "OUTPATIENT", "门诊");
        addRecordType(server, "INHOSPITAL", "住院");
        // the account's avatar: the uploaded picture is kept and served at the path the app builds from the huid
        server.on("POST", "account/image/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            Request.Part file = req.parts().get("filename");
            if (file == null || file.data.length == 0) {
                return Reply.error(400, 400, "filename is required");
            }
            HomeEndpoints.<byte[]>store(server, "avatars").put(account.profile.get("huid").getAsString(), file.data);
            account.profile.addProperty("update_time", HomeEndpoints.now());
            return Reply.json(account.profile);
        });
        server.on("GET", "user/{huid}/avatar.jpg", req -> {
            byte[] image = HomeEndpoints.<byte[]>store(server, "avatars").get(req.param("huid"));
            return image == null ? Reply.error(404, 404, "not found") : Reply.bytes(image, "image/jpeg");
        });

        // renting a recorder: the lease offered for the hardware type in the city, refused where there is none
        server.on("GET", "assets/city/lease/", req -> {
            for (JsonObject lease : HomeEndpoints.listOf(server, "city-leases", "")) {
                if (lease.get("city").getAsString().equals(req.query.get("city_name"))
                        && lease.get("hw_type").getAsString().equals(req.query.get("hw_type"))) {
                    return Reply.json(lease);
                }
            }
            return Reply.error(400, 400, "当前城市暂未开通租赁服务");
        });

        // medical records (cases) of the account: type, date, diagnosis and the uploaded pictures,
        // which are kept and served under the names the record lists
        server.on("GET", "assets/medrecordtypes/", req -> Reply.json(HomeEndpoints.listOf(server, "medrecordtypes", "")));
        server.on("GET", "profile/records/", req -> {
            StandInServer.Account account = req.account();
            return account == null ? Reply.unauthorized() : Reply.json(HomeEndpoints.listOf(server, "records", HomeEndpoints.phoneOf(account)));
        });
        server.on("POST", "profile/records/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject record = new JsonObject();
            record.addProperty("huid", server.newId("rec"));
            record.add("images", new JsonArray());
            String error = copyRecord(server, req, record);
            if (error != null) {
                return Reply.error(400, 400, error);
            }
            HomeEndpoints.listOf(server, "records", HomeEndpoints.phoneOf(account)).add(record);
            return Reply.json(201, record);
        });
        server.on("POST", "profile/records/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject record = findMember(HomeEndpoints.listOf(server, "records", HomeEndpoints.phoneOf(account)), req.param("huid"));
            if (record == null) {
                return Reply.error(404, 404, "病历不存在");
            }
            // the pictures kept are the ones named in "images"; new files join them
            String kept = req.field("images");
            if (kept != null) {
                JsonArray images = new JsonArray();
                for (JsonElement name : record.getAsJsonArray("images")) {
                    if (java.util.Arrays.asList(kept.split(",")).contains(name.getAsString())) {
                        images.add(name);
                    }
                }
                record.add("images", images);
            }
            String error = copyRecord(server, req, record);
            return error != null ? Reply.error(400, 400, error) : Reply.json(record);
        });
        server.on("DELETE", "profile/records/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> records = HomeEndpoints.listOf(server, "records", HomeEndpoints.phoneOf(account));
            JsonObject record = findMember(records, req.param("huid"));
            if (record == null) {
                return Reply.error(404, 404, "病历不存在");
            }
            records.remove(record);
            return Reply.ok();
        });
        server.on("GET", "records/{huid}/{name}", req -> {
            byte[] image = HomeEndpoints.<byte[]>store(server, "record-images").get("records/" + req.param("huid") + "/" + req.param("name"));
            return image == null ? Reply.error(404, 404, "not found") : Reply.bytes(image, "image/jpeg");
        });

        // profile completion and edits: only the fields sent change; a name, sex and birthday make it complete
        server.on("PATCH", "account/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject p = account.profile;
            for (String f : PROFILE_FIELDS) {
                String v = req.field(f);
                if (v == null) {
                    continue;
                }
                if (f.equals("height") || f.equals("weight")) {
                    p.addProperty(f, Integer.parseInt(v));
                } else {
                    p.addProperty(f, v);
                }
            }
            if (p.has("sex")) {
                p.addProperty("sex_t", sexLabel(p.get("sex").getAsString()));
            }
            boolean complete = p.has("name") && !p.get("name").getAsString().isEmpty() && p.has("sex") && p.has("birthday");
            p.addProperty("integrity", complete ? 1 : 0);
            return Reply.json(p);
        });

        server.on("POST", "profile/members/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> members = HomeEndpoints.listOf(server, "members", HomeEndpoints.phoneOf(account));
            if (members.size() >= MAX_MEMBERS) {
                return Reply.error(400, 400, "设备用户已达上限");
            }
            if (req.field("name") == null || req.field("name").isEmpty()) {
                return Reply.error(400, 400, "姓名不能为空");
            }
            JsonObject member = new JsonObject();
            member.addProperty("huid", server.newId("m"));
            copyMember(req, member);
            members.add(member);
            return Reply.json(201, member);
        });

        // the kiosk's visitor (a guest of the account), kept by the name sent: saved again, its fields are updated
        server.on("PUT", "profile/guests/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            if (req.field("name") == null || req.field("name").isEmpty()) {
                return Reply.error(400, 400, "姓名不能为空");
            }
            List<JsonObject> guests = HomeEndpoints.listOf(server, "guests", HomeEndpoints.phoneOf(account));
            JsonObject guest = EmergencyEndpoints.find(guests, "name", req.field("name"));
            if (guest == null) {
                guest = new JsonObject();
                guest.addProperty("huid", server.newId("g"));
                guest.addProperty("member_type", "GUEST");
                guests.add(guest);
            }
            copyMember(req, guest);
            EmergencyEndpoints.copy(req, guest, new String[]{"height", "weight", "screen_serialno"});
            return Reply.json(guest);
        });

        server.on("PATCH", "profile/members/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject member = findMember(HomeEndpoints.listOf(server, "members", HomeEndpoints.phoneOf(account)), req.param("huid"));
            if (member == null) {
                return Reply.error(404, 404, "用户不存在");
            }
            copyMember(req, member);
            return Reply.json(member);
        });

        server.on("DELETE", "profile/members/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> members = HomeEndpoints.listOf(server, "members", HomeEndpoints.phoneOf(account));
            JsonObject member = findMember(members, req.param("huid"));
            if (member == null) {
                return Reply.error(404, 404, "用户不存在");
            }
            members.remove(member);
            JsonObject ok = new JsonObject();
            ok.addProperty("message", "删除成功");
            return Reply.json(ok);
        });

        // binding a recorder by the code scanned from it; a code already bound to another account is refused
        server.on("POST", "profile/hardwares/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String code = req.field("hwcode");
            if (code == null || code.trim().isEmpty()) {
                return Reply.error(400, 400, "设备码不能为空");
            }
            String phone = HomeEndpoints.phoneOf(account);
            Map<String, JsonObject> hardwares = HomeEndpoints.store(server, "hardwares");
            for (Map.Entry<String, JsonObject> e : hardwares.entrySet()) {
                if (!e.getKey().equals(phone) && e.getValue().get("serialno").getAsString().equals(code)) {
                    return Reply.error(400, 400, "该设备已被绑定");
                }
            }
            return Reply.json(201, HomeEndpoints.bindHardware(server, phone, code));
        });

        server.on("POST", "profile/hardwares/unbind/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject removed = HomeEndpoints.<JsonObject>store(server, "hardwares").remove(HomeEndpoints.phoneOf(account));
            if (removed == null) {
                return Reply.error(400, 400, "未绑定设备");
            }
            return Reply.ok();
        });

        server.on("POST", "feedbacks/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String content = req.field("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.error(400, 400, "反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("huid", server.newId("fb"));
            feedback.addProperty("content", content);
            feedback.addProperty("create_time", HomeEndpoints.now());
            feedbacks(server, HomeEndpoints.phoneOf(account)).add(feedback);
            return Reply.json(201, feedback);
        });

        // family links of the account (status CREATED, SUCCESS, REJECTED, DELETED as the app names them):
        // listed (optionally by status), accepted or rejected, deleted
        server.on("GET", "cares/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            String status = req.query.get("status");
            for (JsonObject care : HomeEndpoints.listOf(server, "cares", HomeEndpoints.phoneOf(account))) {
                if (status == null || status.equals(care.get("status").getAsString())) {
                    list.add(care);
                }
            }
            return Reply.json(list);
        });

        for (String kind : new String[]{"reminders", "likes"}) {
            server.on("GET", "cares/" + kind + "/{id}/", req -> {
                StandInServer.Account account = req.account();
                if (account == null) {
                    return Reply.unauthorized();
                }
                for (JsonObject item : HomeEndpoints.listOf(server, "care-" + kind, HomeEndpoints.phoneOf(account))) {
                    if (item.get("id").getAsString().equals(req.param("id"))) {
                        return Reply.json(item);
                    }
                }
                return Reply.error(404, 404, "not found");
            });
        }

        server.on("GET", "cares/{care_id}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject care = findCare(server, account, req.param("care_id"));
            return care == null ? Reply.error(404, 404, "关联不存在") : Reply.json(care);
        });

        server.on("POST", "cares/{care_id}/{action}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject care = findCare(server, account, req.param("care_id"));
            if (care == null) {
                return Reply.error(404, 404, "关联不存在");
            }
            switch (req.param("action")) {
                case "accept":
                    care.addProperty("status", "SUCCESS");
                    break;
                case "reject":
                    care.addProperty("status", "REJECTED");
                    break;
                default:
                    return Reply.error(400, 400, "unknown action");
            }
            care.addProperty("update_time", HomeEndpoints.now());
            return Reply.ok();
        });

        server.on("DELETE", "cares/{care_id}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject care = findCare(server, account, req.param("care_id"));
            if (care == null) {
                return Reply.error(404, 404, "关联不存在");
            }
            // a removed link stays in the history, marked deleted by this account
            JsonObject deleter = new JsonObject();
            for (String f : new String[]{"huid", "name", "sex"}) {
                if (account.profile.has(f)) {
                    deleter.add(f, account.profile.get(f));
                }
            }
            care.add("deleter", deleter);
            care.addProperty("status", "DELETED");
            care.addProperty("update_time", HomeEndpoints.now());
            return Reply.ok();
        });
    }
}
