// Stands in for the shop's backend (the REST API behind the app's Retrofit interfaces): a small working server
// on 127.0.0.1 for the tests and the start command.
package backend;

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
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Each part has one handler class, backend.PART.PARTHandler implementing {@link Part}, in
 * stubs/backend/backend/PART/, with its data in stubs/backend/backend/PART/PART.json (read with {@link #data}).
 * {@link #PARTS} names them all: a part's handler joins by existing (no shared line to edit). A handler registers
 * its endpoints with {@link #route} ("GET", "v1/city/{cityId}") and answers from its data and the shared
 * {@link #sessions}. Answers use the app's envelope: {"data": ...} ({@link Response#data}), lists
 * {"data": {"list": [...], "hasMore": false}} ({@link Response#list}).
 *
 * <pre>
 *   try (BackendServer backend = BackendServer.start()) { ... backend.baseUrl() ... }
 * </pre>
 * The app reaches it through EndpointEnvironment.CUSTOM and the custom endpoint preference.
 */
public final class BackendServer implements AutoCloseable {

    /** One handler class per part; a class that is not (yet) in the build is skipped. */
    static final String[] PARTS = {
            "backend.start.StartHandler",
            "backend.home.HomeHandler",
            "backend.catalog.CatalogHandler",
            "backend.product.ProductHandler",
            "backend.ordering.OrderingHandler",
            "backend.epay.EpayHandler",
            "backend.profile.ProfileHandler",
            "backend.rewards.RewardsHandler",
            "backend.services.ServicesHandler",
            "backend.stores.StoresHandler",
            "backend.trainings.TrainingsHandler",
            "backend.tracker.TrackerHandler",
            "backend.game.GameHandler",
            "backend.bday.BdayHandler",
            "backend.media.MediaHandler",
            "backend.stream.StreamHandler",
            "backend.content.ContentHandler",
            "backend.analytics.AnalyticsHandler",
            "backend.bribelia.BribeliaHandler",
            "backend.geo.GeoHandler",
            "backend.feedback.FeedbackHandler",
    };

    public interface Part {
        void register(BackendServer server);
    }

    public interface Route {
        Response handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The root of the data files: stubs/backend (system property backend.root overrides it). */
    public static final Path ROOT = Paths.get(System.getProperty("backend.root", "stubs/backend"));

    /**
     * The remote config (POST v3/configuration/app): the start part fills it from its data, other parts add their
     * own keys (e.g. "servicesItems") in register().
     */
    public final JsonObject remoteConfig = new JsonObject();

    /** Sessions by access token; the profile part fills in sign-in, the start part makes anonymous ones. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** While set, every request gets this answer (the servers under maintenance: 423; a WAF's block: 403). */
    public volatile Response outage;

    private final List<RouteEntry> routes = new ArrayList<>();
    /** The parts by class, for a part that works on another's records (the rewards spend the profile's bonuses). */
    private final Map<Class<?>, Part> parts = new LinkedHashMap<>();
    private final HttpServer server;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);
    }

    public static BackendServer start() {
        try {
            BackendServer backend = new BackendServer();
            for (String name : PARTS) {
                Class<?> type;
                try {
                    type = Class.forName(name);
                } catch (ClassNotFoundException absent) {
                    continue;
                }
                Part part = (Part) type.getDeclaredConstructor().newInstance();
                backend.parts.put(type, part);
                part.register(backend);
            }
            backend.server.start();
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The running part of this class. */
    public <T extends Part> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    /** http://127.0.0.1:PORT/ (with the trailing slash Retrofit needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Registers an endpoint; the path has no leading slash and may hold {name} segments. */
    public void route(String method, String path, Route route) {
        StringBuilder regex = new StringBuilder("/");
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last))).append("/?");
        routes.add(new RouteEntry(method, Pattern.compile(regex.toString()), names, route));
    }

    /** A part's data file, stubs/backend/backend/PART/PART.json. */
    public static JsonObject data(String part) {
        Path file = ROOT.resolve("backend").resolve(part).resolve(part + ".json");
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("no backend data " + file.toAbsolutePath(), e);
        }
    }

    /** Creates a session with fresh tokens. */
    public Session newSession(boolean guest) {
        Session session = new Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), guest);
        sessions.put(session.accessToken, session);
        return session;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = answer(exchange);
        } catch (Exception e) {
            response = Response.error(500, String.valueOf(e));
        }
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response answer(HttpExchange exchange) throws Exception {
        Response down = outage;
        if (down != null) return down;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        // the debug menu takes a custom endpoint only when it holds /api/ (as the gateways' addresses do)
        if (path.startsWith("/api/")) path = path.substring(4);
        for (RouteEntry entry : routes) {
            if (!entry.method.equalsIgnoreCase(method)) continue;
            Matcher m = entry.pattern.matcher(path);
            if (!m.matches()) continue;
            Map<String, String> pathParams = new LinkedHashMap<>();
            for (int i = 0; i < entry.names.size(); i++) {
                pathParams.put(entry.names.get(i), decode(m.group(i + 1)));
            }
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
            Request request = new Request(method, path, pathParams, query(exchange.getRequestURI().getRawQuery()),
                    body, sessions.get(token == null ? "" : token), exchange);
            return entry.route.handle(request);
        }
        return Response.error(404, "no endpoint " + method + " " + path);
    }

    /** Pairs of a query string or a form body (k=v&k=v, URL-encoded). */
    public static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) params.put(decode(pair), "");
            else params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static final class RouteEntry {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Route route;

        RouteEntry(String method, Pattern pattern, List<String> names, Route route) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.route = route;
        }
    }

    /** A signed-in or anonymous (guest) user; parts keep their per-user state in {@link #state}. */
    public static final class Session {
        public final String profileId;
        public final String accessToken;
        public final String refreshToken;
        public volatile boolean guest;
        public final Map<String, Object> state = new ConcurrentHashMap<>();

        Session(String profileId, String accessToken, String refreshToken, boolean guest) {
            this.profileId = profileId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.guest = guest;
        }

        /** The app's token object: {"accessToken", "refreshToken", "expiresIn"}. */
        public JsonObject tokenJson() {
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", accessToken);
            token.addProperty("refreshToken", refreshToken);
            token.addProperty("expiresIn", 3600L);
            return token;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final String body;
        /** The session of the bearer token, or null. */
        public final Session session;
        public final HttpExchange exchange;

        Request(String method, String path, Map<String, String> pathParams, Map<String, String> query, String body,
                Session session, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.body = body;
            this.session = session;
            this.exchange = exchange;
        }

        public JsonObject json() {
            return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    public static final class Response {
        public final int status;
        public final String body;

        public Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** {"data": value} */
        public static Response data(Object value) {
            JsonObject envelope = new JsonObject();
            envelope.add("data", value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
            return new Response(200, GSON.toJson(envelope));
        }

        /** {"data": {"list": items, "hasMore": false}} */
        public static Response list(Iterable<? extends JsonElement> items) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            items.forEach(list::add);
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("hasMore", false);
            return data(page);
        }

        public static Response error(int status, String message) {
            return error(status, "TEXT_ERROR", message);
        }

        /** An error in the body the app reads (app.error4.ApiErrorResponse): {"error": {"code", "message"}}. */
        public static Response error(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return new Response(status, GSON.toJson(body));
        }
    }

    /** Runs the stand-in alone: prints its base URL and serves until stopped. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }
}
