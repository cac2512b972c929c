// Part of the back end's stand-in (see StandInServer): one request as the app sent it.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
    public final StandInServer server;
    public final String method;
    public final String path;
    /** The host the app named before the server setting sent the request here (header X-Original-Host). */
    public final String originalHost;
    public final Map<String, String> query;
    public final Map<String, String> pathParams = new HashMap<>();
    public final String body;
    private final String authorization;
    private final String contentType;

    Request(StandInServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath();
        this.query = parse(exchange.getRequestURI().getRawQuery());
        this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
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

    /** A form or JSON body field, or a query parameter, as a string (null if absent). */
    public String field(String name) {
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
