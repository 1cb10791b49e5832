// Stands in for the shop backend's start endpoints (remote config, anonymous session, cities).
package backend.start;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the splash needs on a first start: the remote config (other parts add their keys to
 * {@link BackendServer#remoteConfig}), an anonymous (guest) session with its tokens and profile (the profile part
 * signs it in later), and the cities (search, popular, by id, nearest to a point). Data: start.json (the profile
 * part reads its cities too).
 */
public final class StartHandler implements BackendServer.Part {

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("start");
        data.getAsJsonObject("remoteConfig").entrySet()
                .forEach(e -> server.remoteConfig.add(e.getKey(), e.getValue()));
        List<JsonObject> cities = new ArrayList<>();
        data.getAsJsonArray("cities").forEach(c -> cities.add(c.getAsJsonObject()));

        server.route("POST", "v3/configuration/app", request -> Response.data(server.remoteConfig));

        // A new guest session: tokens and a guest profile without a city.
        server.route("POST", "v1/auth/anonym", request -> {
            JsonObject device = request.json().getAsJsonObject("device");
            if (device == null) return Response.error(400, "device is required");
            BackendServer.Session session = server.newSession(true);
            JsonObject profile = new JsonObject();
            profile.addProperty("id", session.profileId);
            // the city the backend assigns an anonymous profile (the first city); the user has not confirmed it
            profile.add("city", apiCity(cities.get(0)));
            profile.addProperty("type", "guest");
            profile.addProperty("isUserCityConfirmed", false);
            profile.addProperty("userType", "STANDARD");
            profile.addProperty("referralProgramAvailable", false);
            JsonObject answer = new JsonObject();
            answer.add("token", session.tokenJson());
            answer.add("profile", profile);
            return Response.data(answer);
        });

        server.route("GET", "v1/city/popular", request -> {
            List<JsonElement> popular = new ArrayList<>();
            for (JsonObject city : cities) {
                if (city.get("popular").getAsBoolean()) popular.add(apiCity(city));
            }
            return Response.list(popular);
        });

        server.route("GET", "v1/city/coord", request -> {
            double lat = Double.parseDouble(request.query.get("lat"));
            double lng = Double.parseDouble(request.query.get("lng"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject city : cities) {
                double dLat = city.get("lat").getAsDouble() - lat;
                double dLng = city.get("lng").getAsDouble() - lng;
                double distance = dLat * dLat + dLng * dLng;
                if (distance < best) {
                    best = distance;
                    nearest = city;
                }
            }
            return Response.data(cityData(nearest));
        });

        server.route("GET", "v1/city/{cityId}", request -> {
            String id = request.pathParams.get("cityId");
            for (JsonObject city : cities) {
                if (city.get("id").getAsString().equals(id)) return Response.data(cityData(city));
            }
            return Response.error(404, "no city " + id);
        });

        // Cities whose name starts a word with the query (case-insensitive); an empty query lists them all.
        server.route("GET", "v1/city", request -> {
            String query = request.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject city : cities) {
                String name = city.get("name").getAsString().toLowerCase(Locale.ROOT);
                if (query.isEmpty() || name.startsWith(query) || name.contains(" " + query)) found.add(apiCity(city));
            }
            return Response.list(found);
        });
    }

    /** ApiCity: id, name, fullName, eutc, macrocityId, hasMetro. */
    private static JsonObject apiCity(JsonObject city) {
        JsonObject api = new JsonObject();
        for (String key : new String[]{"id", "name", "fullName", "eutc", "macrocityId", "hasMetro"}) {
            api.add(key, city.get(key));
        }
        return api;
    }

    /** ApiCityData: the city and its location (a point named after the city). */
    private static JsonObject cityData(JsonObject city) {
        JsonObject point = new JsonObject();
        point.add("lat", city.get("lat"));
        point.add("lng", city.get("lng"));
        JsonObject location = new JsonObject();
        location.add("geoPoint", point);
        location.add("locationName", city.get("name"));
        location.addProperty("locationLevel", "OTHER");
        location.addProperty("isConfirmed", false);
        JsonObject data = new JsonObject();
        data.add("city", apiCity(city));
        data.add("location", location);
        return data;
    }
}
