package backend.home;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home part of the backend stand-in (F1, F2, F26): the app configuration (v3/configuration/app),
 * the home feed header and paged sections (v1/main/header, v2/main/sections), the paged services hub
 * (v1/services/sections), short links (v1/workingWithLinks/openShortLink) and the analytics events and
 * tags the app sends (v1/analytics/event, v1/analytics/tags). Answers come from home.json beside this file;
 * the sections are paged after the last section the app names, short links are looked up in the table,
 * and analytics events and tags are kept and counted.
 */
public final class HomeBackend implements HttpHandler {

    /** The paths this handler answers (BackendServer registers the handler for each). */
    public static final List<String> PATHS = Collections.unmodifiableList(List.of(
            "/v3/configuration/app", "/v1/main/header", "/v2/main/sections", "/v1/services/sections",
            "/v1/workingWithLinks/openShortLink", "/v1/analytics/event", "/v1/analytics/tags"));

    private static final int DEFAULT_LIMIT = 10;

    private final JsonObject data;
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

    public HomeBackend() {
        this(load());
    }

    public HomeBackend(JsonObject data) {
        this.data = data;
    }

    /** Reads home.json from the classpath (beside this class) or from stubs/backend/backend/home. */
    private static JsonObject load() {
        try (InputStream in = HomeBackend.class.getResourceAsStream("home.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Path file = Paths.get("stubs", "backend", "backend", "home", "home.json");
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("home.json not found at " + file.toAbsolutePath(), e);
        }
    }

    /** Analytics events received so far (v1/analytics/event), oldest first. */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Analytics tags set so far (v1/analytics/tags). */
    public Map<String, String> tags() {
        synchronized (tags) {
            return new LinkedHashMap<>(tags);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // Served under any base path: the app's endpoint may end with /api/ or similar.
        String endpoint = PATHS.stream().filter(path::endsWith).findFirst().orElse(null);
        JsonObject body = readBody(exchange);
        try {
            if (endpoint == null) {
                send(exchange, 404, error("NOT_FOUND", "Unknown path " + path));
                return;
            }
            switch (endpoint) {
                case "/v3/configuration/app":
                    send(exchange, 200, value(data.get("config")));
                    break;
                case "/v1/main/header":
                    send(exchange, 200, list(data.getAsJsonArray("header"), false));
                    break;
                case "/v2/main/sections": {
                    JsonElement last = body.get("lastSection");
                    String lastId = last != null && last.isJsonObject() ? string(last.getAsJsonObject(), "id") : null;
                    sendPage(exchange, data.getAsJsonArray("sections"), lastId, limit(body), true);
                    break;
                }
                case "/v1/services/sections":
                    sendPage(exchange, data.getAsJsonArray("serviceSections"), string(body, "lastSectionId"), limit(body), false);
                    break;
                case "/v1/workingWithLinks/openShortLink": {
                    String parameter = string(body, "shortLinkParameter");
                    String key = parameter == null ? "" : parameter.replaceAll("^[/?]+", "").replaceFirst("^link=", "");
                    JsonObject links = data.getAsJsonObject("shortLinks");
                    if (!key.isEmpty() && links.has(key)) {
                        JsonObject info = new JsonObject();
                        info.addProperty("fullLink", links.get(key).getAsString());
                        send(exchange, 200, value(info));
                    } else {
                        send(exchange, 400, error("LINK_IS_INVALID", "The link is invalid"));
                    }
                    break;
                }
                case "/v1/analytics/event":
                    events.add(body);
                    send(exchange, 200, value(JsonNull.INSTANCE));
                    break;
                case "/v1/analytics/tags": {
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                        tags.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                    }
                    JsonObject all = new JsonObject();
                    tags().forEach(all::addProperty);
                    send(exchange, 200, value(all));
                    break;
                }
                default:
                    send(exchange, 404, error("NOT_FOUND", "Unknown path " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error("INTERNAL", String.valueOf(e.getMessage())));
        }
    }

    /**
     * Sends the sections after the one named lastId (all from the start when it is null or unknown),
     * at most limit of them; hasMore tells whether any are left after this page.
     */
    private void sendPage(HttpExchange exchange, JsonArray all, String lastId, int limit, boolean mainIds) throws IOException {
        int start = 0;
        if (lastId != null) {
            for (int i = 0; i < all.size(); i++) {
                JsonObject section = all.get(i).getAsJsonObject();
                String id = mainIds ? string(section.getAsJsonObject("id"), "id") : string(section, "id");
                if (lastId.equals(id)) {
                    start = i + 1;
                    break;
                }
            }
        }
        JsonArray page = new JsonArray();
        int end = Math.min(all.size(), start + limit);
        for (int i = start; i < end; i++) {
            page.add(all.get(i));
        }
        send(exchange, 200, list(page, end < all.size()));
    }

    private static int limit(JsonObject body) {
        JsonElement limit = body.get("limit");
        return limit != null && limit.isJsonPrimitive() && limit.getAsInt() > 0 ? limit.getAsInt() : DEFAULT_LIMIT;
    }

    private static String string(JsonObject object, String name) {
        if (object == null) return null;
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) return new JsonObject();
        JsonElement element = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject value(JsonElement value) {
        JsonObject response = new JsonObject();
        response.add("data", value);
        return response;
    }

    private static JsonObject list(JsonArray items, boolean hasMore) {
        JsonObject page = new JsonObject();
        page.addProperty("hasMore", hasMore);
        page.add("list", items);
        return value(page);
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("error", error);
        return response;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
