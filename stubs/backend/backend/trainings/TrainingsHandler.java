// Stands in for the shop backend's video-trainings endpoints (v1/trainings/...): the trainings profile, the dashboard
// sections, compilations, search with tag filters, favourites, history and statistics.
package backend.trainings;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The trainings part. Per user (or for anonymous calls) it keeps the trainings profile, the favourite trainings with
 * the time each was added, and the completed trainings (a training's progress call with its end at the video's end
 * completes it). Search keeps the trainings that have, for every filtered tag group, one of the chosen tags; the
 * search meta counts them and marks each tag available when adding it still finds trainings. Data: trainings.json.
 */
public final class TrainingsHandler implements BackendServer.Part {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();
    private JsonObject data;
    private final Map<String, JsonObject> trainings = new LinkedHashMap<>();
    /** Tag id -> its group id. */
    private final Map<String, String> groupOfTag = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        data = BackendServer.data("trainings");
        for (JsonElement t : data.getAsJsonArray("trainings")) {
            trainings.put(t.getAsJsonObject().get("id").getAsString(), t.getAsJsonObject());
        }
        for (JsonElement g : data.getAsJsonArray("tagsGroups")) {
            for (JsonElement tag : g.getAsJsonObject().getAsJsonArray("tags")) {
                groupOfTag.put(tag.getAsJsonObject().get("id").getAsString(), g.getAsJsonObject().get("id").getAsString());
            }
        }

        server.route("GET", "v1/trainings/profile", request -> profileAnswer(state(request)));

        // Sets the sent fields; the chosen tags (goal, level...) replace the earlier ones.
        server.route("PATCH", "v1/trainings/profile", request -> {
            State state = state(request);
            JsonObject body = request.json();
            for (String field : new String[] {"gender", "birthday", "height", "weight"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) state.profile.add(field, body.get(field));
            }
            if (body.has("trainingsTags") && body.get("trainingsTags").isJsonArray()) {
                state.selectedTags.clear();
                for (JsonElement tag : body.getAsJsonArray("trainingsTags")) {
                    if (!groupOfTag.containsKey(tag.getAsString())) return Response.error(400, "unknown tag " + tag.getAsString());
                    state.selectedTags.add(tag.getAsString());
                }
            }
            return profileAnswer(state);
        });

        server.route("GET", "v1/trainings/onboarding", request -> {
            JsonObject answer = new JsonObject();
            answer.add("tagsGroups", tagGroups(List.of(), true));
            answer.add("processingPhases", data.get("processingPhases"));
            return Response.data(answer);
        });

        server.route("GET", "v1/trainings/support", request -> {
            JsonObject info = new JsonObject();
            info.addProperty("email", data.get("supportEmail").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("supportInfo", info);
            return Response.data(answer);
        });

        // The dashboard's sections after the last one received ("lastSection"), "limit" at a time.
        server.route("POST", "v1/trainings/main/sections", request -> {
            JsonObject body = request.json();
            String last = body.has("lastSection") && !body.get("lastSection").isJsonNull()
                    ? body.get("lastSection").getAsString() : null;
            int limit = body.has("limit") ? body.get("limit").getAsInt() : 10;
            JsonArray all = data.getAsJsonArray("sections");
            int start = 0;
            if (last != null) {
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getAsJsonObject().get("id").getAsString().equals(last)) start = i + 1;
                }
            }
            List<JsonElement> page = new ArrayList<>();
            for (int i = start; i < all.size() && page.size() < limit; i++) page.add(section(all.get(i).getAsJsonObject()));
            JsonArray list = new JsonArray();
            page.forEach(list::add);
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("hasMore", start + page.size() < all.size());
            return Response.data(answer);
        });

        server.route("GET", "v1/trainings/compilations/{id}", request -> {
            JsonObject compilation = compilationById(request.pathParams.get("id"));
            if (compilation == null) return Response.error(404, "no compilation " + request.pathParams.get("id"));
            JsonObject answer = new JsonObject();
            answer.add("trainingCompilation", compilation(compilation));
            return Response.data(answer);
        });

        server.route("GET", "v1/trainings/search", request -> {
            List<String> tags = tags(request.query.get("tags"));
            List<JsonObject> found = search(tags);
            int offset = parse(request.query.get("offset"), 0);
            int limit = parse(request.query.get("limit"), found.size());
            JsonArray list = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) list.add(training(found.get(i)));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("hasMore", offset + limit < found.size());
            answer.add("meta", meta(tags));
            return Response.data(answer);
        });

        server.route("GET", "v1/trainings/search/meta", request -> {
            JsonObject answer = new JsonObject();
            answer.add("meta", meta(tags(request.query.get("tags"))));
            return Response.data(answer);
        });

        server.route("GET", "v1/trainings/favorites", request -> {
            JsonArray list = new JsonArray();
            state(request).favorites.forEach((id, time) -> {
                JsonObject item = new JsonObject();
                item.add("training", training(trainings.get(id)));
                item.addProperty("creationTime", time.atOffset(ZoneOffset.UTC).format(DATE_TIME));
                list.add(item);
            });
            JsonObject answer = new JsonObject();
            answer.add("trainings", list);
            return Response.data(answer);
        });

        server.route("PUT", "v1/trainings/favorites/{id}", request -> {
            String id = request.pathParams.get("id");
            if (!trainings.containsKey(id)) return Response.error(404, "no training " + id);
            state(request).favorites.putIfAbsent(id, LocalDateTime.now(ZoneOffset.UTC));
            return Response.data(new JsonObject());
        });

        server.route("DELETE", "v1/trainings/favorites/{id}", request -> {
            state(request).favorites.remove(request.pathParams.get("id"));
            return Response.data(new JsonObject());
        });

        // Completed trainings by day, newest day first; a page starts after "lastItemDate".
        server.route("GET", "v1/trainings/history", request -> {
            State state = state(request);
            String lastDate = request.query.get("lastItemDate");
            int limit = parse(request.query.get("limit"), Integer.MAX_VALUE);
            Map<LocalDate, JsonArray> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (Completed done : state.completed) {
                if (lastDate != null && !done.date.isBefore(LocalDate.parse(lastDate))) continue;
                byDay.computeIfAbsent(done.date, d -> new JsonArray()).add(training(trainings.get(done.trainingId)));
            }
            JsonArray list = new JsonArray();
            byDay.forEach((day, items) -> {
                if (list.size() >= limit) return;
                JsonObject group = new JsonObject();
                group.addProperty("date", day.toString());
                group.add("trainings", items);
                list.add(group);
            });
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("hasMore", byDay.size() > list.size());
            return Response.data(answer);
        });

        // What the user did this week (the completed trainings since Monday) against the week's goal.
        server.route("GET", "v1/trainings/statistics", request -> {
            State state = state(request);
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            int count = 0;
            int duration = 0;
            double energy = 0;
            for (Completed done : state.completed) {
                if (done.date.isBefore(monday)) continue;
                JsonObject t = trainings.get(done.trainingId);
                count++;
                duration += t.get("duration").getAsInt();
                energy += t.get("energyCost").getAsDouble();
            }
            JsonObject achieved = new JsonObject();
            achieved.addProperty("numberOfTrainings", count);
            achieved.addProperty("duration", duration);
            achieved.addProperty("energyCost", energy);
            JsonObject answer = new JsonObject();
            answer.add("achieved", achieved);
            answer.add("goal", data.getAsJsonObject("weekGoal"));
            return Response.data(answer);
        });

        server.route("GET", "v1/trainings/{id}", request -> {
            JsonObject t = trainings.get(request.pathParams.get("id"));
            if (t == null) return Response.error(404, "no training " + request.pathParams.get("id"));
            State state = state(request);
            JsonObject video = new JsonObject();
            video.addProperty("id", t.get("id").getAsString());
            video.addProperty("duration", t.get("duration").getAsInt());
            video.addProperty("currentTime", state.watched.getOrDefault(t.get("id").getAsString(), 0));
            video.addProperty("hlsLink", "https://video.example/" + t.get("id").getAsString() + "/master.m3u8");
            JsonObject details = new JsonObject();
            details.addProperty("description", (t.has("description") ? t.get("description") : t.get("name")).getAsString());
            details.add("exercises", t.has("exercises") ? t.getAsJsonArray("exercises") : new JsonArray());
            details.add("video", video);
            details.addProperty("trainingProgress", progress(state, t));
            details.addProperty("isCompleted", progress(state, t) >= 100);
            JsonObject answer = new JsonObject();
            answer.add("training", training(t));
            answer.add("details", details);
            return Response.data(answer);
        });

        // The played part of the video (startTime..endTime, seconds); reaching the end completes the training.
        server.route("POST", "v1/trainings/{id}/progress", request -> {
            JsonObject t = trainings.get(request.pathParams.get("id"));
            if (t == null) return Response.error(404, "no training " + request.pathParams.get("id"));
            State state = state(request);
            JsonObject body = request.json();
            int end = Math.min(body.get("endTime").getAsInt(), t.get("duration").getAsInt());
            String id = t.get("id").getAsString();
            state.watched.merge(id, end, Math::max);
            boolean completed = end >= t.get("duration").getAsInt();
            if (completed) state.completed.add(0, new Completed(id, LocalDate.now()));
            JsonObject progress = new JsonObject();
            progress.addProperty("isActive", !completed);
            progress.addProperty("trainingProgress", progress(state, t));
            progress.addProperty("isCompleted", completed);
            progress.addProperty("duration", end);
            progress.addProperty("energyCost", t.get("energyCost").getAsDouble() * end / t.get("duration").getAsInt());
            JsonObject answer = new JsonObject();
            answer.add("progress", progress);
            return Response.data(answer);
        });
    }

    private static int progress(State state, JsonObject t) {
        return (int) (100L * state.watched.getOrDefault(t.get("id").getAsString(), 0) / t.get("duration").getAsInt());
    }

    private Response profileAnswer(State state) {
        JsonObject profile = state.profile.deepCopy();
        boolean filled = true;
        for (String field : new String[] {"gender", "birthday", "height", "weight"}) filled &= profile.has(field);
        profile.addProperty("isDataFilled", filled);
        profile.add("trainingsTagsGroups", tagGroups(state.selectedTags, false));
        JsonObject answer = new JsonObject();
        answer.add("profile", profile);
        return Response.data(answer);
    }

    /** The profile's groups (goal and level) or all groups, each tag marked whether the user chose it. */
    private JsonArray tagGroups(List<String> selected, boolean all) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("tagsGroups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            String type = group.get("type").getAsString();
            if (!all && !type.equals("goal") && !type.equals("fitness_level")) continue;
            for (JsonElement tag : group.getAsJsonArray("tags")) {
                tag.getAsJsonObject().addProperty("isSelectedByUser", selected.contains(tag.getAsJsonObject().get("id").getAsString()));
                tag.getAsJsonObject().addProperty("isAvailable", true);
            }
            groups.add(group);
        }
        return groups;
    }

    private JsonObject section(JsonObject source) {
        JsonObject section = new JsonObject();
        section.add("id", source.get("id"));
        section.add("title", source.get("title"));
        section.add("entityType", source.get("entityType"));
        if (source.has("url")) section.add("url", source.get("url"));
        JsonArray entities = new JsonArray();
        if (source.has("compilation")) entities.add(compilation(compilationById(source.get("compilation").getAsString())));
        if (source.has("banners")) entities = source.getAsJsonArray("banners").deepCopy();
        section.add("entities", entities);
        return section;
    }

    private JsonObject compilationById(String id) {
        for (JsonElement c : data.getAsJsonArray("compilations")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private JsonObject compilation(JsonObject source) {
        JsonObject compilation = source.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonElement id : source.getAsJsonArray("trainings")) list.add(training(trainings.get(id.getAsString())));
        compilation.add("trainings", list);
        compilation.addProperty("image", "https://images.example/compilation-" + source.get("id").getAsString() + ".png");
        return compilation;
    }

    /** The app's training: its tags by group, its level and goal (the first tags of those groups), its trainer. */
    private JsonObject training(JsonObject source) {
        JsonObject t = new JsonObject();
        t.add("id", source.get("id"));
        t.add("name", source.get("name"));
        t.addProperty("listImage", "https://images.example/training-" + source.get("id").getAsString() + ".png");
        t.addProperty("isActive", true);
        t.add("duration", source.get("duration"));
        t.add("energyCost", source.get("energyCost"));
        JsonArray tags = new JsonArray();
        JsonArray tagsGroups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("tagsGroups")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray own = new JsonArray();
            for (JsonElement tag : group.getAsJsonArray("tags")) {
                if (source.getAsJsonArray("tags").contains(tag.getAsJsonObject().get("id"))) own.add(tag.deepCopy());
            }
            if (own.isEmpty()) continue;
            String type = group.get("type").getAsString();
            JsonObject first = own.get(0).getAsJsonObject();
            if (type.equals("fitness_level")) {
                JsonObject level = new JsonObject();
                level.add("id", first.get("id"));
                level.add("name", first.get("name"));
                t.add("fitnessLevel", level);
            } else if (type.equals("goal")) {
                JsonObject goal = new JsonObject();
                goal.add("id", first.get("id"));
                goal.add("title", first.get("name"));
                t.add("trainingGoal", goal);
            }
            own.forEach(tags::add);
            JsonObject short_ = new JsonObject();
            short_.add("name", group.get("name"));
            short_.add("type", group.get("type"));
            short_.add("tags", own);
            tagsGroups.add(short_);
        }
        t.add("tags", tags);
        t.add("tagsGroups", tagsGroups);
        t.add("trainer", data.getAsJsonObject("trainers").get(source.get("trainer").getAsString()));
        return t;
    }

    /** The trainings with, for every group among the tags, one of that group's chosen tags. */
    private List<JsonObject> search(List<String> tags) {
        Map<String, List<String>> byGroup = new LinkedHashMap<>();
        for (String tag : tags) byGroup.computeIfAbsent(groupOfTag.getOrDefault(tag, tag), g -> new ArrayList<>()).add(tag);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : trainings.values()) {
            boolean matches = true;
            for (List<String> chosen : byGroup.values()) {
                boolean any = false;
                for (String tag : chosen) any |= t.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag));
                matches &= any;
            }
            if (matches) found.add(t);
        }
        return found;
    }

    private JsonObject meta(List<String> tags) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("tagsGroups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            for (JsonElement tag : group.getAsJsonArray("tags")) {
                String id = tag.getAsJsonObject().get("id").getAsString();
                List<String> with = new ArrayList<>(tags);
                if (!with.contains(id)) with.add(id);
                tag.getAsJsonObject().addProperty("isSelectedByUser", tags.contains(id));
                tag.getAsJsonObject().addProperty("isAvailable", !search(with).isEmpty());
            }
            groups.add(group);
        }
        JsonObject meta = new JsonObject();
        meta.add("tagsGroups", groups);
        meta.addProperty("numberOfItems", search(tags).size());
        return meta;
    }

    private static List<String> tags(String raw) {
        List<String> tags = new ArrayList<>();
        if (raw == null) return tags;
        for (String tag : raw.split(",")) if (!tag.isBlank()) tags.add(tag.trim());
        return tags;
    }

    private static int parse(String value, int fallback) {
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private State state(Request request) {
        Map<String, Object> map = request.session != null ? request.session.state : anonymous;
        return (State) map.computeIfAbsent("trainings", key -> new State());
    }

    private static final class State {
        final JsonObject profile = new JsonObject();
        final List<String> selectedTags = new ArrayList<>();
        final Map<String, LocalDateTime> favorites = new LinkedHashMap<>();
        final List<Completed> completed = new ArrayList<>();
        final Map<String, Integer> watched = new ConcurrentHashMap<>();

        State() {
            profile.addProperty("id", java.util.UUID.randomUUID().toString());
        }
    }

    private static final class Completed {
        final String trainingId;
        final LocalDate date;

        Completed(String trainingId, LocalDate date) {
            this.trainingId = trainingId;
            this.date = date;
        }
    }
}
