// Stands in for the shop backend's live-stream endpoints (app/stream/network/StreamApi): the streams, the live one, a stream
// with its products, the products' availability, and the subscription to a stream.
package backend.stream;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Streams from stream.json; a stream's products are catalog products (catalog.json) with their price (hundredths) and the
 * discount off their retail price; availability follows the products' SKUs. Subscriptions are kept per session.
 */
public final class StreamHandler implements BackendServer.Part {

    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("stream");
        JsonArray streams = data.getAsJsonArray("streams");
        JsonArray products = BackendServer.data("catalog").getAsJsonArray("products");

        server.route("GET", "v1/streams", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement stream : streams) list.add(brief(stream.getAsJsonObject()));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.add("tags", data.getAsJsonArray("tags"));
            return Response.data(answer);
        });

        server.route("GET", "v1/streams/live", request -> {
            JsonObject answer = new JsonObject();
            for (JsonElement element : streams) {
                JsonObject stream = element.getAsJsonObject();
                if (stream.get("isActive").getAsBoolean() && !stream.get("isEnded").getAsBoolean()) {
                    answer.add("stream", brief(stream));
                    JsonObject button = new JsonObject();
                    button.add("id", stream.get("liveButtonId"));
                    button.add("slotId", stream.get("slotId"));
                    answer.add("liveButton", button);
                    break;
                }
            }
            return Response.data(answer);
        });

        server.route("GET", "v1/streams/{id}", request -> {
            JsonObject stream = find(streams, request.pathParams.get("id"));
            if (stream == null) return Response.error(404, "no stream " + request.pathParams.get("id"));
            JsonObject details = brief(stream);
            details.remove("description");
            details.remove("tags");
            if (stream.has("video")) details.add("video", stream.get("video"));
            if (stream.has("promocode")) details.add("promocode", stream.get("promocode"));
            JsonArray shown = new JsonArray();
            for (JsonElement id : stream.getAsJsonArray("products")) {
                JsonObject product = find(products, id.getAsString());
                if (product == null) continue;
                JsonObject item = new JsonObject();
                item.add("id", product.get("id"));
                item.add("name", product.get("name"));
                long price = product.get("price").getAsLong();
                long retail = product.has("retail") ? product.get("retail").getAsLong() : price;
                item.addProperty("price", price);
                item.addProperty("discount", retail > price ? Math.round((retail - price) * 100.0 / retail) : 0);
                shown.add(item);
            }
            details.add("products", shown);
            JsonObject answer = new JsonObject();
            answer.add("stream", details);
            return Response.data(answer);
        });

        server.route("POST", "v1/streams/{id}/subscribe", request -> {
            String id = request.pathParams.get("id");
            if (find(streams, id) == null) return Response.error(404, "no stream " + id);
            subscriptions(request).add(id);
            return Response.data(new JsonObject());
        });

        server.route("POST", "v1/streams/products", request -> {
            JsonElement ids = request.json().get("productIds");
            if (ids == null || !ids.isJsonArray()) return Response.error(400, "productIds is required");
            JsonArray answer = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject product = find(products, id.getAsString());
                if (product == null) continue;
                int skus = 0, available = 0;
                boolean online = false, offline = false, inStore = false;
                for (JsonElement element : product.getAsJsonArray("skus")) {
                    JsonObject sku = element.getAsJsonObject();
                    boolean skuOnline = sku.get("online").getAsBoolean();
                    boolean skuOffline = sku.get("offline").getAsBoolean();
                    skus++;
                    if (skuOnline || skuOffline) available++;
                    online |= skuOnline;
                    offline |= skuOffline;
                    inStore |= sku.has("stores") && sku.get("stores").getAsInt() > 0;
                }
                JsonObject availability = new JsonObject();
                availability.addProperty("isDelivery", online);
                availability.addProperty("isPickUp", offline);
                availability.addProperty("isPickPoint", online);
                availability.addProperty("isNow", inStore);
                JsonObject item = new JsonObject();
                item.add("productId", product.get("id"));
                item.addProperty("sizeRatio", skus == 0 ? 0f : (float) available / skus);
                item.add("availability", availability);
                answer.add(item);
            }
            JsonObject wrapped = new JsonObject();
            wrapped.add("products", answer);
            return Response.data(wrapped);
        });
    }

    /** The stream ids this session subscribed to. */
    @SuppressWarnings("unchecked")
    Set<String> subscriptions(BackendServer.Request request) {
        Map<String, Object> state = request.session != null ? request.session.state : anonymous;
        return (Set<String>) state.computeIfAbsent("streamSubscriptions", key -> ConcurrentHashMap.newKeySet());
    }

    /** A stream as the list and the live endpoint send it. */
    private static JsonObject brief(JsonObject stream) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "image", "isActive", "isEnded", "startDate", "streamUrl", "tags"}) {
            if (stream.has(key)) answer.add(key, stream.get(key));
        }
        return answer;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }
}
