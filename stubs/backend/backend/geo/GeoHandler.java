// Stands in for the shop backend's geocoder (v1/geo/address): a place name or an address to its locality, the location
// (point, name, level) and the address, from a few known places; an unknown one is a 404.
package backend.geo;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

public final class GeoHandler implements BackendServer.Part {

    private JsonObject data;

    @Override
    public void register(BackendServer server) {
        data = BackendServer.data("geo");

        server.route("GET", "v1/geo/address", r -> {
            String query = r.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            for (JsonElement e : data.getAsJsonArray("localities")) {
                JsonObject place = e.getAsJsonObject();
                if (matches(place, query)) return Response.data(locality(place));
            }
            return Response.error(404, "No place is known by this name");
        });
    }

    private static boolean matches(JsonObject place, String query) {
        if (query.isEmpty()) return false;
        if (place.get("name").getAsString().toLowerCase(Locale.ROOT).equals(query)) return true;
        for (JsonElement alias : place.getAsJsonArray("aliases")) if (alias.getAsString().equals(query)) return true;
        return false;
    }

    private static JsonObject locality(JsonObject place) {
        JsonObject point = new JsonObject();
        point.add("lat", place.get("lat"));
        point.add("lng", place.get("lng"));
        JsonObject location = new JsonObject();
        location.add("geoPoint", point);
        location.add("geoFences", new JsonArray());
        location.add("locationName", place.get("name"));
        location.add("locationLevel", place.get("level"));
        location.addProperty("isConfirmed", true);
        JsonObject address = new JsonObject();
        address.addProperty("coder", "backend");
        address.addProperty("countryCode", "KZ");
        address.add("postalCode", place.get("postalCode"));
        address.add("unstructuredAddress", place.get("address"));
        address.add("yandexStructureComponentList", new JsonArray());
        JsonObject locality = new JsonObject();
        locality.add("location", location);
        locality.add("address", address);
        return locality;
    }
}
