// Stands in for the shop backend's store-birthday campaign endpoints (v1/bday/...).
package backend.bday;

import backend.BackendServer;
import backend.BackendServer.Response;
import backend.game.GameHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The store-birthday campaign, kept per user: the campaign profile (taking part needs a signed-in user with an
 * email, PATCH v1/bday/profile sets it) with the candles collected, the onboarding, the prizes, the games (finished
 * or not, by date), the tasks done and the notifications of candles granted since the last read. Data: bday.json.
 */
public final class BdayHandler implements BackendServer.Part {

    /** State of requests without a session. */
    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();

    /** One user's campaign. */
    static final class State {
        boolean participating;
        String email;
        double candles;
        final Set<Long> completedTasks = new HashSet<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("bday");

        server.route("GET", "v1/bday/profile", request -> {
            State state = state(request);
            JsonObject profile = new JsonObject();
            profile.addProperty("isParticipating", state.participating);
            profile.addProperty("showOnboarding", false);
            profile.addProperty("id", request.session == null ? 0 : Math.abs(request.session.profileId.hashCode()));
            profile.add("currency", currency(data, state.candles));
            profile.addProperty("email", state.email);
            profile.addProperty("blocked", false);
            JsonObject answer = new JsonObject();
            answer.add("profile", profile);
            return Response.data(answer);
        });
        server.route("PATCH", "v1/bday/profile", request -> {
            JsonElement email = request.json().get("email");
            String value = email == null || email.isJsonNull() ? "" : email.getAsString().trim();
            if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Response.error(400, "Enter a valid email");
            state(request).email = value;
            return Response.data(null);
        });
        server.route("POST", "v1/bday/profile/participate", request -> {
            if (request.session == null || request.session.guest) return Response.error(401, "Sign in to take part");
            State state = state(request);
            if (state.email == null) return Response.error(400, "An email is needed to take part");
            state.participating = true;
            return Response.data(null);
        });
        server.route("GET", "v1/bday/profile/progress", request -> {
            return Response.data(GameHandler.profileProgress(data.getAsJsonArray("tasks"), state(request).completedTasks));
        });
        server.route("GET", "v1/bday/onboarding", request -> Response.data(data.getAsJsonObject("onboarding")));
        server.route("GET", "v1/bday/prizes", request -> {
            List<JsonElement> prizes = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("prizes")) prizes.add(element.deepCopy());
            return Response.list(prizes);
        });
        server.route("GET", "v1/bday/game", request -> {
            boolean finished = Boolean.parseBoolean(request.query.getOrDefault("isFinished", "false"));
            State state = state(request);
            List<JsonElement> games = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("games")) {
                JsonObject game = game(data, state, element.getAsJsonObject());
                if (game.get("isFinished").getAsBoolean() == finished) games.add(game);
            }
            return Response.list(games);
        });
        server.route("GET", "v1/bday/notifications", request -> {
            State state = state(request);
            List<JsonElement> notifications = new ArrayList<>(state.notifications);
            state.notifications.clear();
            return Response.list(notifications);
        });
    }

    private State state(BackendServer.Request request) {
        Map<String, Object> store = request.session != null ? request.session.state : anonymous;
        return (State) store.computeIfAbsent("bday", key -> new State());
    }

    private static JsonObject currency(JsonObject data, double value) {
        JsonObject currency = data.getAsJsonObject("currency").deepCopy();
        currency.addProperty("value", value);
        return currency;
    }

    private static JsonObject prize(JsonObject data, long id) {
        for (JsonElement element : data.getAsJsonArray("prizes")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        throw new IllegalStateException("no prize " + id);
    }

    /** A game as the app reads it: finished once its date has passed, with its prizes. */
    private static JsonObject game(JsonObject data, State state, JsonObject game) {
        JsonObject shown = game.deepCopy();
        OffsetDateTime date = OffsetDateTime.parse(game.get("gameDate").getAsString());
        shown.addProperty("isFinished", date.isBefore(OffsetDateTime.now()));
        shown.addProperty("isParticipating", state.participating);
        shown.addProperty("isFinal", false);
        shown.add("earnCurrency", currency(data, state.candles));
        shown.add("totalCurrency", currency(data, state.candles));
        JsonArray prizes = new JsonArray();
        for (JsonElement id : game.getAsJsonArray("prizes")) prizes.add(prize(data, id.getAsLong()).deepCopy());
        shown.add("prizes", prizes);
        return shown;
    }
}
