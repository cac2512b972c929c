// Stands in for the app's back end: a small HTTP server on a loopback port, data kept in memory.
// Endpoints live in files of this package named *Endpoints (one per part): each implements Endpoints and
// registers its handlers with on(...); the server finds them on the class path, so no list needs editing.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** One part's endpoints: a class named server.*Endpoints with a public no-argument constructor. */
    public interface Endpoints {
        void register(StandInServer server);
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            // "assets/channels/{code}/" -> ^/assets/channels/([^/]+)/$ (a leading slash is added)
            String t = template.startsWith("/") ? template : "/" + template;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(t);
            StringBuilder regex = new StringBuilder("^");
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(t.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(t.substring(last))).append("$");
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    /** Accounts by phone; every part reads the signed-in account through Request.account(). */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** access token -> phone, refresh token -> phone */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Access tokens past their time: any request carrying one is answered 401 with code 4601. */
    public final java.util.Set<String> expiredTokens = ConcurrentHashMap.newKeySet();
    /** Free store for other parts' data, keyed by a name of their choice. */
    public final Map<String, Object> data = new ConcurrentHashMap<>();
    /** Every request handled, "METHOD /path", for tests that check what the app sent. */
    public final List<String> log = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** A patient account: its password and the JSON the server returns for account/?style=full. */
    public static final class Account {
        public String password;
        public final JsonObject profile = new JsonObject();
    }

    private static StandInServer shared;

    /**
     * The one server of this class loader (tests and the start class), started on first use; it sets
     * the app's server setting, the system property "patient.server", to its address, again on every
     * call: each Robolectric sandbox loads its own copy of this class and the property is JVM-wide.
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("patient.server", shared.url());
        return shared;
    }

    public String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    public StandInServer on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
        return this;
    }

    /** Starts on a free loopback port with every *Endpoints class of this package registered. */
    public StandInServer start() throws IOException {
        for (String name : endpointClasses()) {
            try {
                ((Endpoints) Class.forName(name).getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + name, e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::dispatch);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Base URL of this server, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(this, exchange);
            synchronized (log) {
                log.add(request.method + " " + request.path);
            }
            reply = null;
            if (request.token() != null && expiredTokens.contains(request.token())) {
                reply = Reply.error(401, 4601, "token expired");
            }
            boolean pathKnown = false;
            for (Route route : reply != null ? new ArrayList<Route>() : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(request.method)) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    request.pathParams.put(route.names.get(i), m.group(i + 1));
                }
                synchronized (this) {
                    reply = route.handler.handle(request);
                }
                break;
            }
            if (reply == null) {
                reply = pathKnown ? Reply.error(405, 405, "method not allowed") : Reply.error(404, 404, "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, 500, String.valueOf(e));
        }
        byte[] bytes = reply.data;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Names of the server.*Endpoints classes next to this one (a class folder or a jar). */
    private static List<String> endpointClasses() throws IOException {
        List<String> names = new ArrayList<>();
        // found through the class's own resource: inside Robolectric's sandbox it has no code source
        String where = StandInServer.class.getResource("StandInServer.class").toString();
        File file;
        try {
            file = where.startsWith("jar:") ? new File(new URL(where.substring(4, where.indexOf("!/"))).toURI())
                    : new File(new URL(where).toURI()).getParentFile().getParentFile();
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (file.isDirectory()) {
            String[] list = new File(file, "server").list();
            for (String n : list == null ? new String[0] : list) {
                if (n.matches("\\w+Endpoints\\.class")) {
                    names.add("server." + n.substring(0, n.length() - 6));
                }
            }
        } else {
            try (JarFile jar = new JarFile(file)) {
                jar.stream().map(e -> e.getName())
                        .filter(n -> n.matches("server/\\w+Endpoints\\.class"))
                        .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
            }
        }
        names.sort(null);
        return names;
    }
}
