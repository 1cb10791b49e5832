// Stands in for the shop backend's service endpoints: support chat, profile subscriptions, electronic gift cards.
package backend.services;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Support chat (unread count, widget properties), the profile's communication subscriptions (read and change, kept
 * per user), and electronic gift cards (designs and amounts, invoices checked against them). Data: services.json.
 */
public final class ServicesHandler implements BackendServer.Part {

    /** State of requests without a session (the tests' and the start command's anonymous calls). */
    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();
    private final AtomicInteger invoices = new AtomicInteger();

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("services");
        JsonObject chat = data.getAsJsonObject("chat");
        JsonObject egc = data.getAsJsonObject("egc");

        server.route("GET", "v1/chat/newMessages", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", chat.get("unreadMessages").getAsInt());
            return Response.data(answer);
        });

        // The widget gets its properties as JSON text, with the user's id when signed in.
        server.route("GET", "v1/chat/widgetProps", request -> {
            JsonObject props = chat.getAsJsonObject("widget").deepCopy();
            if (request.session != null) props.addProperty("userId", request.session.profileId);
            JsonObject answer = new JsonObject();
            answer.addProperty("json", props.toString());
            return Response.data(answer);
        });

        server.route("GET", "v1/profile/subscriptions", request -> {
            JsonObject answer = new JsonObject();
            answer.add("groups", groups(state(request), data));
            answer.addProperty("isChangesAvailable", true);
            return Response.data(answer);
        });

        // Sets the status of each sent subscription, found by its channel and identifier type.
        server.route("POST", "v1/profile/subscriptions", request -> {
            JsonArray groups = groups(state(request), data);
            int changed = 0;
            for (JsonElement sent : request.json().getAsJsonArray("subscriptions")) {
                JsonObject change = sent.getAsJsonObject();
                if (!change.has("status") || change.get("status").isJsonNull()) {
                    return Response.error(400, "status is required");
                }
                for (JsonElement group : groups) {
                    for (JsonElement item : group.getAsJsonObject().getAsJsonArray("subscriptions")) {
                        JsonObject subscription = item.getAsJsonObject();
                        if (same(subscription, change, "communicationChannel")
                                && same(subscription, change, "communicationIdentType")) {
                            if (!subscription.get("status").equals(change.get("status"))) changed++;
                            subscription.add("status", change.get("status"));
                        }
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("infoForClient", changed == 0 ? "Nothing to change" : "Subscription settings saved");
            return Response.data(answer);
        });

        server.route("GET", "v1/egc/info", request -> {
            JsonObject values = new JsonObject();
            JsonArray list = new JsonArray();
            egc.getAsJsonArray("values").forEach(v -> list.add(money(egc, v.getAsInt())));
            values.add("egcValueList", list);
            values.add("minEgcValue", money(egc, egc.get("min").getAsInt()));
            values.add("maxEgcValue", money(egc, egc.get("max").getAsInt()));
            JsonObject answer = new JsonObject();
            answer.add("egcValues", values);
            answer.add("egcImages", egc.getAsJsonArray("images"));
            return Response.data(answer);
        });

        // An invoice for a card: the amount within the limits, both addresses, a known design.
        server.route("POST", "v1/egc/invoice", request -> {
            JsonObject params = request.json();
            JsonObject summ = params.getAsJsonObject("summ");
            if (summ == null || !summ.has("value")) return Response.error(400, "summ is required");
            int value = summ.get("value").getAsInt();
            if (value < egc.get("min").getAsInt() || value > egc.get("max").getAsInt()) {
                return Response.error(400, "summ is out of range");
            }
            if (!email(params.get("senderEmail"))) return Response.error(400, "senderEmail is invalid");
            JsonObject receiver = params.getAsJsonObject("receiver");
            if (receiver == null || !email(receiver.get("email"))) return Response.error(400, "receiver email is invalid");
            JsonElement imageType = params.get("imageType");
            if (imageType != null && !imageType.isJsonNull()) {
                boolean known = false;
                for (JsonElement image : egc.getAsJsonArray("images")) {
                    known |= image.getAsJsonObject().get("imageType").getAsInt() == imageType.getAsInt();
                }
                if (!known) return Response.error(400, "unknown imageType");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("invoiceNumber", String.format("EGC-%06d", invoices.incrementAndGet()));
            return Response.data(answer);
        });
    }

    private Map<String, Object> state(BackendServer.Request request) {
        return request.session != null ? request.session.state : anonymous;
    }

    private static JsonArray groups(Map<String, Object> state, JsonObject data) {
        return (JsonArray) state.computeIfAbsent("subscriptionGroups",
                key -> data.getAsJsonArray("subscriptionGroups").deepCopy());
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return b.has(key) && a.get(key).equals(b.get(key));
    }

    private static boolean email(JsonElement value) {
        return value != null && !value.isJsonNull() && value.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static JsonObject money(JsonObject egc, int value) {
        JsonObject money = new JsonObject();
        money.addProperty("currency", egc.get("currency").getAsString());
        money.addProperty("value", value);
        return money;
    }
}
