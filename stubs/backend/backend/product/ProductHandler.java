// Stands in for the shop backend's product-card endpoints that the catalog part does not answer: review and question
// reports.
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
 * Answers from product.json and the catalog's reviews (catalog.json). A review report must name a known review, a
 * question report a question id, and each one of the reasons offered for it; reports are kept per session (per bearer
 * token; requests without one share a guest store), one per review or question.
 */
public final class ProductHandler implements BackendServer.Part {

    private final Set<String> reasons = new HashSet<>();
    private final Set<String> questionReasons = new HashSet<>();
    private final Set<String> reviewIds = new HashSet<>();
    private final Map<String, Object> guestState = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("product");
        data.getAsJsonArray("reviewReportReasons").forEach(r -> reasons.add(r.getAsString()));
        data.getAsJsonArray("questionReportReasons").forEach(r -> questionReasons.add(r.getAsString()));
        BackendServer.data("catalog").getAsJsonArray("reviews")
                .forEach(r -> reviewIds.add(r.getAsJsonObject().get("id").getAsString()));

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
