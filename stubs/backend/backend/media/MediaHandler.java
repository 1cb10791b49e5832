// Stands in for the shop backend's media endpoints: the audio episodes ("Renlatra") and their listening progress.
package backend.media;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Audio episodes in order, with the listening position kept per user: an episode is completed once the position
 * reaches its duration, the first episode is open and each next one opens when the one before is completed; the
 * active episode is the first open one not completed yet. Data: media.json.
 */
public final class MediaHandler implements BackendServer.Part {

    private final Map<String, Object> anonymous = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        JsonObject renlatra = BackendServer.data("media").getAsJsonObject("renlatra");
        JsonArray episodes = renlatra.getAsJsonArray("episodes");

        server.route("GET", "v1/renlatra/main", request -> {
            JsonObject answer = new JsonObject();
            answer.add("header", renlatra.getAsJsonObject("header"));
            answer.add("episodes", state(episodes, progress(request)));
            return Response.data(answer);
        });

        server.route("GET", "v1/renlatra/episodes/{id}", request -> {
            JsonObject episode = find(state(episodes, progress(request)), request.pathParams.get("id"));
            if (episode == null) return Response.error(404, "no episode " + request.pathParams.get("id"));
            return Response.data(wrap(episode));
        });

        server.route("POST", "v1/renlatra/episodes/{id}/progress", request -> {
            String id = request.pathParams.get("id");
            JsonObject episode = find(state(episodes, progress(request)), id);
            if (episode == null) return Response.error(404, "no episode " + id);
            if (!episode.get("isOpen").getAsBoolean()) return Response.error(403, "episode " + id + " is not open yet");
            JsonElement time = request.json().get("currentTime");
            if (time == null || time.getAsInt() < 0) return Response.error(400, "currentTime is required");
            int duration = episode.getAsJsonObject("audio").get("duration").getAsInt();
            progress(request).put(id, Math.min(time.getAsInt(), duration));
            return Response.data(wrap(find(state(episodes, progress(request)), id)));
        });
    }

    @SuppressWarnings("unchecked")
    private Map<String, Integer> progress(BackendServer.Request request) {
        Map<String, Object> state = request.session != null ? request.session.state : anonymous;
        return (Map<String, Integer>) state.computeIfAbsent("renlatraProgress", key -> new ConcurrentHashMap<String, Integer>());
    }

    /** The episodes with the user's position, the flags that follow from it, and the links to the next one. */
    private static JsonArray state(JsonArray episodes, Map<String, Integer> progress) {
        JsonArray result = new JsonArray();
        boolean previousCompleted = true;
        boolean activeGiven = false;
        for (int i = 0; i < episodes.size(); i++) {
            JsonObject episode = episodes.get(i).getAsJsonObject().deepCopy();
            int duration = episode.getAsJsonObject("audio").get("duration").getAsInt();
            int time = progress.getOrDefault(episode.get("id").getAsString(), 0);
            boolean completed = time >= duration;
            boolean open = previousCompleted;
            episode.addProperty("currentTime", time);
            episode.addProperty("isCompleted", completed);
            episode.addProperty("isOpen", open);
            episode.addProperty("isActive", open && !completed && !activeGiven);
            activeGiven |= open && !completed;
            if (i + 1 < episodes.size()) {
                JsonObject next = episodes.get(i + 1).getAsJsonObject();
                episode.add("nextEpisodeId", next.get("id"));
                episode.add("nextEpisodeName", next.get("episodeName"));
            }
            previousCompleted = completed;
            result.add(episode);
        }
        return result;
    }

    private static JsonObject find(JsonArray episodes, String id) {
        for (JsonElement episode : episodes) {
            if (episode.getAsJsonObject().get("id").getAsString().equals(id)) return episode.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject wrap(JsonObject episode) {
        JsonObject answer = new JsonObject();
        answer.add("episode", episode);
        return answer;
    }
}
