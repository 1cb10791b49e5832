// Stands in for the shop backend's product-card endpoints that the catalog part does not answer: review and question
// reports, size tables, a SKU's availability in the stores.
package backend.product;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.stores.StoresHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers from product.json (report reasons, size tables by product id, each SKU's stock per store number) with the
 * catalog's reviews and SKUs (catalog.json) and the stores (stores.json, cities from start.json). A review report must name a known review, a
 * question report a question id, and each one of the reasons offered for it; reports are kept per session (per bearer
 * token; requests without one share a guest store), one per review or question.
 */
public final class ProductHandler implements BackendServer.Part {

    private final Set<String> reasons = new HashSet<>();
    private final Set<String> questionReasons = new HashSet<>();
    private final Set<String> reviewIds = new HashSet<>();
    private final Map<String, Object> guestState = new ConcurrentHashMap<>();
    private JsonObject sizeTables;

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("product");
        data.getAsJsonArray("reviewReportReasons").forEach(r -> reasons.add(r.getAsString()));
        data.getAsJsonArray("questionReportReasons").forEach(r -> questionReasons.add(r.getAsString()));
        BackendServer.data("catalog").getAsJsonArray("reviews")
                .forEach(r -> reviewIds.add(r.getAsJsonObject().get("id").getAsString()));

        sizeTables = data.getAsJsonObject("sizeTables");
        // A product's size table (by id, for any city); products without one have no table.
        server.route("POST", "v2/products/{productId}/sizeTable", request -> {
            String productId = request.pathParams.get("productId");
            if (!sizeTables.has(productId)) return Response.error(404, "no size table for product " + productId);
            JsonObject body = new JsonObject();
            body.add("size", sizeTables.get(productId));
            return Response.data(body);
        });
        // A SKU's availability in the stores of the session's city (the signed-in user's city, else the first city): a
        // store with stock gives it now (in its sales room and for pickup), one without brings an online SKU from the
        // warehouse in two days; an SKU that is neither in stock there nor online can't be had there.
        JsonObject shopStock = data.getAsJsonObject("shopStock");
        Map<String, Boolean> onlineSkus = new HashMap<>();
        BackendServer.data("catalog").getAsJsonArray("products").forEach(p -> p.getAsJsonObject().getAsJsonArray("skus").forEach(k ->
                onlineSkus.put(k.getAsJsonObject().get("id").getAsString(), k.getAsJsonObject().get("online").getAsBoolean())));
        JsonObject stores = BackendServer.data("stores");
        JsonObject start = BackendServer.data("start");
        JsonArray cities = start.getAsJsonArray("cities");
        server.route("POST", "v3/skus/{skuId}/shop-availability", request -> {
            String skuId = request.pathParams.get("skuId");
            if (!onlineSkus.containsKey(skuId)) return Response.error(404, "no SKU " + skuId);
            JsonObject stock = shopStock.has(skuId) ? shopStock.getAsJsonObject(skuId) : new JsonObject();
            Object sessionCity = request.session == null ? null : request.session.state.get("cityId");
            String cityId = sessionCity != null ? (String) sessionCity : cities.get(0).getAsJsonObject().get("id").getAsString();
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.ofHours(5)).truncatedTo(ChronoUnit.SECONDS);
            OffsetDateTime fromWarehouse = OffsetDateTime.of(LocalDate.from(now).plusDays(2), LocalTime.NOON, now.getOffset());
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : stores.getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (!cityId.equals(shop.get("cityId").getAsString())) continue;
                String number = shop.get("shopNumber").getAsString();
                int amount = stock.has(number) ? stock.get(number).getAsInt() : 0;
                boolean bringable = amount == 0 && onlineSkus.get(skuId);
                JsonObject item = new JsonObject();
                item.add("shop", StoresHandler.shopJson(shop, stores, start));
                item.addProperty("totalAmount", amount);
                item.add("offline", dates(amount > 0, amount > 0 ? now : null));
                item.add("pickup", dates(amount > 0, amount > 0 ? now : null));
                item.add("transport", dates(bringable, bringable ? fromWarehouse : null));
                if (amount > 0) item.addProperty("trafficLightsLevelCaption", amount >= 3 ? "Many" : "Few");
                list.add(item);
            }
            return Response.list(list);
        });
        server.route("POST", "v1/reviews/{id}/report", request -> {
            String reviewId = request.pathParams.get("id");
            if (!reviewIds.contains(reviewId)) return Response.error(404, "no review " + reviewId);
            JsonElement reason = request.json().get("reason");
            if (reason == null || reason.isJsonNull() || !reasons.contains(reason.getAsString())) {
                return Response.error(400, "unknown report reason");
            }
            Map<String, String> reports = reports(request);
            if (reports.containsKey(reviewId)) return Response.error(409, "review already reported");
            reports.put(reviewId, reason.getAsString());
            return Response.data(new JsonObject());
        });
        server.route("POST", "v1/questions/{id}/report", request -> {
            String questionId = request.pathParams.get("id");
            JsonElement reason = request.json().get("reason");
            if (reason == null || reason.isJsonNull() || !questionReasons.contains(reason.getAsString())) {
                return Response.error(400, "unknown report reason");
            }
            Map<String, String> reports = reports(request);
            if (reports.containsKey("question " + questionId)) return Response.error(409, "question already reported");
            reports.put("question " + questionId, reason.getAsString());
            return Response.data(new JsonObject());
        });
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> reports(Request request) {
        Map<String, Object> state = request.session == null ? guestState : request.session.state;
        return (Map<String, String>) state.computeIfAbsent("product.reviewReports", k -> new ConcurrentHashMap<String, String>());
    }

    private static JsonObject dates(boolean available, OffsetDateTime nearest) {
        JsonObject dates = new JsonObject();
        dates.addProperty("isAvailable", available);
        dates.addProperty("isNeedPrepay", false);
        if (nearest != null) dates.addProperty("nearestDateTime", nearest.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        return dates;
    }
}
