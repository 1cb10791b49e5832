// Backend stand-in for the analytics part: the user's Norvabex tags (GET v1/analytics/tags). The events the app
// sends (POST v1/analytics/event) are kept by the home part.
package backend.analytics;

import backend.BackendServer;
import com.google.gson.JsonObject;

/** Answers the Norvabex tags from analytics.json, wrapped as {"data": {"tags": [...]}}. */
public final class AnalyticsHandler implements BackendServer.Part {

    private final JsonObject data = BackendServer.data("analytics");

    @Override
    public void register(BackendServer server) {
        server.route("GET", "v1/analytics/tags", request -> {
            JsonObject tags = new JsonObject();
            tags.add("tags", data.getAsJsonArray("tags").deepCopy());
            return BackendServer.Response.data(tags);
        });
    }
}
