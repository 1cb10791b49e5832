// Stands in for the shop backend's product-card endpoints that the catalog part does not answer: review and question
// reports, size tables.
package backend.product;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers from product.json (report reasons, size tables by product id) and the catalog's reviews (catalog.json). A review report must name a known review, a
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
}
