package backend.profile;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Backend stand-in for the profile part (F11-F14): SMS verification, sign-in/up, tokens, profile,
 * bonuses, rewards, promo codes, cities, delivery addresses, stores and favourite stores. Its data
 * comes from profile-data.json beside this file; state (users, tokens, addresses, favourites)
 * lives in memory for the life of the server.
 *
 * Rules: v1/verify/sendSms issues a random code per request id; v1/verify/check accepts only that
 * code and returns a verification token bound to the phone; sign-in, sign-up and change-phone take
 * only such a token (each once). Access tokens are sent raw in the Authorization header; refresh
 * swaps a refresh token for a new pair and retires the old one; logout retires the pair.
 */
public final class ProfileBackend implements HttpHandler {

    /** Route prefixes (relative to the API base) that this handler answers. */
    public static final String[] ROUTES = {
        "v1/verify/", "v1/auth/", "v2/auth/", "v1/profile", "v2/bonus/", "v1/bonus/", "v2/promocode",
        "v1/rewards", "v1/city", "v1/geo/", "v2/shop", "v1/shop/", "v1/info/"
    };

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject data;

    private static final class Verification {
        final String phone;
        final String code;
        Verification(String phone, String code) { this.phone = phone; this.code = code; }
    }

    private static final class Session {
        final String phone; // null for a guest
        final String refreshToken;
        Session(String phone, String refreshToken) { this.phone = phone; this.refreshToken = refreshToken; }
    }

    private final Map<String, Verification> verifications = new HashMap<>();
    private final Map<String, String> verifiedTokens = new HashMap<>();   // verification token -> phone
    private final Map<String, Session> sessions = new HashMap<>();        // access token -> session
    private final Map<String, String> refreshTokens = new HashMap<>();    // refresh token -> access token
    private final Map<String, JsonObject> users = new LinkedHashMap<>();  // phone -> user
    private final Map<String, Map<String, JsonObject>> addresses = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private String lastIssuedCode;

    public ProfileBackend(JsonObject data) {
        this.data = data;
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("phone").getAsString(), user);
        }
    }

    /** Reads stubs/backend/profile/profile-data.json (or the given file). */
    public static ProfileBackend load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new ProfileBackend(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    public static ProfileBackend load() throws IOException {
        return load(Paths.get("stubs/backend/profile/profile-data.json"));
    }

    /** Mounts this handler on every route under base (for example "/api/"). */
    public void register(HttpServer server, String base) {
        for (String route : ROUTES) server.createContext(base + route, this);
    }

    /** The code sent by the last v1/verify/sendSms (what the user would read in the SMS). */
    public synchronized String lastIssuedCode() {
        return lastIssuedCode;
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int v = path.indexOf("/v1/");
        if (v < 0) v = path.indexOf("/v2/");
        String route = v < 0 ? path : path.substring(v + 1);
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        JsonObject body = readBody(ex.getRequestBody());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Object[] result;
        synchronized (this) {
            result = route(ex.getRequestMethod().toUpperCase(Locale.ROOT), route, query, body, auth);
        }
        byte[] bytes = GSON.toJson((JsonElement) result[1]).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders((Integer) result[0], bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object[] route(String method, String r, Map<String, String> q, JsonObject b, String auth) {
        String[] seg = r.split("/");
        switch (method + " " + r) {
            case "POST v1/verify/sendSms": return sendSms(b);
            case "POST v1/verify/check": return check(b);
            case "POST v1/auth/isPhoneExists": {
                String phone = verifiedTokens.get(str(b, "token"));
                if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
                JsonObject d = new JsonObject();
                d.addProperty("isExists", users.containsKey(phone));
                return ok(d);
            }
            case "POST v1/auth/signInBySms": return signInBySms(b);
            case "POST v1/auth/signUpBySms": return signUpBySms(b);
            case "POST v1/auth/anonym": return ok(authData(null));
            case "POST v1/auth/refresh": return refresh(b);
            case "POST v1/auth/logout": {
                Session s = sessions.remove(auth);
                if (s != null) refreshTokens.remove(s.refreshToken);
                return ok(authData(null));
            }
            case "POST v1/auth/isSocialNetworkExists": {
                JsonObject d = new JsonObject();
                d.addProperty("isExists", false);
                return ok(d);
            }
            case "GET v1/info/callCenterPhone": {
                JsonObject d = new JsonObject();
                d.add("phone", phoneJson("7270000000"));
                return ok(d);
            }
            case "GET v1/info/socials": return okList(new JsonArray());
            default: break;
        }
        if (r.startsWith("v1/city")) return city(method, seg, q);
        if (r.startsWith("v1/geo/")) return geo(r, q);
        if (r.startsWith("v2/shop") || r.startsWith("v1/shop/")) return shops(method, r, seg, b, auth);

        // Everything below needs a signed-in user.
        Session session = sessions.get(auth);
        if (session == null) return error(401, "UNAUTHORIZED", "Access token is missing or expired");
        JsonObject user = session.phone == null ? null : users.get(session.phone);
        if (user == null) return error(403, "GUEST", "Sign in to use this");

        switch (method + " " + r) {
            case "GET v1/profile": return ok(profile(user));
            case "PUT v1/profile": return updateProfile(user, b);
            case "POST v1/profile/changePhone": {
                String phone = verifiedTokens.remove(str(b, "token"));
                if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
                if (users.containsKey(phone)) return error(409, "PHONE_EXISTS", "This phone belongs to another account");
                users.remove(session.phone);
                user.addProperty("phone", phone);
                users.put(phone, user);
                sessions.put(auth, new Session(phone, session.refreshToken));
                return ok(profileData(user));
            }
            case "POST v1/profile/deleteAccount": {
                users.remove(session.phone);
                sessions.remove(auth);
                refreshTokens.remove(session.refreshToken);
                return ok(authData(null));
            }
            case "POST v1/profile/pushToken":
            case "POST v1/profile/sendEmailForConfirmation":
                return ok(null);
            case "GET v2/bonus/shortInfo": return ok(bonusInfo(user));
            case "GET v1/bonus/progress": {
                JsonObject d = new JsonObject();
                d.addProperty("totalAmount", user.get("bonus").getAsInt());
                return ok(d);
            }
            case "GET v1/bonus/history": return okList(history(user));
            case "GET v2/promocode": return okList(promocodes());
            case "GET v1/bonus/getAvailableBonusForActivation": return okList(new JsonArray());
            case "POST v1/rewards": return ok(rewards(user));
            case "POST v1/rewards/_convert-bonuses": {
                int amount = b.has("bonusAmount") ? b.get("bonusAmount").getAsInt() : 0;
                int bonus = user.get("bonus").getAsInt();
                if (amount <= 0 || amount > bonus) return error(400, "NOT_ENOUGH_BONUSES", "Not enough bonuses");
                user.addProperty("bonus", bonus - amount);
                user.addProperty("points", points(user) + amount);
                return ok(null);
            }
            default: break;
        }
        if (method.equals("POST") && seg.length == 3 && r.startsWith("v1/rewards/")) return activateReward(user, seg[2]);
        if (r.startsWith("v1/profile/deliveryAddresses")) return deliveryAddresses(method, seg, b, user);
        return error(404, "NOT_FOUND", "No such endpoint: " + method + " " + r);
    }

    // ---------------------------------------------------------------- verification and auth

    private Object[] sendSms(JsonObject b) {
        String phone = phoneKey(b.getAsJsonObject("phone"));
        if (phone.length() < 10) return error(400, "INVALID_PHONE", "Phone number is not valid");
        String requestId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        verifications.put(requestId, new Verification(phone, code));
        lastIssuedCode = code;
        System.out.println("[backend] SMS code for +" + phone + ": " + code);
        JsonObject d = new JsonObject();
        d.addProperty("requestId", requestId);
        d.addProperty("resendIn", 60);
        d.addProperty("codeLength", 4);
        return ok(d);
    }

    private Object[] check(JsonObject b) {
        Verification v = verifications.get(str(b, "requestId"));
        if (v == null) return error(400, "UNKNOWN_REQUEST", "Request a new code");
        if (!v.code.equals(str(b, "code"))) return error(400, "WRONG_CODE", "The code is wrong");
        verifications.remove(str(b, "requestId"));
        String token = "verify-" + UUID.randomUUID();
        verifiedTokens.put(token, v.phone);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        return ok(d);
    }

    private Object[] signInBySms(JsonObject b) {
        String phone = verifiedTokens.get(str(b, "token"));
        if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
        if (!users.containsKey(phone)) return error(404, "USER_NOT_FOUND", "No account with this phone");
        verifiedTokens.remove(str(b, "token"));
        return ok(authData(phone));
    }

    private Object[] signUpBySms(JsonObject b) {
        String phone = verifiedTokens.get(str(b, "token"));
        if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
        if (users.containsKey(phone)) return error(409, "PHONE_EXISTS", "An account with this phone exists");
        String name = str(b, "fullname");
        if (name == null || name.isBlank()) return error(400, "NAME_REQUIRED", "Enter your name");
        verifiedTokens.remove(str(b, "token"));
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("firstName", name.trim());
        if (str(b, "email") != null) user.addProperty("email", str(b, "email"));
        user.addProperty("cityId", "1");
        user.addProperty("bonus", 0);
        user.addProperty("promo", 0);
        user.addProperty("cash", 5);
        users.put(phone, user);
        return ok(authData(phone));
    }

    private Object[] refresh(JsonObject b) {
        String old = refreshTokens.remove(str(b, "refreshToken"));
        if (old == null) return error(401, "INVALID_REFRESH_TOKEN", "Sign in again");
        Session s = sessions.remove(old);
        JsonObject d = new JsonObject();
        d.add("token", newSession(s == null ? null : s.phone));
        return ok(d);
    }

    private JsonObject newSession(String phone) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        sessions.put(access, new Session(phone, refresh));
        refreshTokens.put(refresh, access);
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", refresh);
        t.addProperty("expiresIn", 3600);
        return t;
    }

    /** {token, profile} for a signed-in user, or for a new guest when phone is null. */
    private JsonObject authData(String phone) {
        JsonObject d = new JsonObject();
        d.add("token", newSession(phone));
        d.add("profile", phone == null ? guestProfile() : profile(users.get(phone)));
        return d;
    }

    // ---------------------------------------------------------------- profile and loyalty

    private JsonObject guestProfile() {
        JsonObject p = new JsonObject();
        p.addProperty("id", "guest");
        p.addProperty("type", "guest");
        p.add("city", cityJson(city("1")));
        p.addProperty("isUserCityConfirmed", false);
        p.addProperty("referralProgramAvailable", false);
        return p;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("id", "u" + user.get("phone").getAsString());
        p.addProperty("type", "registered");
        p.addProperty("userType", "STANDARD");
        p.add("city", cityJson(city(str(user, "cityId"))));
        p.addProperty("isUserCityConfirmed", true);
        p.addProperty("referralProgramAvailable", false);
        JsonObject w = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "middleName", "sex", "birthDate"}) {
            if (user.has(k)) w.add(k, user.get(k));
        }
        p.add("welsarix", w);
        p.add("phone", phoneJson(user.get("phone").getAsString()));
        JsonObject e = new JsonObject();
        if (user.has("email")) e.add("email", user.get("email"));
        e.addProperty("isConfirmed", user.has("emailConfirmed") && user.get("emailConfirmed").getAsBoolean());
        p.add("email", e);
        return p;
    }

    private JsonObject profileData(JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("profile", profile(user));
        return d;
    }

    private Object[] updateProfile(JsonObject user, JsonObject b) {
        if (b.has("welsarix") && b.get("welsarix").isJsonObject()) {
            JsonObject w = b.getAsJsonObject("welsarix");
            for (String k : new String[]{"firstName", "lastName", "middleName", "sex", "birthDate"}) {
                if (w.has(k) && !w.get(k).isJsonNull()) user.add(k, w.get(k));
            }
        }
        if (b.has("email") && !b.get("email").isJsonNull()) {
            String email = b.get("email").getAsString();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "INVALID_EMAIL", "Email is not valid");
            if (!email.equals(str(user, "email"))) user.addProperty("emailConfirmed", false);
            user.addProperty("email", email);
        }
        return ok(profileData(user));
    }

    private int points(JsonObject user) {
        return user.has("points") ? user.get("points").getAsInt() : 0;
    }

    private JsonObject bonusInfo(JsonObject user) {
        int bonus = user.get("bonus").getAsInt();
        int promo = user.has("promo") ? user.get("promo").getAsInt() : 0;
        JsonObject i = new JsonObject();
        i.addProperty("totalAmount", bonus + promo);
        i.addProperty("cashLevel", user.get("cash").getAsInt());
        i.addProperty("cashAmount", bonus);
        i.addProperty("promoAmount", promo);
        JsonObject level = new JsonObject();
        level.addProperty("name", bonus >= 1000 ? "Silver" : "Base");
        level.addProperty("code", bonus >= 1000 ? "SILVER" : "BASE");
        i.add("bonusLevel", level);
        JsonObject card = new JsonObject();
        card.addProperty("qrCode", "card-" + user.get("phone").getAsString());
        i.add("clubCard", card);
        i.add("details", new JsonArray());
        JsonObject d = new JsonObject();
        d.add("info", i);
        return d;
    }

    private JsonArray history(JsonObject user) {
        JsonArray list = new JsonArray();
        if (user.get("bonus").getAsInt() > 0) {
            JsonObject h = new JsonObject();
            h.addProperty("date", LocalDate.now().minusDays(3).toString());
            h.addProperty("summa", user.get("bonus").getAsInt());
            h.addProperty("transDesc", "Purchase bonus");
            list.add(h);
        }
        return list;
    }

    private JsonArray promocodes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("promocodes")) {
            JsonObject src = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("couponId", str(src, "code"));
            p.addProperty("actionName", str(src, "title"));
            p.addProperty("issueDate", LocalDate.now().minusDays(1).toString());
            p.addProperty("startDate", LocalDate.now().minusDays(1).toString());
            p.addProperty("endDate", LocalDate.now().plusDays(30).toString());
            p.addProperty("color", "#1565C0");
            list.add(p);
        }
        return list;
    }

    private JsonObject rewards(JsonObject user) {
        Set<String> purchased = purchasedRewards(user);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject src = e.getAsJsonObject();
            int price = src.get("pointsToBuy").getAsInt();
            JsonObject r = new JsonObject();
            r.addProperty("rewardCode", str(src, "rewardCode"));
            r.addProperty("price", src.get("price").getAsFloat());
            r.addProperty("pointsToBuy", price);
            r.addProperty("isPurchased", purchased.contains(str(src, "rewardCode")));
            r.addProperty("isAvailable", points(user) >= price);
            JsonObject c = new JsonObject();
            c.addProperty("rewardType", "TEXT");
            c.addProperty("title", str(src, "title"));
            c.addProperty("text", str(src, "title"));
            c.addProperty("resultText", "Your reward " + str(src, "title") + " is ready");
            r.add("rewardContent", c);
            list.add(r);
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("bonusAmount", user.get("bonus").getAsInt());
        balance.addProperty("pointsAmount", points(user));
        balance.addProperty("exchangeRate", 1);
        JsonObject d = new JsonObject();
        d.add("currencyBalance", balance);
        d.add("list", list);
        return d;
    }

    private Set<String> purchasedRewards(JsonObject user) {
        Set<String> s = new LinkedHashSet<>();
        if (user.has("purchased")) for (JsonElement e : user.getAsJsonArray("purchased")) s.add(e.getAsString());
        return s;
    }

    private Object[] activateReward(JsonObject user, String code) {
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject src = e.getAsJsonObject();
            if (!code.equals(str(src, "rewardCode"))) continue;
            if (purchasedRewards(user).contains(code)) return error(409, "ALREADY_PURCHASED", "Reward already purchased");
            int price = src.get("pointsToBuy").getAsInt();
            if (points(user) < price) return error(400, "NOT_ENOUGH_POINTS", "Not enough points");
            user.addProperty("points", points(user) - price);
            if (!user.has("purchased")) user.add("purchased", new JsonArray());
            user.getAsJsonArray("purchased").add(code);
            return ok(null);
        }
        return error(404, "REWARD_NOT_FOUND", "No such reward");
    }

    // ---------------------------------------------------------------- geo

    private JsonObject city(String id) {
        for (JsonElement e : data.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject cityJson(JsonObject c) {
        if (c == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "fullName", "eutc", "macrocityId", "hasMetro"}) o.add(k, c.get(k));
        return o;
    }

    private JsonObject geoPoint(JsonObject src) {
        JsonObject g = new JsonObject();
        g.add("lat", src.get("lat"));
        g.add("lng", src.get("lng"));
        return g;
    }

    private JsonObject cityData(JsonObject c) {
        JsonObject loc = new JsonObject();
        loc.add("geoPoint", geoPoint(c));
        loc.addProperty("locationName", str(c, "name"));
        loc.addProperty("locationLevel", "OTHER");
        loc.addProperty("isConfirmed", false);
        JsonObject d = new JsonObject();
        d.add("city", cityJson(c));
        d.add("location", loc);
        return d;
    }

    private Object[] city(String method, String[] seg, Map<String, String> q) {
        if (seg.length == 2) { // v1/city?query=
            String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("cities")) {
                if (str(e.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(query)) list.add(cityJson(e.getAsJsonObject()));
            }
            return okList(list);
        }
        if (seg[2].equals("popular")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("cities")) {
                if (e.getAsJsonObject().get("popular").getAsBoolean()) list.add(cityJson(e.getAsJsonObject()));
            }
            return okList(list);
        }
        if (seg[2].equals("coord")) {
            double lat, lng;
            try {
                lat = Double.parseDouble(q.get("lat"));
                lng = Double.parseDouble(q.get("lng"));
            } catch (RuntimeException e) {
                return error(400, "INVALID_COORDINATES", "lat and lng are required");
            }
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonElement e : data.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                double dLat = c.get("lat").getAsDouble() - lat, dLng = c.get("lng").getAsDouble() - lng;
                double dist = dLat * dLat + dLng * dLng;
                if (dist < bestD) { bestD = dist; best = c; }
            }
            return ok(cityData(best));
        }
        JsonObject c = city(seg[2]);
        if (c == null) return error(404, "CITY_NOT_FOUND", "No such city");
        if (seg.length == 4 && seg[3].equals("metro")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("metro")) {
                if (str(e.getAsJsonObject(), "cityId").equals(seg[2])) list.add(pick(e.getAsJsonObject(), "id", "name"));
            }
            return okList(list);
        }
        return ok(cityData(c));
    }

    private Object[] geo(String r, Map<String, String> q) {
        String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        if (r.equals("v1/geo/street")) {
            for (JsonElement e : data.getAsJsonArray("streets")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "cityId").equals(q.get("cityId")) && str(s, "name").toLowerCase(Locale.ROOT).contains(query)) list.add(pick(s, "id", "name"));
            }
            return okList(list);
        }
        if (r.equals("v1/geo/house")) {
            for (JsonElement e : data.getAsJsonArray("houses")) {
                JsonObject h = e.getAsJsonObject();
                if (str(h, "streetId").equals(q.get("streetId")) && str(h, "houseNumber").startsWith(query)) list.add(pick(h, "id", "houseNumber", "postalCode"));
            }
            return okList(list);
        }
        if (r.equals("v1/geo/suggest")) {
            for (JsonElement e : data.getAsJsonArray("streets")) {
                JsonObject s = e.getAsJsonObject();
                if (!query.isEmpty() && str(s, "name").toLowerCase(Locale.ROOT).contains(query)) {
                    JsonObject c = city(str(s, "cityId"));
                    JsonObject title = new JsonObject();
                    title.addProperty("text", str(s, "name"));
                    JsonObject sub = new JsonObject();
                    sub.addProperty("text", str(c, "name"));
                    JsonObject item = new JsonObject();
                    item.add("title", title);
                    item.add("subtitle", sub);
                    item.addProperty("formattedAddress", str(c, "name") + ", " + str(s, "name"));
                    list.add(item);
                }
            }
            JsonObject d = new JsonObject();
            d.add("addressSuggestList", list);
            return ok(d);
        }
        return error(404, "NOT_FOUND", "No such endpoint: " + r);
    }

    private Object[] deliveryAddresses(String method, String[] seg, JsonObject b, JsonObject user) {
        Map<String, JsonObject> mine = addresses.computeIfAbsent(user.get("phone").getAsString(), k -> new LinkedHashMap<>());
        if (seg.length == 3 && method.equals("GET")) {
            JsonArray list = new JsonArray();
            for (JsonObject a : mine.values()) list.add(a);
            return okList(list);
        }
        if (seg.length == 3 && method.equals("POST")) {
            JsonObject info = b.getAsJsonObject("deliveryAddressInfo");
            Object[] invalid = validateAddress(info);
            if (invalid != null) return invalid;
            String id = "a" + (mine.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8);
            mine.put(id, address(id, info));
            return ok(null);
        }
        if (seg.length == 4) {
            if (!mine.containsKey(seg[3])) return error(404, "ADDRESS_NOT_FOUND", "No such address");
            if (method.equals("DELETE")) {
                mine.remove(seg[3]);
                return ok(null);
            }
            if (method.equals("PUT")) {
                JsonObject info = b.getAsJsonObject("deliveryAddressInfo");
                Object[] invalid = validateAddress(info);
                if (invalid != null) return invalid;
                mine.put(seg[3], address(seg[3], info));
                return ok(null);
            }
        }
        return error(405, "METHOD_NOT_ALLOWED", method);
    }

    private Object[] validateAddress(JsonObject info) {
        if (info == null) return error(400, "ADDRESS_REQUIRED", "Address is missing");
        String territory = str(info, "territoryId");
        if (territory == null || city(territory) == null) return error(400, "INVALID_CITY", "Choose a city");
        if (str(info, "street") == null || str(info, "street").isBlank()) return error(400, "STREET_REQUIRED", "Enter the street");
        if (str(info, "house") == null || str(info, "house").isBlank()) return error(400, "HOUSE_REQUIRED", "Enter the house");
        return null;
    }

    private JsonObject address(String id, JsonObject info) {
        JsonObject a = new JsonObject();
        a.addProperty("deliveryAddressId", id);
        a.addProperty("deliveryAddressMnemocode", "OTHER");
        a.add("deliveryAddressInfo", info.deepCopy());
        return a;
    }

    // ---------------------------------------------------------------- stores

    private JsonObject shopJson(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "address", "shopNumber", "name", "isConvenience"}) o.add(k, s.get(k));
        for (JsonElement f : data.getAsJsonArray("shopFormats")) {
            if (str(f.getAsJsonObject(), "id").equals(str(s, "format"))) o.add("shopFormat", f);
        }
        o.add("geoPoint", geoPoint(s));
        o.add("phone", phoneJson(str(s, "phone")));
        o.add("city", cityJson(city(str(s, "cityId"))));
        JsonArray week = new JsonArray();
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        for (int i = 0; i < 7; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("dayNumber", i + 1);
            d.addProperty("dayName", days[i]);
            JsonObject t = new JsonObject();
            t.addProperty("begin", "10:00");
            t.addProperty("end", "22:00");
            d.add("workTime", t);
            week.add(d);
        }
        o.add("weekSchedule", week);
        o.add("metroStations", new JsonArray());
        return o;
    }

    private JsonObject shopsData(List<JsonObject> shops, String cityId) {
        JsonArray list = new JsonArray();
        for (JsonObject s : shops) list.add(shopJson(s));
        JsonObject c = city(cityId);
        JsonObject ci = new JsonObject();
        ci.addProperty("id", cityId);
        ci.addProperty("name", c == null ? "" : str(c, "name"));
        if (c != null) ci.add("geoPoint", geoPoint(c));
        JsonObject d = new JsonObject();
        d.add("shops", list);
        d.add("city", ci);
        return d;
    }

    private List<JsonObject> allShops() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shops")) l.add(e.getAsJsonObject());
        return l;
    }

    private Object[] shops(String method, String r, String[] seg, JsonObject b, String auth) {
        Session session = sessions.get(auth);
        JsonObject user = session == null || session.phone == null ? null : users.get(session.phone);
        String cityId = user == null ? "1" : str(user, "cityId");
        if (r.equals("v2/shop") && method.equals("GET")) {
            List<JsonObject> inCity = new ArrayList<>();
            for (JsonObject s : allShops()) if (str(s, "cityId").equals(cityId)) inCity.add(s);
            return ok(shopsData(inCity, cityId));
        }
        if (r.equals("v2/shop/search")) {
            Set<String> wanted = new LinkedHashSet<>();
            if (b.has("shopNumbers")) for (JsonElement e : b.getAsJsonArray("shopNumbers")) wanted.add(e.getAsString());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : allShops()) if (wanted.contains(str(s, "shopNumber"))) found.add(s);
            return ok(shopsData(found, cityId));
        }
        String key = user == null ? null : user.get("phone").getAsString();
        Set<String> fav = key == null ? new LinkedHashSet<>() : favourites.computeIfAbsent(key, k -> new LinkedHashSet<>());
        if (r.equals("v1/shop/favouriteNumbers")) {
            JsonArray list = new JsonArray();
            for (String n : fav) {
                JsonObject o = new JsonObject();
                o.addProperty("shopNumber", n);
                list.add(o);
            }
            return okList(list);
        }
        if (r.equals("v2/shop/favourite")) {
            JsonArray list = new JsonArray();
            for (JsonObject s : allShops()) if (fav.contains(str(s, "shopNumber"))) list.add(shopJson(s));
            return okList(list);
        }
        if (seg.length == 4 && r.startsWith("v1/shop/favourite/")) {
            if (key == null) return error(401, "UNAUTHORIZED", "Sign in to keep favourite stores");
            JsonObject shop = shopByNumber(seg[3]);
            if (shop == null) return error(404, "SHOP_NOT_FOUND", "No such store");
            if (method.equals("POST")) fav.add(seg[3]);
            else if (method.equals("DELETE")) fav.remove(seg[3]);
            return ok(null);
        }
        if (seg.length == 3 && r.startsWith("v2/shop/")) {
            JsonObject shop = shopByNumber(seg[2]);
            if (shop == null) return error(404, "SHOP_NOT_FOUND", "No such store");
            JsonObject d = new JsonObject();
            d.add("shop", shopJson(shop));
            return ok(d);
        }
        return error(404, "NOT_FOUND", "No such endpoint: " + r);
    }

    private JsonObject shopByNumber(String number) {
        for (JsonObject s : allShops()) if (str(s, "shopNumber").equals(number)) return s;
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static String phoneKey(JsonObject phone) {
        if (phone == null) return "";
        String cc = phone.has("countryCode") && !phone.get("countryCode").isJsonNull() ? phone.get("countryCode").getAsString() : "";
        String n = phone.has("nationalNumber") && !phone.get("nationalNumber").isJsonNull() ? phone.get("nationalNumber").getAsString() : "";
        String digits = n.replaceAll("\\D", "");
        return digits.length() == 10 ? cc + digits : digits;
    }

    private static JsonObject phoneJson(String full) {
        JsonObject p = new JsonObject();
        String digits = full == null ? "" : full.replaceAll("\\D", "");
        String national = digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
        p.addProperty("countryCode", 7);
        p.addProperty("nationalNumber", national);
        p.addProperty("isoCode", "KZ");
        return p;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsString();
    }

    private static Object[] ok(JsonElement data) {
        JsonObject o = new JsonObject();
        if (data != null) o.add("data", data);
        return new Object[]{200, o};
    }

    private static Object[] okList(JsonArray list) {
        JsonObject paged = new JsonObject();
        paged.addProperty("hasMore", false);
        paged.add("list", list);
        return ok(paged);
    }

    private static Object[] error(int status, String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return new Object[]{status, o};
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        if (bytes.length == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
