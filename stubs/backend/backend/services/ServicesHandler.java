// Stands in for the shop backend's service endpoints: support chat, profile subscriptions, electronic gift cards,
// predictions (bets).
package backend.services;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
    /** The gift-card invoices issued, by number: each is paid in the bank's page as an order is (OrderingHandler). */
    public final Map<String, JsonObject> egcInvoices = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("services");
        JsonObject chat = data.getAsJsonObject("chat");
        JsonObject egc = data.getAsJsonObject("egc");
        registerBets(server, data.getAsJsonObject("bets"));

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
                            // The group's switch follows the status sent for it.
                            group.getAsJsonObject().addProperty("toggleEnabled", "subscribed".equals(change.get("status").getAsString()));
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
            String number = String.format("EGC-%06d", invoices.incrementAndGet());
            JsonObject invoice = new JsonObject();
            invoice.addProperty("number", number);
            invoice.addProperty("isCancelled", false);
            JsonObject payment = new JsonObject();
            payment.addProperty("isPayed", false);
            invoice.add("payment", payment);
            egcInvoices.put(number, invoice);
            answer.addProperty("invoiceNumber", number);
            return Response.data(answer);
        });
    }

    /**
     * Predictions ("bets"): the profile (onboarding shown until the user takes part), events by league and page,
     * one prediction per event on one of its markets (not on a live or completed event), the user's predictions by
     * status (waiting until the event completes, then won when its result is the predicted market), statistics.
     */
    private void registerBets(BackendServer server, JsonObject bets) {
        JsonArray events = bets.getAsJsonArray("events");

        server.route("GET", "v1/bets/profile", request -> Response.data(betsProfile(state(request))));
        server.route("POST", "v1/bets/profile/participate", request -> {
            state(request).put("betsParticipating", true);
            return Response.data(betsProfile(state(request)));
        });
        server.route("GET", "v1/bets/onboarding", request -> Response.data(bets.getAsJsonObject("onboarding")));
        server.route("GET", "v1/bets/documents", request -> {
            JsonElement url = bets.getAsJsonObject("documents").get(String.valueOf(request.query.get("document")));
            if (url == null) return Response.error(404, "no document " + request.query.get("document"));
            JsonObject answer = new JsonObject();
            answer.add("documentUrl", url);
            return Response.data(answer);
        });

        server.route("GET", "v1/bets/events", request -> {
            List<String> leagues = all(request, "leagueIds");
            JsonArray selected = new JsonArray();
            for (JsonElement event : events) {
                String league = event.getAsJsonObject().getAsJsonObject("league").get("id").getAsString();
                if (leagues.isEmpty() || leagues.contains(league)) selected.add(withBet(event.getAsJsonObject(), state(request)));
            }
            JsonObject page = page(selected, request);
            page.add("leagues", bets.getAsJsonArray("leagues"));
            return Response.data(page);
        });

        server.route("GET", "v1/bets/events/{id}", request -> {
            JsonObject event = findEvent(events, request.pathParams.get("id"));
            if (event == null) return Response.error(404, "no event " + request.pathParams.get("id"));
            return Response.data(withBet(event, state(request)));
        });

        server.route("POST", "v1/bets/event/{id}/bet", request -> {
            JsonObject event = findEvent(events, request.pathParams.get("id"));
            if (event == null) return Response.error(404, "no event " + request.pathParams.get("id"));
            if (event.get("isLive").getAsBoolean() || event.get("isCompleted").getAsBoolean()) {
                return Response.error(400, "the event takes no more predictions");
            }
            Map<String, JsonObject> placed = placedBets(state(request));
            if (placed.containsKey(event.get("id").getAsString())) return Response.error(400, "already predicted");
            JsonObject params = request.json();
            int amount = params.has("amount") ? params.get("amount").getAsInt() : 0;
            if (amount <= 0) return Response.error(400, "amount must be positive");
            JsonObject market = null;
            for (JsonElement candidate : event.getAsJsonArray("markets")) {
                if (params.has("marketId") && candidate.getAsJsonObject().get("id").equals(params.get("marketId"))) {
                    market = candidate.getAsJsonObject();
                }
            }
            if (market == null) return Response.error(400, "unknown market");
            JsonObject bet = new JsonObject();
            bet.addProperty("id", "bet-" + event.get("id").getAsString());
            bet.add("market", market);
            bet.addProperty("amount", amount);
            bet.addProperty("payout", event.get("betPayout").getAsInt());
            placed.put(event.get("id").getAsString(), bet);
            return Response.data(withBet(event, state(request)));
        });

        server.route("GET", "v1/bets/bets", request -> {
            List<String> statuses = new ArrayList<>();
            for (String status : all(request, "statuses")) statuses.add(status.toLowerCase(Locale.ROOT));
            JsonArray mine = new JsonArray();
            for (JsonElement event : events) {
                JsonObject shown = withBet(event.getAsJsonObject(), state(request));
                if (!shown.has("bet")) continue;
                String status = shown.getAsJsonObject("bet").get("status").getAsString();
                if (statuses.isEmpty() || statuses.contains(status)) mine.add(shown);
            }
            JsonObject page = page(mine, request);
            page.addProperty("totalBets", mine.size());
            return Response.data(page);
        });

        server.route("GET", "v1/bets/statistics", request -> {
            int won = 0, lost = 0, waiting = 0, wonBonuses = 0, lostBonuses = 0;
            for (JsonElement event : events) {
                JsonObject shown = withBet(event.getAsJsonObject(), state(request));
                if (!shown.has("bet")) continue;
                JsonObject bet = shown.getAsJsonObject("bet");
                switch (bet.get("status").getAsString()) {
                    case "won": won++; wonBonuses += bet.get("payout").getAsInt(); break;
                    case "lost": lost++; lostBonuses += bet.get("amount").getAsInt(); break;
                    default: waiting++;
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("wonBonuses", wonBonuses);
            statistics.addProperty("lostBonuses", lostBonuses);
            statistics.addProperty("wonBets", won);
            statistics.addProperty("lostBets", lost);
            statistics.addProperty("waitingBets", waiting);
            statistics.addProperty("totalBets", won + lost + waiting);
            JsonObject answer = new JsonObject();
            answer.add("statistics", statistics);
            return Response.data(answer);
        });
    }

    private static JsonObject betsProfile(Map<String, Object> state) {
        JsonObject profile = new JsonObject();
        profile.addProperty("showOnboarding", !Boolean.TRUE.equals(state.get("betsParticipating")));
        return profile;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> placedBets(Map<String, Object> state) {
        return (Map<String, JsonObject>) state.computeIfAbsent("bets", key -> new ConcurrentHashMap<String, JsonObject>());
    }

    /** The event with the user's prediction on it, whose status follows from the event's result. */
    private static JsonObject withBet(JsonObject event, Map<String, Object> state) {
        JsonObject shown = event.deepCopy();
        JsonObject bet = placedBets(state).get(event.get("id").getAsString());
        if (bet != null) {
            bet = bet.deepCopy();
            String status = "waiting";
            if (event.get("isCompleted").getAsBoolean() && event.has("result")) {
                boolean right = event.getAsJsonObject("result").getAsJsonObject("market").get("id")
                        .equals(bet.getAsJsonObject("market").get("id"));
                status = right ? "won" : "lost";
            }
            bet.addProperty("status", status);
            shown.add("bet", bet);
        }
        return shown;
    }

    private static JsonObject findEvent(JsonArray events, String id) {
        for (JsonElement event : events) {
            if (event.getAsJsonObject().get("id").getAsString().equals(id)) return event.getAsJsonObject();
        }
        return null;
    }

    /** One page of items by the offset and limit query parameters. */
    private static JsonObject page(JsonArray items, BackendServer.Request request) {
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", String.valueOf(items.size())));
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasMore", offset + limit < items.size());
        return page;
    }

    /** Every value of a repeated query parameter (statuses=a&statuses=b). */
    private static List<String> all(BackendServer.Request request, String name) {
        List<String> values = new ArrayList<>();
        String raw = request.exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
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
