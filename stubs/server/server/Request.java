// Part of the back end's stand-in (see StandInServer): one request as the app sent it.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    public final StandInServer server;
    public final String method;
    public final String path;
    /** The host the app named before the server setting sent the request here (header X-Original-Host). */
    public final String originalHost;
    public final Map<String, String> query;
    public final Map<String, String> pathParams = new HashMap<>();
    public final String body;
    /** The body's bytes as sent (a multipart upload keeps its files here). */
    public final byte[] raw;
    private final String authorization;
    private final String contentType;

    Request(StandInServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath();
        this.query = parse(exchange.getRequestURI().getRawQuery());
        this.raw = exchange.getRequestBody().readAllBytes();
        this.body = new String(raw, StandardCharsets.UTF_8);
        this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        this.originalHost = exchange.getRequestHeaders().getFirst("X-Original-Host");
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    /** The body as JSON (empty object when there is none). */
    public JsonObject json() {
        if (body.isEmpty()) {
            return new JsonObject();
        }
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** One part of a multipart body: its file name (null for a plain field) and its bytes. */
    public static final class Part {
        public final String filename;
        public final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * The parts of a multipart/form-data body by name (empty for any other body); a name sent again
     * (several files under one field) is keyed "name#index".
     */
    public Map<String, Part> parts() {
        Map<String, Part> parts = new LinkedHashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0 || !contentType.startsWith("multipart/")) {
            return parts;
        }
        String sep = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote(sep))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String content = chunk.substring(headEnd + 4, Math.max(headEnd + 4, chunk.length() - 2));
            if (name.find()) {
                String key = parts.containsKey(name.group(1)) ? name.group(1) + "#" + parts.size() : name.group(1);
                parts.put(key, new Part(file.find() ? file.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return parts;
    }

    /** A form, multipart or JSON body field, or a query parameter, as a string (null if absent). */
    public String field(String name) {
        if (contentType != null && contentType.startsWith("multipart/")) {
            Part part = parts().get(name);
            return part != null ? part.text() : query.get(name);
        }
        if (contentType != null && contentType.contains("json")) {
            JsonObject o = json();
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
        }
        String value = parse(body).get(name);
        return value != null ? value : query.get(name);
    }

    /** The access token the app sent ("bearer " prefix or bare). */
    public String token() {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        return a.regionMatches(true, 0, "bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    /** The signed-in account of this request, or null when the token is missing or unknown. */
    public StandInServer.Account account() {
        String token = token();
        String phone = token == null ? null : server.accessTokens.get(token);
        return phone == null ? null : server.accounts.get(phone);
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
