// Stands in for the shop backend's content endpoints: documents, publications and partner web services.
package backend.content;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Documents by id or by their human-readable url ("chpu"), the url of a requested document, publications by id or url, and the analytics name of the
 * partner web service that serves a url (by host); the signed-in user's notification centre (messages by tab slot, paged by
 * offset and limit, read marks kept per session). Data: content.json.
 */
public final class ContentHandler implements BackendServer.Part {

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("content");

        server.route("GET", "v2/documents/url", request -> {
            // the app asks for static/<chpu> as "/<chpu>"
            JsonObject document = find(data, "documents", "chpu", trimSlashes(request.query.get("chpu")));
            if (document == null) return Response.error(404, "no document " + request.query.get("chpu"));
            return Response.data(wrap("document", document));
        });

        server.route("GET", "v2/documents/{documentId}", request -> {
            JsonObject document = find(data, "documents", "id", request.pathParams.get("documentId"));
            if (document == null) return Response.error(404, "no document " + request.pathParams.get("documentId"));
            return Response.data(wrap("document", document));
        });

        // A document request (a page path of the app plus the document's code) resolves to the document's url,
        // which the app then opens by url (v2/documents/url).
        server.route("GET", "v1/documents/link", request -> {
            JsonObject document = find(data, "documents", "id", request.query.get("document"));
            if (document == null) return Response.error(404, "no document " + request.query.get("document"));
            JsonObject answer = new JsonObject();
            answer.add("documentUrl", document.get("chpu"));
            return Response.data(answer);
        });

        // The id wins over the url when both are given.
        server.route("GET", "v2/publications", request -> {
            String id = request.query.get("id");
            JsonObject publication = id != null
                    ? find(data, "publications", "id", id)
                    : find(data, "publications", "url", lastSegment(request.query.get("url")));
            if (publication == null) return Response.error(404, "no publication");
            return Response.data(wrap("publication", publication));
        });

        server.route("GET", "v1/documents/findService", request -> {
            String url = request.query.get("url");
            if (url == null) return Response.error(400, "url is required");
            String host = URI.create(url).getHost();
            JsonObject answer = new JsonObject();
            answer.add("serviceNameForAnalytics", JsonNull.INSTANCE);
            for (JsonElement service : data.getAsJsonArray("services")) {
                String serviceHost = service.getAsJsonObject().get("host").getAsString();
                if (host != null && (host.equals(serviceHost) || host.endsWith("." + serviceHost))) {
                    answer.add("serviceNameForAnalytics", service.getAsJsonObject().get("serviceNameForAnalytics"));
                }
            }
            return Response.data(answer);
        });

        server.route("GET", "v1/notifications/tabs", request -> {
            if (request.session == null || request.session.guest) return Response.error(401, "sign in to read notifications");
            List<JsonElement> tabs = new ArrayList<>();
            data.getAsJsonArray("notificationTabs").forEach(tabs::add);
            return Response.list(tabs);
        });

        // Newest first; a slot keeps only that tab's messages.
        server.route("GET", "v2/notifications/getMessages", request -> {
            if (request.session == null || request.session.guest) return Response.error(401, "sign in to read notifications");
            Set<String> read = readMessages(request.session);
            String slot = request.query.get("slot");
            int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
            List<JsonElement> page = new ArrayList<>();
            int index = 0;
            for (JsonElement item : data.getAsJsonArray("notifications")) {
                JsonObject message = item.getAsJsonObject();
                if (slot != null && !slot.equals(message.get("slot").getAsString())) continue;
                if (index++ < offset || page.size() >= limit) continue;
                JsonObject shown = message.deepCopy();
                shown.addProperty("hasBeenRead", read.contains(message.get("communicationCode").getAsString()));
                page.add(shown);
            }
            return Response.list(page);
        });

        // A message's code marks that message read; no code marks them all.
        server.route("POST", "v1/notifications/markMessages", request -> {
            if (request.session == null || request.session.guest) return Response.error(401, "sign in to read notifications");
            JsonElement code = request.body.isEmpty() ? null : request.json().get("communicationCode");
            Set<String> read = readMessages(request.session);
            for (JsonElement item : data.getAsJsonArray("notifications")) {
                String messageCode = item.getAsJsonObject().get("communicationCode").getAsString();
                if (code == null || code.isJsonNull() || code.getAsString().equals(messageCode)) read.add(messageCode);
            }
            return Response.data(new JsonObject());
        });

        server.route("GET", "v1/notifications/hasUnreadMessages", request -> {
            if (request.session == null || request.session.guest) return Response.error(401, "sign in to read notifications");
            Set<String> read = readMessages(request.session);
            int unread = 0;
            for (JsonElement item : data.getAsJsonArray("notifications")) {
                if (!read.contains(item.getAsJsonObject().get("communicationCode").getAsString())) unread++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hasUnread", unread > 0);
            answer.addProperty("unreadMessagesAmount", unread);
            return Response.data(answer);
        });
    }

    @SuppressWarnings("unchecked")
    private static Set<String> readMessages(BackendServer.Session session) {
        return (Set<String>) session.state.computeIfAbsent("content.readMessages", key -> ConcurrentHashMap.newKeySet());
    }

    private static JsonObject find(JsonObject data, String list, String key, String value) {
        if (value == null) return null;
        for (JsonElement item : data.getAsJsonArray(list)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static String trimSlashes(String path) {
        return path == null ? null : path.replaceAll("^/+|/+$", "");
    }

    /** A news item's url as the app sends it ("/news/new-store") ends with the item's own url. */
    private static String lastSegment(String path) {
        String trimmed = trimSlashes(path);
        return trimmed == null ? null : trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    private static JsonObject wrap(String name, JsonObject value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(name, value);
        return wrapper;
    }
}
