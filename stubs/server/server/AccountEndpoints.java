// Part of the back end's stand-in (see StandInServer): captcha, register, token login and refresh,
// the account, password change, logout, channels, the user agreement pages and the FAQ page (the app part's jobs).
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountEndpoints implements StandInServer.Endpoints {

    /** phone -> the last captcha sent to it (no SMS here: tests and the start class read it from this map) */
    public static Map<String, String> captchas(StandInServer server) {
        @SuppressWarnings("unchecked")
        Map<String, String> map = (Map<String, String>) server.data.computeIfAbsent("captchas", k -> new ConcurrentHashMap<String, String>());
        return map;
    }

    /** code -> channel (assets/channels/{code}/) */
    public static Map<String, JsonObject> channels(StandInServer server) {
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> map = (Map<String, JsonObject>) server.data.computeIfAbsent("channels", k -> new ConcurrentHashMap<String, JsonObject>());
        return map;
    }

    /** role/channel -> the agreement page (agreements/{role}/{channel}/), as the operator publishes it */
    public static Map<String, String> agreements(StandInServer server) {
        @SuppressWarnings("unchecked")
        Map<String, String> map = (Map<String, String>) server.data.computeIfAbsent("agreements", k -> new ConcurrentHashMap<String, String>());
        return map;
    }

    /** Adds an account as registering would; complete=true fills the profile (odd integrity). */
    public static StandInServer.Account addAccount(StandInServer server, String phone, String password, boolean complete) {
        StandInServer.Account account = new StandInServer.Account();
        account.password = password;
        JsonObject p = account.profile;
        p.addProperty("huid", server.newId("p"));
        p.addProperty("phone", phone);
        p.addProperty("username", phone);
        p.addProperty("chat_password", UUID.randomUUID().toString().substring(0, 8));
        p.addProperty("channel", "dx");
        p.addProperty("integrity", complete ? 1 : 0);
        p.addProperty("date_joined", HomeEndpoints.now());
        if (complete) {
            p.addProperty("name", "患者" + phone.substring(phone.length() - 4));
            p.addProperty("sex", "M");
            p.addProperty("birthday", "1970-01-01");
            p.addProperty("height", 170);
            p.addProperty("weight", 65);
        }
        server.accounts.put(phone, account);
        return account;
    }

    private static JsonObject issueToken(StandInServer server, String phone) {
        JsonObject token = new JsonObject();
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(access, phone);
        server.refreshTokens.put(refresh, phone);
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", 36000);
        return token;
    }

    /** Checks and uses up the captcha sent to the phone; null when it matches. */
    private static Reply useCaptcha(StandInServer server, String phone, String captcha) {
        String sent = phone == null ? null : captchas(server).get(phone);
        if (sent == null || !sent.equals(captcha)) {
            return Reply.error(400, 400, "验证码错误");
        }
        captchas(server).remove(phone);
        return null;
    }

    @Override
    public void register(StandInServer server) {
        JsonObject channel = new JsonObject();
        channel.addProperty("code", "dx");
        channel.addProperty("name", "dx");
        channel.addProperty("visible", true);
        channels(server).put("dx", channel);
        // the plain pages the stand-in starts with: the patient agreement and the FAQ page
        agreements(server).put("patient/dx", "<html><body><h1>用户协议</h1></body></html>");
        server.data.put("faqs", "<html><body><h1>常见问题</h1></body></html>");
        Random random = new Random();

        server.on("POST", "captcha/", req -> {
            String phone = req.field("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.error(400, 400, "手机号码格式不正确");
            }
            captchas(server).put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return Reply.ok();
        });

        server.on("POST", "account/register/", req -> {
            String phone = req.field("phone");
            String password = req.field("password");
            if (phone == null || password == null || password.isEmpty()) {
                return Reply.error(400, 400, "手机号和密码不能为空");
            }
            if (server.accounts.containsKey(phone)) {
                return Reply.error(400, 400, "该手机号已注册");
            }
            Reply wrong = useCaptcha(server, phone, req.field("captcha"));
            if (wrong != null) {
                return wrong;
            }
            addAccount(server, phone, password, false);
            return Reply.json(issueToken(server, phone));
        });

        server.on("POST", "token/", req -> {
            String phone = req.field("phone");
            StandInServer.Account account = phone == null ? null : server.accounts.get(phone);
            if (account == null || !account.password.equals(req.field("password"))) {
                return Reply.error(400, 400, "手机号或密码错误");
            }
            return Reply.json(issueToken(server, phone));
        });

        server.on("POST", "token/refresh/", req -> {
            String phone = server.refreshTokens.remove(String.valueOf(req.field("refresh_token")));
            if (phone == null) {
                return Reply.error(401, 401, "登录已失效");
            }
            server.accessTokens.values().removeIf(phone::equals);
            return Reply.json(issueToken(server, phone));
        });

        server.on("GET", "account/", req -> {
            StandInServer.Account account = req.account();
            return account == null ? Reply.unauthorized() : Reply.json(account.profile);
        });

        // captcha + newpw resets a forgotten password; oldpw + newpw changes it
        server.on("PUT", "account/password/", req -> {
            String phone = req.field("phone");
            StandInServer.Account account = phone == null ? null : server.accounts.get(phone);
            if (account == null) {
                return Reply.error(400, 400, "该手机号未注册");
            }
            String newpw = req.field("newpw");
            if (newpw == null || newpw.isEmpty()) {
                return Reply.error(400, 400, "新密码不能为空");
            }
            String oldpw = req.field("oldpw");
            if (oldpw != null && !oldpw.isEmpty()) {
                if (!oldpw.equals(account.password)) {
                    return Reply.error(400, 400, "原密码错误");
                }
            } else {
                Reply wrong = useCaptcha(server, phone, req.field("captcha"));
                if (wrong != null) {
                    return wrong;
                }
            }
            account.password = newpw;
            return Reply.ok();
        });

        server.on("POST", "account/logout/", req -> {
            String token = req.token();
            if (token == null || server.accessTokens.remove(token) == null) {
                return Reply.unauthorized();
            }
            return Reply.json("ok");
        });

        server.on("GET", "assets/channels/{code}/", req -> {
            JsonObject found = channels(server).get(req.param("code"));
            return found == null ? Reply.error(404, 404, "渠道不存在") : Reply.json(found);
        });

        // the user agreement a role's app shows in a web view (register and settings open it)
        server.on("GET", "agreements/{role}/{channel}/", req -> {
            String page = agreements(server).get(req.param("role") + "/" + req.param("channel"));
            return page == null ? Reply.error(404, 404, "not found") : new Reply(200, page, "text/html; charset=utf-8");
        });

        // the FAQ page settings' 常见问题 shows in a web view
        server.on("GET", "faqs/", req -> new Reply(200, (String) server.data.get("faqs"), "text/html; charset=utf-8"));
    }
}
