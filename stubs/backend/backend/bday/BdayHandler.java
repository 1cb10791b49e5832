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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The store-birthday campaign, kept per user: the campaign profile (taking part needs a signed-in user with an
 * email, PATCH v1/bday/profile sets it) with the candles collected, the onboarding, the prizes, the games (finished
 * or not, by date), the tasks with their status (v1/bday/tasks filters by status; a quiz's result completes its task
 * once and grants the task's candles) and the notifications of candles granted since the last read. Data: bday.json.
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
        final Map<String, JsonObject> quizResults = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("bday");

        // The campaign's animation files (what its CDN serves): the Lottie file of the name, or a 404.
        server.route("GET", "bday/animations/{name}", request -> {
            JsonElement animation = data.getAsJsonObject("animations").get(request.pathParams.get("name"));
            return animation == null ? Response.error(404, "No such animation") : new Response(200, animation.toString());
        });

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
        server.route("POST", "v1/bday/tasks", request -> {
            State state = state(request);
            return Response.list(GameHandler.tasksWithStatus(data, request.json(), task -> task(data, state, task)));
        });
        server.route("GET", "v1/bday/tasks/{id}", request -> {
            JsonObject task = GameHandler.taskById(data, Long.parseLong(request.pathParams.get("id")));
            if (task == null) return Response.error(404, "No such task");
            JsonObject answer = new JsonObject();
            answer.add("task", task(data, state(request), task));
            return Response.data(answer);
        });
        server.route("GET", "v1/bday/quiz/{quizId}", request -> {
            String quizId = request.pathParams.get("quizId");
            JsonObject quiz = data.getAsJsonObject("quizzes").getAsJsonObject(quizId);
            if (quiz == null) return Response.error(404, "No such quiz");
            JsonObject shown = quiz.deepCopy();
            for (JsonElement question : shown.getAsJsonArray("questions")) question.getAsJsonObject().remove("rightAnswerId");
            JsonObject answer = new JsonObject();
            answer.add("quiz", shown);
            answer.add("result", state(request).quizResults.get(quizId));
            return Response.data(answer);
        });
        server.route("POST", "v1/bday/quiz/{quizId}/result", request -> {
            State state = state(request);
            String quizId = request.pathParams.get("quizId");
            JsonObject quiz = data.getAsJsonObject("quizzes").getAsJsonObject(quizId);
            if (quiz == null) return Response.error(404, "No such quiz");
            JsonObject body = request.json();
            JsonObject task = body.has("taskId") ? GameHandler.taskById(data, body.get("taskId").getAsLong()) : null;
            if (task == null || !task.has("quizId") || !quizId.equals(task.get("quizId").getAsString())) {
                return Response.error(400, "The quiz is not this task's");
            }
            int right = GameHandler.rightAnswers(quiz, body);
            JsonObject result = new JsonObject();
            result.addProperty("rightQuestions", right);
            boolean first = state.completedTasks.add(task.get("id").getAsLong());
            int questions = quiz.getAsJsonArray("questions").size();
            result.addProperty("statusMessage", right + " of " + questions + " answers are right"
                    + (first ? "" : "; the task's reward was already given"));
            JsonArray candles = new JsonArray();
            if (first) {
                double reward = task.get("currencyReward").getAsDouble();
                state.candles += reward;
                candles.add(currency(data, reward));
            }
            result.add("currencyReward", candles);
            state.quizResults.put(quizId, result);
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return Response.data(answer);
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

    /** A task as the app reads it: the user's status, its candles, and a quiz task's link to its quiz. */
    private static JsonObject task(JsonObject data, State state, JsonObject task) {
        JsonObject shown = task.deepCopy();
        long id = task.get("id").getAsLong();
        boolean done = state.completedTasks.contains(id);
        shown.addProperty("status", done ? "SUCCESS" : "IN_PROGRESS");
        if (task.has("quizId")) shown.addProperty("taskDeeplink", "belmevo://bday/quiz/" + task.get("quizId").getAsString() + "?taskId=" + id);
        shown.remove("quizId");
        JsonArray candles = new JsonArray();
        candles.add(currency(data, task.get("currencyReward").getAsDouble()));
        shown.add("currencyReward", candles);
        shown.addProperty("repeatCount", 1);
        shown.addProperty("repeatCountPassed", done ? 1 : 0);
        return shown;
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
