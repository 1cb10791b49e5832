// Stands in for the feedback SDK's own API (the survey service the bundled "IxreNia" SDK talks to): campaigns of an
// app, visits and answers.
package backend.feedback;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The campaigns of each feedback id (app), per device (uid): a campaign that is not multi-visited is no longer
 * given to a device that answered it. Visits are counted per device and campaign; answers are kept (see
 * {@link #answers}) after checking that the campaign exists and its required fields are answered. Data: feedback.json.
 */
public final class FeedbackHandler implements BackendServer.Part {

    private final Map<String, Integer> visits = new ConcurrentHashMap<>();
    private final List<JsonObject> answers = new CopyOnWriteArrayList<>();

    @Override
    public void register(BackendServer server) {
        JsonObject apps = BackendServer.data("feedback").getAsJsonObject("apps");

        server.route("GET", "v1/feedback/apps/{appId}/campaigns", request -> {
            JsonArray campaigns = apps.getAsJsonArray(request.pathParams.get("appId"));
            if (campaigns == null) return Response.error(404, "no app " + request.pathParams.get("appId"));
            String uid = request.query.get("uid");
            JsonArray given = new JsonArray();
            for (JsonElement element : campaigns) {
                JsonObject campaign = element.getAsJsonObject();
                JsonObject targeting = campaign.getAsJsonArray("targeting").get(0).getAsJsonObject();
                if (!targeting.get("enabled").getAsBoolean()) continue;
                if (!targeting.get("isMultiVisited").getAsBoolean() && answered(uid, campaign.get("campaignId").getAsInt())) continue;
                given.add(campaign);
            }
            return Response.data(given);
        });

        server.route("POST", "v1/feedback/visits", request -> {
            JsonObject body = request.json();
            JsonObject campaign = campaign(apps, body.get("campaignId").getAsInt());
            if (campaign == null) return Response.error(404, "no campaign " + body.get("campaignId"));
            visits.merge(body.get("uid").getAsString() + "/" + body.get("campaignId").getAsInt(), 1, Integer::sum);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "ok");
            answer.addProperty("statusCode", 200);
            return new Response(200, BackendServer.GSON.toJson(answer));
        });

        server.route("POST", "v1/feedback/answers", request -> {
            JsonObject body = request.json();
            JsonObject campaign = campaign(apps, body.get("campaignId").getAsInt());
            if (campaign == null) return Response.error(404, "no campaign " + body.get("campaignId"));
            String missing = missingRequired(campaign, body.getAsJsonArray("pages"));
            if (missing != null) return Response.error(400, "required field " + missing + " is not answered");
            JsonObject saved = body.deepCopy();
            saved.addProperty("id", UUID.randomUUID().toString());
            answers.add(saved);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", saved.get("id").getAsString());
            return Response.data(answer);
        });
    }

    /** The answers received so far, in order. */
    public List<JsonObject> answers() {
        return new ArrayList<>(answers);
    }

    /** How many visits the device made to the campaign. */
    public int visits(String uid, int campaignId) {
        return visits.getOrDefault(uid + "/" + campaignId, 0);
    }

    private boolean answered(String uid, int campaignId) {
        for (JsonObject answer : answers) {
            if (answer.get("campaignId").getAsInt() == campaignId && answer.get("uid").getAsString().equals(uid)) return true;
        }
        return false;
    }

    private static JsonObject campaign(JsonObject apps, int campaignId) {
        for (Map.Entry<String, JsonElement> app : apps.entrySet()) {
            for (JsonElement element : app.getValue().getAsJsonArray()) {
                if (element.getAsJsonObject().get("campaignId").getAsInt() == campaignId) return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first required field of an answered page that has no value, or null. */
    private static String missingRequired(JsonObject campaign, JsonArray pages) {
        for (JsonElement pageElement : pages) {
            JsonObject pageResult = pageElement.getAsJsonObject();
            for (JsonElement page : campaign.getAsJsonArray("pages")) {
                if (!page.getAsJsonObject().get("id").getAsString().equals(pageResult.get("pageId").getAsString())) continue;
                for (JsonElement field : page.getAsJsonObject().getAsJsonArray("fields")) {
                    JsonObject f = field.getAsJsonObject();
                    if (!f.has("required") || !f.get("required").getAsBoolean()) continue;
                    boolean found = false;
                    for (JsonElement result : pageResult.getAsJsonArray("fields")) {
                        JsonObject r = result.getAsJsonObject();
                        if (r.get("fieldId").getAsString().equals(f.get("id").getAsString()) && r.has("value") && !r.get("value").isJsonNull()) found = true;
                    }
                    if (!found) return f.get("id").getAsString();
                }
            }
        }
        return null;
    }
}
