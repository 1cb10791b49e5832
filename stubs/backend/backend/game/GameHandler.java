// Stands in for the shop backend's prize-game endpoints (v1/game/...).
package backend.game;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The prize game, kept per user: the game profile (taking part needs an email, PUT v1/game/profile sets it), the
 * onboarding, the spins a user holds by kind (v1/game/spinWin lists them; a POST spends one of the kind and wins the
 * kind's next prize, which joins the user's prizes), the tasks with their status (a quiz's result completes its task
 * once and grants the task's spins and stars; v1/game/tasks filters by status), the prizes, the games (finished or
 * not, by date) and the final game, and the notifications of rewards granted since the last read. Data: game.json.
 */
public final class GameHandler implements BackendServer.Part {

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /** State of requests without a session. */
    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();

    /** One user's game. */
    static final class State {
        boolean participating;
        String email;
        double stars;
        int spinsPlayed;
        final Map<String, Integer> spins = new LinkedHashMap<>();
        final List<JsonObject> userPrizes = new ArrayList<>();
        final Set<Long> completedTasks = new HashSet<>();
        final Map<String, JsonObject> quizResults = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("game");

        // The game's animation files (what its CDN serves): the Lottie file of the name, or a 404.
        server.route("GET", "game/animations/{name}", request -> {
            JsonElement animation = data.getAsJsonObject("animations").get(request.pathParams.get("name"));
            return animation == null ? Response.error(404, "No such animation") : new Response(200, animation.toString());
        });

        server.route("GET", "v1/game/profile", request -> {
            State state = state(request, data);
            JsonObject profile = new JsonObject();
            profile.addProperty("isParticipating", state.participating);
            profile.addProperty("showOnboarding", false);
            profile.addProperty("id", request.session == null ? 0 : Math.abs(request.session.profileId.hashCode()));
            profile.add("currency", currency(data, state.stars));
            profile.addProperty("email", state.email);
            profile.addProperty("blocked", false);
            JsonObject answer = new JsonObject();
            answer.add("profile", profile);
            return Response.data(answer);
        });
        server.route("PUT", "v1/game/profile", request -> {
            JsonElement email = request.json().get("email");
            String value = email == null || email.isJsonNull() ? "" : email.getAsString().trim();
            if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Response.error(400, "Enter a valid email");
            state(request, data).email = value;
            return Response.data(null);
        });
        server.route("POST", "v1/game/profile/participate", request -> {
            if (request.session == null || request.session.guest) return Response.error(401, "Sign in to take part");
            State state = state(request, data);
            if (state.email == null) return Response.error(400, "An email is needed to take part");
            state.participating = true;
            return Response.data(null);
        });
        server.route("GET", "v1/game/profile/progress", request -> {
            return Response.data(profileProgress(data.getAsJsonArray("tasks"), state(request, data).completedTasks));
        });
        server.route("GET", "v1/game/onboarding", request -> Response.data(data.getAsJsonObject("onboarding")));

        server.route("GET", "v1/game/spinWin", request -> {
            State state = state(request, data);
            List<JsonElement> spins = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("spinTypes")) {
                String code = element.getAsJsonObject().get("code").getAsString();
                spins.add(spin(data, code, state.spins.getOrDefault(code, 0)));
            }
            return Response.list(spins);
        });
        server.route("POST", "v1/game/spinWin", request -> {
            State state = state(request, data);
            if (!state.participating) return Response.error(403, "Join the game first");
            JsonElement codeElement = request.json().get("code");
            String code = codeElement == null || codeElement.isJsonNull() ? "" : codeElement.getAsString();
            JsonObject type = spinType(data, code);
            if (type == null) return Response.error(404, "No such spin");
            int left = state.spins.getOrDefault(code, 0);
            if (left <= 0) return Response.error(400, "No spins of this kind left");
            state.spins.put(code, left - 1);
            JsonArray pool = type.getAsJsonArray("prizes");
            JsonObject prize = prize(data, pool.get(state.spinsPlayed % pool.size()).getAsLong());
            state.spinsPlayed++;
            JsonObject userPrize = userPrize(state, prize);
            state.userPrizes.add(userPrize);
            JsonObject answer = new JsonObject();
            answer.add("prize", userPrize);
            return Response.data(answer);
        });
        server.route("GET", "v1/game/prizes", request -> {
            List<JsonElement> prizes = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("prizes")) prizes.add(prizeJson(element.getAsJsonObject()));
            return Response.list(prizes);
        });
        server.route("GET", "v1/game/userPrizes", request -> Response.list(new ArrayList<>(state(request, data).userPrizes)));

        server.route("POST", "v1/game/tasks", request -> {
            State state = state(request, data);
            return Response.list(tasksWithStatus(data, request.json(), task -> task(data, state, task)));
        });
        server.route("GET", "v1/game/tasks/{id}", request -> {
            JsonObject task = taskById(data, Long.parseLong(request.pathParams.get("id")));
            if (task == null) return Response.error(404, "No such task");
            JsonObject answer = new JsonObject();
            answer.add("task", task(data, state(request, data), task));
            return Response.data(answer);
        });
        server.route("GET", "v1/game/quiz/{quizId}", request -> {
            String quizId = request.pathParams.get("quizId");
            JsonObject quiz = data.getAsJsonObject("quizzes").getAsJsonObject(quizId);
            if (quiz == null) return Response.error(404, "No such quiz");
            JsonObject shown = quiz.deepCopy();
            for (JsonElement question : shown.getAsJsonArray("questions")) question.getAsJsonObject().remove("rightAnswerId");
            JsonObject answer = new JsonObject();
            answer.add("quiz", shown);
            answer.add("result", state(request, data).quizResults.get(quizId));
            return Response.data(answer);
        });
        server.route("POST", "v1/game/quiz/{quizId}/result", request -> {
            State state = state(request, data);
            String quizId = request.pathParams.get("quizId");
            JsonObject quiz = data.getAsJsonObject("quizzes").getAsJsonObject(quizId);
            if (quiz == null) return Response.error(404, "No such quiz");
            JsonObject body = request.json();
            JsonObject task = body.has("taskId") ? taskById(data, body.get("taskId").getAsLong()) : null;
            if (task == null || !quizId.equals(string(task, "quizId"))) return Response.error(400, "The quiz is not this task's");
            int right = rightAnswers(quiz, body);
            JsonArray questions = quiz.getAsJsonArray("questions");
            JsonObject result = new JsonObject();
            result.addProperty("rightQuestions", right);
            boolean first = state.completedTasks.add(task.get("id").getAsLong());
            result.addProperty("statusMessage", right + " of " + questions.size() + " answers are right"
                    + (first ? "" : "; the task's reward was already given"));
            result.add("currencyReward", first ? grantStars(data, state, task) : new JsonArray());
            result.add("spinsReward", first ? grantSpins(data, state, task) : new JsonArray());
            state.quizResults.put(quizId, result);
            if (first) notify(state, task, result);
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return Response.data(answer);
        });
        server.route("GET", "v1/game/notifications", request -> {
            State state = state(request, data);
            List<JsonElement> notifications = new ArrayList<>(state.notifications);
            state.notifications.clear();
            return Response.list(notifications);
        });
        server.route("GET", "v1/game/game", request -> {
            boolean finished = Boolean.parseBoolean(request.query.getOrDefault("isFinished", "false"));
            State state = state(request, data);
            List<JsonElement> games = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("games")) {
                JsonObject game = game(data, state, element.getAsJsonObject());
                if (game.get("isFinished").getAsBoolean() == finished) games.add(game);
            }
            return Response.list(games);
        });
        server.route("GET", "v1/game/game/final", request -> {
            JsonObject answer = new JsonObject();
            answer.add("game", game(data, state(request, data), data.getAsJsonObject("finalGame")));
            return Response.data(answer);
        });
    }

    /** A campaign's progress: the currency of all tasks and of the completed ones (the birthday campaign's too). */
    public static JsonObject profileProgress(JsonArray tasks, Set<Long> completedTasks) {
        int total = 0;
        int received = 0;
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            int reward = task.get("currencyReward").getAsInt();
            total += reward;
            if (completedTasks.contains(task.get("id").getAsLong())) received += reward;
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("totalScores", total);
        progress.addProperty("receivedScores", received);
        progress.addProperty("totalTasks", tasks.size());
        progress.addProperty("completeTasks", completedTasks.size());
        JsonObject answer = new JsonObject();
        answer.add("profileProgress", progress);
        return answer;
    }

    /** How many of a quiz's questions the answers sent ({"answers": [{questionId, answerId}]}) get right (the birthday quiz's too). */
    public static int rightAnswers(JsonObject quiz, JsonObject body) {
        Map<Long, Long> answers = new LinkedHashMap<>();
        if (body.has("answers")) {
            for (JsonElement element : body.getAsJsonArray("answers")) {
                JsonObject answer = element.getAsJsonObject();
                if (answer.has("answerId") && !answer.get("answerId").isJsonNull()) {
                    answers.put(answer.get("questionId").getAsLong(), answer.get("answerId").getAsLong());
                }
            }
        }
        int right = 0;
        for (JsonElement element : quiz.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            Long given = answers.get(question.get("id").getAsLong());
            if (given != null && given == question.get("rightAnswerId").getAsLong()) right++;
        }
        return right;
    }

    private State state(BackendServer.Request request, JsonObject data) {
        Map<String, Object> store = request.session != null ? request.session.state : anonymous;
        return (State) store.computeIfAbsent("game", key -> {
            State state = new State();
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("startSpins").entrySet()) {
                state.spins.put(entry.getKey(), entry.getValue().getAsInt());
            }
            return state;
        });
    }

    private static JsonObject currency(JsonObject data, double value) {
        JsonObject currency = data.getAsJsonObject("currency").deepCopy();
        currency.addProperty("value", value);
        return currency;
    }

    private static JsonObject spinType(JsonObject data, String code) {
        for (JsonElement element : data.getAsJsonArray("spinTypes")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) return element.getAsJsonObject();
        }
        return null;
    }

    /** A spin kind as the app reads it; value is how many of the kind the user holds. */
    private static JsonObject spin(JsonObject data, String code, int count) {
        JsonObject spin = spinType(data, code).deepCopy();
        spin.remove("prizes");
        spin.addProperty("value", count);
        return spin;
    }

    private static JsonObject prize(JsonObject data, long id) {
        for (JsonElement element : data.getAsJsonArray("prizes")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        throw new IllegalStateException("no prize " + id);
    }

    private static JsonObject prizeJson(JsonObject prize) {
        JsonObject shown = prize.deepCopy();
        shown.remove("type");
        shown.remove("value");
        shown.remove("validDays");
        return shown;
    }

    private static JsonObject userPrize(State state, JsonObject prize) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        JsonObject userPrize = new JsonObject();
        userPrize.addProperty("id", state.userPrizes.size() + 1L);
        userPrize.add("prize", prizeJson(prize));
        userPrize.addProperty("startDate", UTC.format(now));
        userPrize.addProperty("endDate", UTC.format(now.plusDays(prize.get("validDays").getAsLong())));
        userPrize.addProperty("type", prize.get("type").getAsString());
        userPrize.addProperty("value", prize.get("value").getAsString());
        userPrize.addProperty("code", "PROMOCODE".equals(prize.get("type").getAsString())
                ? "GAME" + (1000 + state.spinsPlayed) : null);
        userPrize.addProperty("description", prize.get("description").getAsString());
        userPrize.addProperty("prizeDeeplink", (String) null);
        return userPrize;
    }

    /**
     * The data's tasks as the app reads them ([shown]) whose status is one of the body's "status" values, all of them
     * when it names none (the birthday campaign's tasks too).
     */
    public static List<JsonElement> tasksWithStatus(JsonObject data, JsonObject body, Function<JsonObject, JsonObject> shown) {
        Set<String> statuses = new HashSet<>();
        if (body.has("status") && body.get("status").isJsonArray()) {
            for (JsonElement status : body.getAsJsonArray("status")) statuses.add(status.getAsString());
        }
        List<JsonElement> tasks = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = shown.apply(element.getAsJsonObject());
            if (statuses.isEmpty() || statuses.contains(task.get("status").getAsString())) tasks.add(task);
        }
        return tasks;
    }

    /** The data's task of this id, or null (the birthday campaign's tasks too). */
    public static JsonObject taskById(JsonObject data, long id) {
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** A task as the app reads it, with the user's status and its rewards. */
    private static JsonObject task(JsonObject data, State state, JsonObject task) {
        JsonObject shown = task.deepCopy();
        long id = task.get("id").getAsLong();
        shown.addProperty("status", state.completedTasks.contains(id) ? "SUCCESS" : "IN_PROGRESS");
        String quizId = string(task, "quizId");
        if (quizId != null) shown.addProperty("taskDeeplink", "belmevo://game/quiz/" + quizId + "?taskId=" + id);
        shown.remove("quizId");
        JsonArray spins = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : task.getAsJsonObject("spinsReward").entrySet()) {
            spins.add(spin(data, entry.getKey(), entry.getValue().getAsInt()));
        }
        shown.add("spinsReward", spins);
        JsonArray stars = new JsonArray();
        stars.add(currency(data, task.get("currencyReward").getAsDouble()));
        shown.add("currencyReward", stars);
        shown.addProperty("repeatCount", 1);
        shown.addProperty("repeatCountPassed", state.completedTasks.contains(id) ? 1 : 0);
        return shown;
    }

    private static JsonArray grantSpins(JsonObject data, State state, JsonObject task) {
        JsonArray granted = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : task.getAsJsonObject("spinsReward").entrySet()) {
            int count = entry.getValue().getAsInt();
            state.spins.merge(entry.getKey(), count, Integer::sum);
            granted.add(spin(data, entry.getKey(), count));
        }
        return granted;
    }

    private static JsonArray grantStars(JsonObject data, State state, JsonObject task) {
        double stars = task.get("currencyReward").getAsDouble();
        state.stars += stars;
        JsonArray granted = new JsonArray();
        granted.add(currency(data, stars));
        return granted;
    }

    private static void notify(State state, JsonObject task, JsonObject result) {
        JsonObject notification = new JsonObject();
        notification.addProperty("title", task.get("title").getAsString());
        notification.addProperty("message", "Reward for the task");
        notification.add("spinsReward", result.get("spinsReward"));
        notification.add("currencyReward", result.get("currencyReward"));
        notification.addProperty("dateTime", UTC.format(LocalDateTime.now(ZoneOffset.UTC)));
        state.notifications.add(notification);
    }

    /** A game as the app reads it: finished once its date has passed, with its prizes. */
    private static JsonObject game(JsonObject data, State state, JsonObject game) {
        JsonObject shown = game.deepCopy();
        OffsetDateTime date = OffsetDateTime.parse(game.get("gameDate").getAsString());
        shown.addProperty("isFinished", date.isBefore(OffsetDateTime.now()));
        shown.addProperty("isParticipating", state.participating);
        if (!shown.has("isFinal")) shown.addProperty("isFinal", false);
        shown.add("earnCurrency", currency(data, state.stars));
        shown.add("totalCurrency", currency(data, state.stars));
        JsonArray prizes = new JsonArray();
        for (JsonElement id : game.getAsJsonArray("prizes")) prizes.add(prizeJson(prize(data, id.getAsLong())));
        shown.add("prizes", prizes);
        return shown;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
