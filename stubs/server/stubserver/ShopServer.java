// Part of the stand-in of the shop's backend: the HTTP server, its routes and sessions.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's backend: an HTTP server on 127.0.0.1 that answers the calls the app's
 * ApiCallInterface declares. Its state lives in memory, seeded from shop-data.json; each area of
 * the shop (session, settings, cart...) registers its own routes.
 */
public final class ShopServer {
    /** One call's input: query and form fields, the JSON body, and the caller's session. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final Session session;
        public final ShopServer server;
        public final ShopData data;
        final List<String> setCookies = new ArrayList<>();
        int status = 200;

        Call(ShopServer server, String method, String path, Map<String, String> query, JsonObject body,
                Session session) {
            this.server = server;
            this.data = server.data;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.session = session;
        }

        /** A parameter from the query, the form or the JSON body; null when absent. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement value = body.get(name);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int intParam(String name, int otherwise) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return otherwise;
            }
            return (int) Double.parseDouble(value);
        }

        public boolean boolParam(String name, boolean otherwise) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return otherwise;
            }
            return Boolean.parseBoolean(value) || value.equals("1");
        }

        public double doubleParam(String name, double otherwise) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return otherwise;
            }
            return Double.parseDouble(value.replace(',', '.'));
        }

        /** Sends a cookie with the answer; a later call for the same name replaces the earlier. */
        public void setCookie(String name, String value) {
            setCookies.removeIf(cookie -> cookie.startsWith(name + "="));
            setCookies.add(name + "=" + value + "; Path=/; HttpOnly");
        }

        /** The HTTP status of the answer (200 unless a route says otherwise). */
        public void status(int code) {
            status = code;
        }
    }

    public interface Route {
        Object answer(Call call);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new HashMap<>();
    public final ShopData data;
    private final Map<String, Session> sessions = new HashMap<>();
    private int nextSession = 1;

    private ShopServer(ShopData data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        Areas.registerAll(this);
    }

    /** Starts a server on the given port (0: any free port) with the data file's state. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(ShopData.load(dataFile()), port);
        server.http.start();
        return server;
    }

    static Path dataFile() {
        String configured = System.getProperty("shop.data");
        return configured != null ? Paths.get(configured) : Paths.get("stubs", "server", "shop-data.json");
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * The caller's session: the member's by the auth cookie or bearer token, else the guest's by
     * the guest cookie, else a new guest session. An unknown token or guest id (a server started
     * afresh) also gets a new guest session.
     */
    private synchronized Session session(Map<String, String> cookies, String bearer) {
        for (String token : new String[] {cookies.get(Session.AUTH_COOKIE), bearer}) {
            if (token != null && sessions.containsKey(token)) {
                return sessions.get(token);
            }
        }
        String guest = cookies.get(Session.GUEST_COOKIE);
        if (guest != null && sessions.containsKey(guest)) {
            return sessions.get(guest);
        }
        Session session = new Session("g" + nextSession++, data);
        sessions.put(session.id, session);
        return session;
    }

    /**
     * Logs a member in: a new session for them, reached by the returned token, that starts in the
     * culture of the session the login came from. The guest's own cart stays with the guest.
     */
    public synchronized String logIn(Session from, ShopData.Member member) {
        Session session = new Session("m" + nextSession++, data);
        session.member = member;
        session.currency = from.currency;
        session.language = from.language;
        session.region = from.region;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, session);
        sessions.put(session.id, session);
        return token;
    }

    /** Sets the app version the server announces and its update type ("Critical", "Important" or ""). */
    public void setAppVersion(String version, String updateType) {
        data.setAppVersion(version, updateType);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Route route = routes.get(path);
        byte[] answer;
        int status = 200;
        try {
            Map<String, String> query = fields(exchange.getRequestURI().getRawQuery());
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                query.putAll(fields(text));
            } else if (!text.isBlank()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            Map<String, String> cookies = new HashMap<>();
            List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String pair : header.split(";")) {
                        String[] kv = pair.trim().split("=", 2);
                        if (kv.length == 2) {
                            cookies.put(kv[0], kv[1]);
                        }
                    }
                }
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String bearer = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring(7).trim() : null;
            Call call;
            synchronized (this) {
                Session session = session(cookies, bearer);
                if (cookies.containsKey("magazaBolgeSecimi")) {
                    session.region = URLDecoder.decode(cookies.get("magazaBolgeSecimi"), StandardCharsets.UTF_8);
                }
                applyCultureCookie(session, cookies.get(Session.CULTURE_COOKIE));
                call = new Call(this, exchange.getRequestMethod(), path, query, body, session);
                if (session.fresh && !session.isMember()) {
                    call.setCookie(Session.GUEST_COOKIE, session.id);
                }
                session.fresh = false;
                if (route == null) {
                    status = 404;
                    answer = GSON.toJson(Answers.error("ERR_NOT_FOUND", "No such call: " + path))
                            .getBytes(StandardCharsets.UTF_8);
                } else {
                    Object result = route.answer(call);
                    status = call.status;
                    answer = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
            for (String cookie : call.setCookies) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = GSON.toJson(Answers.error("ERR_SERVER", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Takes the culture the app states in its cookie ("TRY|tr"), where the shop has it. */
    private void applyCultureCookie(Session session, String cookie) {
        if (cookie == null) {
            return;
        }
        String[] parts = URLDecoder.decode(cookie, StandardCharsets.UTF_8).split("\\|");
        if (parts.length > 0 && data.currency(parts[0]) != null) {
            session.currency = data.currency(parts[0]).code;
        }
        if (parts.length > 1 && data.language(parts[1]) != null) {
            session.language = data.language(parts[1]).code;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static Map<String, String> fields(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    /** Runs the server alone: `java stubserver.ShopServer [port]`. */
    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stub server at " + server.url() + " with data " + dataFile().toAbsolutePath());
    }
}
