// Part of the back end's stand-in (see StandInServer): the answer to one request.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class Reply {
    private static final Gson GSON = new Gson();

    public final int status;
    public final String body;
    public final String contentType;
    /** The body as sent: the text's UTF-8 bytes, or a file's own bytes (see bytes). */
    public final byte[] data;

    public Reply(int status, String body, String contentType) {
        this(status, body, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private Reply(int status, String body, String contentType, byte[] data) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
        this.data = data;
    }

    /** 200 with a file's bytes (an image, a PDF) as they are. */
    public static Reply bytes(byte[] data, String contentType) {
        return new Reply(200, "", contentType, data);
    }

    /**
     * 200 with one page of the list in the back end's paged form {count, results}: the query's offset
     * (0 when absent) and limit (20 when absent).
     */
    public static Reply page(List<JsonObject> all, Request request) {
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            results.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", all.size());
        page.add("results", results);
        return json(page);
    }

    /** 200 with the object (a bean, a map, a list or a JsonElement) as JSON. */
    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        return new Reply(status, GSON.toJson(value), "application/json; charset=utf-8");
    }

    /** The back end's error shape, read by the app's ErrorInterceptor: {"code": ..., "msg": ...}. */
    public static Reply error(int status, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return json(status, o);
    }

    /** The app's PostOkModel for a plain success. */
    public static Reply ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        return json(o);
    }

    /** 401 for a request without a valid token. */
    public static Reply unauthorized() {
        return error(401, 401, "未登录");
    }
}
