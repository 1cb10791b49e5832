// Stands in for the shop backend's home endpoints: the home feed, the services hub, short links and the
// analytics events and tags the app sends; adds the services and banner-bonus keys to the remote config.
package backend.home;

import backend.BackendServer;
import backend.BackendServer.Response;
import backend.catalog.CatalogHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Response.error;

/**
 * The home part: the header of the home feed (GET v1/main/header), its sections paged after the
 * last one the app names (POST v2/main/sections; the "you may like" section holds the catalog's products, best rated first;
 * the sign-in offer (AUTH) goes to a guest only), the services hub paged the same way (POST v1/services/sections),
 * short links looked up in a table (POST v1/workingWithLinks/openShortLink; an unknown one answers LINK_IS_INVALID),
 * the analytics events and tags (POST v1/analytics/event, v1/analytics/tags), which are kept, and the parts' remote
 * configurations the splash loads (v1/configuration/ordering, catalog, profile, bribelia, deliveryaddresses, chat). Data: home.json.
 */
public final class HomeHandler implements BackendServer.Part {

    private static final int DEFAULT_LIMIT = 10;

    /** Analytics events received, oldest first. */
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** Analytics tags set so far. */
    public final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("home");
        data.getAsJsonObject("remoteConfig").entrySet()
                .forEach(e -> server.remoteConfig.add(e.getKey(), e.getValue()));
        JsonArray header = data.getAsJsonArray("header");
        JsonArray sections = data.getAsJsonArray("sections");
        JsonArray serviceSections = data.getAsJsonArray("serviceSections");
        JsonObject shortLinks = data.getAsJsonObject("shortLinks");

        // The parts' remote configurations that the splash loads after the app's own (LoadRemoteConfigUseCase):
        // "METHOD path" -> the configuration, answered as the data file gives it.
        data.getAsJsonObject("configurations").entrySet().forEach(e -> {
            String[] methodAndPath = e.getKey().split(" ", 2);
            server.route(methodAndPath[0], methodAndPath[1], request -> Response.data(e.getValue()));
        });

        server.route("GET", "v1/main/header", request -> page(header, 0, header.size()));

        server.route("POST", "v2/main/sections", request -> {
            JsonObject body = request.json();
            JsonElement last = body.get("lastSection");
            String lastId = last != null && last.isJsonObject() ? string(last.getAsJsonObject(), "id") : null;
            boolean guest = request.session == null || request.session.guest;
            return pageAfter(withProducts(sections, server, guest), lastId, limit(body), true);
        });

        server.route("POST", "v1/services/sections", request -> {
            JsonObject body = request.json();
            return pageAfter(serviceSections, string(body, "lastSectionId"), limit(body), false);
        });

        // The parameter is the rest of the short link (e.g. "/sale"); leading slashes and '?' are not part of the key.
        server.route("POST", "v1/workingWithLinks/openShortLink", request -> {
            String parameter = string(request.json(), "shortLinkParameter");
            String key = parameter == null ? "" : parameter.replaceAll("^[/?]+", "");
            if (key.isEmpty() || !shortLinks.has(key)) {
                return error(400, "LINK_IS_INVALID", "The link is invalid");
            }
            JsonObject info = new JsonObject();
            info.add("fullLink", shortLinks.get(key));
            return Response.data(info);
        });

        server.route("POST", "v1/analytics/event", request -> {
            events.add(request.json());
            return Response.data(JsonNull.INSTANCE);
        });

        server.route("POST", "v1/analytics/tags", request -> {
            request.json().entrySet().forEach(e ->
                    tags.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            JsonObject all = new JsonObject();
            synchronized (tags) {
                tags.forEach(all::addProperty);
            }
            return Response.data(all);
        });
    }

    /**
     * A "you may like" section (INFINITE_PRODUCTS) lists, after its own entities, the catalog's products best rated
     * first; the sign-in offer (AUTH) is left out for a signed-in user.
     */
    private static JsonArray withProducts(JsonArray sections, BackendServer server, boolean guest) {
        JsonArray all = new JsonArray();
        for (JsonElement element : sections) {
            JsonObject section = element.getAsJsonObject();
            if (!guest && "AUTH".equals(string(section, "entityType"))) continue;
            if ("INFINITE_PRODUCTS".equals(string(section, "entityType"))) {
                section = section.deepCopy();
                JsonArray entities = section.getAsJsonArray("entities");
                for (JsonObject product : server.part(CatalogHandler.class).topRated()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", "PRODUCT");
                    item.add("value", product);
                    entities.add(item);
                }
                section.addProperty("total", entities.size());
            }
            all.add(section);
        }
        return all;
    }

    /** The sections after the one named lastId (from the start when it is null or unknown), at most limit. */
    private static Response pageAfter(JsonArray all, String lastId, int limit, boolean mainIds) {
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
        return page(all, start, Math.min(all.size(), start + limit));
    }

    /** {"data": {"list": all[start, end), "hasMore": end < size}} */
    private static Response page(JsonArray all, int start, int end) {
        JsonArray list = new JsonArray();
        for (int i = start; i < end; i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasMore", end < all.size());
        return Response.data(page);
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
}
