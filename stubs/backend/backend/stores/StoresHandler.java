// Stands in for the shop backend's store endpoints: stores of a city, search by numbers, detail, favourites.
package backend.stores;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * v2/shop lists the stores of the session's city (the signed-in user's city is in Session.state("cityId"), else
 * the first city); v2/shop/search answers the stores whose numbers the body names; v2/shop/{no} one store;
 * favourites are kept per session user (Session.state("phone"), else the session) and need a signed-in user to
 * change. Data: stores.json (shop formats and stores); cities from the start part's start.json.
 */
public final class StoresHandler implements BackendServer.Part {

    private final java.util.Map<String, Set<String>> favourites = new java.util.concurrent.ConcurrentHashMap<>();
    private JsonObject data;
    private JsonObject start;

    @Override
    public void register(BackendServer server) {
        data = BackendServer.data("stores");
        start = BackendServer.data("start");

        server.route("GET", "v2/shop", r -> {
            String cityId = cityOf(r);
            List<JsonObject> inCity = new ArrayList<>();
            for (JsonObject s : shops()) if (str(s, "cityId").equals(cityId)) inCity.add(s);
            return Response.data(shopsData(inCity, cityId));
        });
        server.route("POST", "v2/shop/search", r -> {
            Set<String> wanted = new LinkedHashSet<>();
            JsonObject body = r.json();
            if (body.has("shopNumbers")) body.getAsJsonArray("shopNumbers").forEach(e -> wanted.add(e.getAsString()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : shops()) if (wanted.contains(str(s, "shopNumber"))) found.add(s);
            return Response.data(shopsData(found, cityOf(r)));
        });
        server.route("GET", "v2/shop/favourite", r -> {
            Set<String> fav = favouritesOf(r);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject s : shops()) if (fav.contains(str(s, "shopNumber"))) list.add(shopJson(s));
            return Response.list(list);
        });
        server.route("GET", "v1/shop/favouriteNumbers", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (String n : favouritesOf(r)) {
                JsonObject o = new JsonObject();
                o.addProperty("shopNumber", n);
                list.add(o);
            }
            return Response.list(list);
        });
        server.route("POST", "v1/shop/favourite/{shopNumber}", r -> changeFavourite(r, true));
        server.route("DELETE", "v1/shop/favourite/{shopNumber}", r -> changeFavourite(r, false));
        server.route("GET", "v2/shop/{shopNumber}", r -> {
            JsonObject shop = shop(r.pathParams.get("shopNumber"));
            if (shop == null) return Response.error(404, "no store " + r.pathParams.get("shopNumber"));
            JsonObject d = new JsonObject();
            d.add("shop", shopJson(shop));
            return Response.data(d);
        });
    }

    private Response changeFavourite(Request r, boolean add) {
        if (r.session == null || r.session.guest) return Response.error(401, "sign in to keep favourite stores");
        String number = r.pathParams.get("shopNumber");
        if (shop(number) == null) return Response.error(404, "no store " + number);
        if (add) favouritesOf(r).add(number);
        else favouritesOf(r).remove(number);
        return Response.data(new JsonObject());
    }

    private Set<String> favouritesOf(Request r) {
        if (r.session == null) return new LinkedHashSet<>();
        Object phone = r.session.state.get("phone");
        String key = phone != null ? (String) phone : r.session.profileId;
        return favourites.computeIfAbsent(key, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private String cityOf(Request r) {
        Object city = r.session == null ? null : r.session.state.get("cityId");
        if (city != null) return (String) city;
        return str(start.getAsJsonArray("cities").get(0).getAsJsonObject(), "id");
    }

    private List<JsonObject> shops() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shops")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject shop(String number) {
        for (JsonObject s : shops()) if (str(s, "shopNumber").equals(number)) return s;
        return null;
    }

    private JsonObject city(String id) {
        return city(start, id);
    }

    private static JsonObject city(JsonObject start, String id) {
        for (JsonElement e : start.getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject shopJson(JsonObject s) {
        return shopJson(s, data, start);
    }

    /** A store as the app reads one (format, point, phone, city, opening hours 10:00-22:00 every day); also the product part's. */
    public static JsonObject shopJson(JsonObject s, JsonObject data, JsonObject start) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "address", "shopNumber", "name", "isConvenience"}) o.add(k, s.get(k));
        for (JsonElement f : data.getAsJsonArray("shopFormats")) {
            if (str(f.getAsJsonObject(), "id").equals(str(s, "format"))) o.add("shopFormat", f);
        }
        JsonObject point = new JsonObject();
        point.add("lat", s.get("lat"));
        point.add("lng", s.get("lng"));
        o.add("geoPoint", point);
        JsonObject phone = new JsonObject();
        phone.addProperty("countryCode", 7);
        phone.addProperty("nationalNumber", str(s, "phone"));
        phone.addProperty("isoCode", "KZ");
        o.add("phone", phone);
        JsonObject c = city(start, str(s, "cityId"));
        if (c != null) {
            JsonObject city = new JsonObject();
            for (String k : new String[]{"id", "name", "fullName", "eutc", "macrocityId", "hasMetro"}) city.add(k, c.get(k));
            o.add("city", city);
        }
        JsonArray week = new JsonArray();
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        for (int i = 0; i < days.length; i++) {
            JsonObject time = new JsonObject();
            time.addProperty("workStartTime", "10:00");
            time.addProperty("workEndTime", "22:00");
            JsonObject day = new JsonObject();
            day.addProperty("dayNumber", i + 1);
            day.addProperty("dayName", days[i]);
            day.add("workTime", time);
            week.add(day);
        }
        o.add("weekSchedule", week);
        o.add("metroStations", new JsonArray());
        return o;
    }

    private JsonObject shopsData(List<JsonObject> shops, String cityId) {
        JsonArray list = new JsonArray();
        for (JsonObject s : shops) list.add(shopJson(s));
        JsonObject c = city(cityId);
        JsonObject cityInfo = new JsonObject();
        cityInfo.addProperty("id", cityId);
        cityInfo.addProperty("name", c == null ? "" : str(c, "name"));
        if (c != null) {
            JsonObject point = new JsonObject();
            point.add("lat", c.get("lat"));
            point.add("lng", c.get("lng"));
            cityInfo.add("geoPoint", point);
        }
        JsonObject d = new JsonObject();
        d.add("shops", list);
        d.add("city", cityInfo);
        return d;
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsString();
    }
}
