// Stands in for the shop backend's activity-tracker endpoints (v1/tracker/..., v2/tracker/challenge/...).
package backend.tracker;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tracker: a device is connected by v1/tracker/connect/ and disconnected by v1/tracker/disconnect/
 * (isConnected answers for it); statistics the app posts for a device add up to the dashboard's daily steps,
 * distance, calories and active minutes; the dashboard shows the regular challenge (its target, level and reward)
 * and the month's bonuses; challenges are listed and taken part in (v2/tracker/challenge/{id}/participate), kept
 * per user, and the statistics posted while taking part count towards them (their progress and statistic); the bonus
 * history and the steps by day are read by period; the tracker profile (height, weight, shoe size) is read and changed
 * per user. Data: tracker.json.
 */
public final class TrackerHandler implements BackendServer.Part {

    /** State of requests without a session (the tests' and the start command's anonymous calls). */
    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();
    private final Set<String> connectedDevices = ConcurrentHashMap.newKeySet();

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("tracker");

        // Products for a challenge (the challenge screen's SINGLE_CHALLENGE slot): one group a slot, the ids of the
        // catalog's running products (what steps and distance are made in).
        JsonArray catalogProducts = BackendServer.data("catalog").getAsJsonArray("products");
        server.route("POST", "v1/tracker/products/recs", request -> {
            JsonObject params = request.json();
            JsonArray ids = new JsonArray();
            for (JsonElement element : catalogProducts) {
                JsonObject product = element.getAsJsonObject();
                for (JsonElement category : product.getAsJsonArray("categories")) {
                    if (category.getAsString().equals("sports/running")) ids.add(product.get("id"));
                }
            }
            JsonArray groups = new JsonArray();
            if (params.has("slots")) {
                for (JsonElement slot : params.getAsJsonArray("slots")) {
                    JsonObject group = new JsonObject();
                    group.addProperty("caption", "For your challenge");
                    group.add("products", ids);
                    group.addProperty("strategyId", "challenge_running");
                    groups.add(group);
                }
            }
            return Response.list(groups);
        });

        server.route("POST", "v1/tracker/isConnected/", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isTrackerConnected", connectedDevices.contains(deviceId(request.json())));
            return Response.data(answer);
        });
        server.route("POST", "v1/tracker/connect/", request -> {
            String deviceId = deviceId(request.json());
            if (deviceId == null) return Response.error(400, "deviceId is required");
            connectedDevices.add(deviceId);
            return Response.data(null);
        });
        server.route("POST", "v1/tracker/disconnect/", request -> {
            connectedDevices.remove(deviceId(request.json()));
            return Response.data(null);
        });

        // Each period the app sends adds to today's totals.
        server.route("POST", "v1/tracker/statistic/", request -> {
            JsonObject body = request.json();
            if (!connectedDevices.contains(deviceId(body))) return Response.error(400, "The tracker is not connected");
            JsonObject day = today(state(request));
            for (JsonElement element : body.getAsJsonArray("params")) {
                JsonObject period = element.getAsJsonObject();
                add(day, "steps", period, "steps");
                add(day, "distance", period, "distance");
                add(day, "calories", period, "calories");
                add(day, "activity", period, "moveMinutes");
                progress(state(request), data, period);
            }
            return Response.data(null);
        });

        server.route("GET", "v1/tracker/dashboard", request -> {
            JsonObject regular = data.getAsJsonObject("regularChallenge");
            JsonObject superChallenge = data.getAsJsonObject("regularSuperChallenge");
            JsonObject day = today(state(request));
            long steps = day.get("steps").getAsLong();
            long target = regular.get("targetSteps").getAsLong();
            boolean completed = steps >= target;

            JsonObject regularChallenge = new JsonObject();
            regularChallenge.addProperty("targetSteps", target);
            regularChallenge.addProperty("currentSteps", steps);
            regularChallenge.addProperty("isCompleted", completed);
            regularChallenge.add("level", level(data, regular.get("levelId").getAsString()));
            regularChallenge.addProperty("reward", regular.get("reward").getAsInt());

            int reward = regular.get("reward").getAsInt();
            int totalDays = superChallenge.get("totalDays").getAsInt();
            JsonObject regularSuperChallenge = new JsonObject();
            regularSuperChallenge.addProperty("totalDays", totalDays);
            regularSuperChallenge.addProperty("isCompleted", false);
            regularSuperChallenge.addProperty("dayByDayCount", completed ? 1 : 0);
            regularSuperChallenge.addProperty("currentBonuses", completed ? reward : 0);
            regularSuperChallenge.addProperty("maxBonuses", reward * totalDays + superChallenge.get("reward").getAsInt());
            regularSuperChallenge.addProperty("reward", superChallenge.get("reward").getAsInt());

            JsonObject answer = new JsonObject();
            answer.add("regularChallenge", regularChallenge);
            answer.add("regularSuperChallenge", regularSuperChallenge);
            answer.add("dailyStatistic", day.deepCopy());
            answer.addProperty("monthBonuses", completed ? reward : 0);
            answer.addProperty("maxMonthBonuses", regularSuperChallenge.get("maxBonuses").getAsInt());
            answer.addProperty("totalBonuses", completed ? reward : 0);
            return Response.data(answer);
        });

        // Steps by day for a period from startDate (a day, a week, a month; a year by months), with its totals.
        server.route("GET", "v1/tracker/statistic/period", request -> {
            String start = day(request.query.get("startDate"));
            String period = request.query.get("period");
            if (start == null || period == null) return Response.error(400, "startDate and period are required");
            JsonObject dailySteps = data.getAsJsonObject("dailySteps");
            LocalDate first = LocalDate.parse(start);
            JsonArray points = new JsonArray();
            long total = 0;
            int days = 0;
            if (period.equals("YEAR")) {
                for (int month = 0; month < 12; month++) {
                    LocalDate monthStart = first.plusMonths(month);
                    long steps = 0;
                    for (LocalDate date = monthStart; date.isBefore(monthStart.plusMonths(1)); date = date.plusDays(1)) {
                        steps += steps(dailySteps, date);
                        days++;
                    }
                    points.add(point(monthStart, steps));
                    total += steps;
                }
            } else {
                LocalDate end = period.equals("DAY") ? first.plusDays(1) : period.equals("WEEK") ? first.plusWeeks(1) : first.plusMonths(1);
                for (LocalDate date = first; date.isBefore(end); date = date.plusDays(1)) {
                    long steps = steps(dailySteps, date);
                    points.add(point(date, steps));
                    total += steps;
                    days++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("steps", points);
            answer.addProperty("distance", total * 0.75f);
            answer.addProperty("moveMinutes", total / 100);
            answer.addProperty("calories", total * 0.04f);
            answer.addProperty("averageSteps", days == 0 ? 0 : total / days);
            return Response.data(answer);
        });

        // The tracker profile (height, weight, shoe size), kept per user: a change sets the values it sends, each in its
        // accepted range (height and weight 10 to 300 and 500, shoe size 1 to 100), and answers the profile saved.
        server.route("GET", "v1/tracker/profile", request -> Response.data(profileData(state(request))));
        server.route("PATCH", "v1/tracker/profile", request -> {
            JsonObject body = request.json();
            JsonObject profile = profile(state(request));
            for (String key : new String[]{"height", "weight", "shoeSize"}) {
                if (!body.has(key) || body.get(key).isJsonNull()) continue;
                float value = body.get(key).getAsFloat();
                float max = key.equals("height") ? 300f : key.equals("weight") ? 500f : 100f;
                float min = key.equals("shoeSize") ? 1f : 10f;
                if (value < min || value > max) return Response.error(400, "The " + key + " is out of range");
            }
            for (String key : new String[]{"height", "weight", "shoeSize"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) profile.add(key, body.get(key));
            }
            return Response.data(profileData(state(request)));
        });

        server.route("GET", "v1/tracker/regularChallenge/levels", request -> Response.list(data.getAsJsonArray("levels")));
        server.route("GET", "v1/tracker/dashboard/banners", request -> Response.list(data.getAsJsonArray("banners")));
        // The user's notifications: one for each challenge whose target the posted statistics completed.
        server.route("GET", "v1/tracker/notifications", request -> Response.list(notifications(state(request)).deepCopy()));

        // The bonus history of each day from dateBegin to dateEnd (the dates' day parts, both included): the bonuses
        // earned that day, or none with the day's steps against the daily target.
        server.route("GET", "v2/tracker/bonusHistory", request -> {
            String begin = day(request.query.get("dateBegin"));
            String end = day(request.query.get("dateEnd"));
            if (begin == null || end == null) return Response.error(400, "dateBegin and dateEnd are required");
            Map<String, JsonObject> earned = new java.util.HashMap<>();
            for (JsonElement element : data.getAsJsonArray("bonusHistory")) {
                earned.put(element.getAsJsonObject().get("date").getAsString(), element.getAsJsonObject());
            }
            JsonArray days = new JsonArray();
            for (LocalDate date = LocalDate.parse(begin); !date.isAfter(LocalDate.parse(end)); date = date.plusDays(1)) {
                JsonObject bonus = earned.get(date.toString());
                if (bonus == null) {
                    bonus = new JsonObject();
                    bonus.addProperty("date", date.toString());
                    bonus.addProperty("summa", 0);
                    bonus.addProperty("title", "");
                    bonus.addProperty("description", "");
                    bonus.addProperty("steps", steps(data.getAsJsonObject("dailySteps"), date));
                    bonus.addProperty("targetSteps", data.getAsJsonObject("regularChallenge").get("targetSteps").getAsLong());
                }
                days.add(bonus);
            }
            return Response.list(days);
        });

        server.route("GET", "v2/tracker/challenge/", request -> Response.list(challenges(state(request), data)));
        server.route("GET", "v2/tracker/challenge/{id}", request -> {
            JsonObject challenge = challenge(state(request), data, request.pathParams.get("id"));
            return challenge == null ? Response.error(404, "No such challenge") : Response.data(wrap(challenge));
        });
        // Taking part: a challenge not yet taken (or finished) starts again; one in progress can't be joined twice.
        server.route("POST", "v2/tracker/challenge/{id}/participate", request -> {
            JsonObject challenge = challenge(state(request), data, request.pathParams.get("id"));
            if (challenge == null) return Response.error(404, "No such challenge");
            if ("PARTICIPATING".equals(challenge.get("participatingStatus").getAsString())) {
                return Response.error(400, "You already take part in this challenge");
            }
            challenge.addProperty("participatingStatus", "PARTICIPATING");
            challenge.addProperty("possibleAction", "FINISH");
            challenge.getAsJsonObject("target").addProperty("status", "IN_PROGRESS");
            return Response.data(wrap(challenge));
        });
        // The days' values counted for a challenge taken part in (what the statistics posted added to its target).
        server.route("GET", "v1/tracker/challenge/{id}/statistic", request -> {
            JsonObject challenge = challenge(state(request), data, request.pathParams.get("id"));
            if (challenge == null) return Response.error(404, "No such challenge");
            JsonArray records = new JsonArray();
            String dataType = challenge.getAsJsonObject("target").get("dataType").getAsString();
            JsonObject byDay = challenge.has("statistic") ? challenge.getAsJsonObject("statistic") : new JsonObject();
            for (Map.Entry<String, JsonElement> entry : byDay.entrySet()) {
                JsonObject record = new JsonObject();
                record.addProperty("date", entry.getKey());
                record.addProperty("value", entry.getValue().getAsString());
                record.addProperty("dataType", dataType);
                records.add(record);
            }
            return Response.list(records);
        });
        server.route("POST", "v2/tracker/challenge/{id}/finish", request -> {
            JsonObject challenge = challenge(state(request), data, request.pathParams.get("id"));
            if (challenge == null) return Response.error(404, "No such challenge");
            challenge.addProperty("participatingStatus", "FINISHED");
            challenge.addProperty("possibleAction", "TRY_AGAIN");
            return Response.data(wrap(challenge));
        });
    }

    /**
     * A period of posted statistics counts towards each challenge taken part in: its steps or its distance (as the
     * challenge's target counts) add to the target's current value and to the day's record; reaching the target
     * completes it.
     */
    private static void progress(Map<String, Object> state, JsonObject data, JsonObject period) {
        for (JsonElement element : challenges(state, data)) {
            JsonObject challenge = element.getAsJsonObject();
            if (!"PARTICIPATING".equals(challenge.get("participatingStatus").getAsString())) continue;
            JsonObject target = challenge.getAsJsonObject("target");
            String key = switch (target.get("dataType").getAsString()) {
                case "StepsDataType" -> "steps";
                case "DistanceDataType" -> "distance";
                case "CaloriesDataType" -> "calories";
                default -> "moveMinutes";
            };
            if (!period.has(key)) continue;
            long value = Math.round(period.get(key).getAsDouble());
            long current = Long.parseLong(target.get("currentValue").getAsString()) + value;
            target.addProperty("currentValue", Long.toString(current));
            if (current >= Long.parseLong(target.get("target").getAsString())
                    && !"COMPLETED".equals(target.get("status").getAsString())) {
                target.addProperty("status", "COMPLETED");
                JsonObject notification = new JsonObject();
                notification.add("challengeId", challenge.get("id"));
                notification.addProperty("title", "Congratulations, you reached the goal of " + challenge.get("title").getAsString() + "!");
                notification.addProperty("message", "Finish the challenge to get its bonuses.");
                notification.add("image", challenge.get("image"));
                notifications(state).add(notification);
            }
            if (!challenge.has("statistic")) challenge.add("statistic", new JsonObject());
            JsonObject byDay = challenge.getAsJsonObject("statistic");
            String today = LocalDate.now().toString();
            byDay.addProperty(today, (byDay.has(today) ? byDay.get(today).getAsLong() : 0) + value);
        }
    }

    /** The user's notifications, none at first. */
    private static JsonArray notifications(Map<String, Object> state) {
        return (JsonArray) state.computeIfAbsent("trackerNotifications", key -> new JsonArray());
    }

    /** The user's tracker profile, with no value set at first. */
    private static JsonObject profile(Map<String, Object> state) {
        return (JsonObject) state.computeIfAbsent("trackerProfile", key -> new JsonObject());
    }

    private static JsonObject profileData(Map<String, Object> state) {
        JsonObject answer = new JsonObject();
        answer.add("profile", profile(state).deepCopy());
        return answer;
    }

    private Map<String, Object> state(BackendServer.Request request) {
        return request.session != null ? request.session.state : anonymous;
    }

    private static long steps(JsonObject dailySteps, LocalDate date) {
        JsonElement steps = dailySteps.get(date.toString());
        return steps == null ? 0 : steps.getAsLong();
    }

    private static JsonObject point(LocalDate date, long steps) {
        JsonObject point = new JsonObject();
        point.addProperty("date", date.toString());
        point.addProperty("steps", steps);
        return point;
    }

    /** The yyyy-MM-dd part of an ISO date-time, or null. */
    private static String day(String dateTime) {
        return dateTime == null || dateTime.length() < 10 ? null : dateTime.substring(0, 10);
    }

    private static String deviceId(JsonObject body) {
        return body.has("deviceId") && !body.get("deviceId").isJsonNull() ? body.get("deviceId").getAsString() : null;
    }

    private static JsonObject today(Map<String, Object> state) {
        return (JsonObject) state.computeIfAbsent("trackerToday", key -> {
            JsonObject day = new JsonObject();
            day.addProperty("steps", 0L);
            day.addProperty("distance", 0f);
            day.addProperty("calories", 0f);
            day.addProperty("activity", 0L);
            return day;
        });
    }

    private static void add(JsonObject day, String key, JsonObject period, String periodKey) {
        if (!period.has(periodKey)) return;
        if (key.equals("steps") || key.equals("activity")) {
            day.addProperty(key, day.get(key).getAsLong() + period.get(periodKey).getAsLong());
        } else {
            day.addProperty(key, day.get(key).getAsFloat() + period.get(periodKey).getAsFloat());
        }
    }

    private static JsonObject level(JsonObject data, String id) {
        for (JsonElement level : data.getAsJsonArray("levels")) {
            if (level.getAsJsonObject().get("id").getAsString().equals(id)) return level.getAsJsonObject();
        }
        return null;
    }

    /** The user's copy of the challenges, each not taken part in at first. */
    private static JsonArray challenges(Map<String, Object> state, JsonObject data) {
        return (JsonArray) state.computeIfAbsent("trackerChallenges", key -> {
            JsonArray challenges = data.getAsJsonArray("challenges").deepCopy();
            for (JsonElement challenge : challenges) {
                challenge.getAsJsonObject().addProperty("participatingStatus", "NOT_PARTICIPATING");
                challenge.getAsJsonObject().addProperty("possibleAction", "TRY");
            }
            return challenges;
        });
    }

    private static JsonObject challenge(Map<String, Object> state, JsonObject data, String id) {
        for (JsonElement challenge : challenges(state, data)) {
            if (challenge.getAsJsonObject().get("id").getAsString().equals(id)) return challenge.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject wrap(JsonObject challenge) {
        JsonObject answer = new JsonObject();
        answer.add("challenge", challenge);
        return answer;
    }
}
