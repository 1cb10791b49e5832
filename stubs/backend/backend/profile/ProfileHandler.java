// Stands in for the shop backend's profile endpoints: SMS verification, sign-in/up, tokens, profile, loyalty
// (bonuses, promo codes; the rewards shop is backend.rewards.RewardsHandler), delivery addresses and address search.
package backend.profile;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.BackendServer.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

import static backend.BackendServer.Response.error;

/**
 * Rules: v1/verify/sendSms issues a random code for a request id (printed, and kept as {@link #lastIssuedCode});
 * v1/verify/check accepts only that code and answers a verification token bound to the phone; sign-in, sign-up
 * and change-phone take such a token once (a social network's sign-up, v2/auth/signUpBySocialNetwork, as its smsToken). A signed-in session keeps its phone in Session.state("phone").
 * v1/auth/refresh swaps a refresh token for a new session and retires the old one; v1/auth/logout retires the
 * session and answers a new guest session. Users, addresses and activated coupons live in memory. Data: profile.json
 * (users, streets, houses, metro, promo codes, bonus coupons, sport kinds, banners); cities come from the start part's start.json.
 * A signed-in user chooses the favourite sport kind once (v1/favourite-sport-kinds/{id}/_select); a second choice is refused.
 * An appeal (v1/appeal/create) must name a known type (data: appealTypes) and one of its subjects, with the contacts,
 * the message and, where the type asks, the order number; the session keeps the appeals it sent.
 * A trainer (userType) lists the club-pro card's sportsmen with the card's limit (configuration sportsmanMaxAmount) and
 * deletes one by its phone and invitation code. An invitation (v1/cardPro/inviteSportsman) sends a link with a token
 * naming it; a profile update or a sign-up that names a pending invitation (addSportsman) accepts it, one that names no
 * pending invitation is refused (INVITATION_NOT_EXIST).
 */
public final class ProfileHandler implements BackendServer.Part {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The code sent by the last v1/verify/sendSms (what the user reads in the SMS). */
    public static volatile String lastIssuedCode;

    /** The link sent (by SMS) with the last invitation (belmevo://pro-invitation?token=, the token naming the invitation). */
    public static volatile String lastInvitationLink;

    private final Map<String, String[]> verifications = new HashMap<>(); // requestId -> {phone, code}
    private final Map<String, String> verifiedTokens = new HashMap<>();  // verification token -> phone
    private final Map<String, JsonObject> users = new LinkedHashMap<>(); // phone -> user
    private final Map<String, JsonObject> vkSilentTokens = new HashMap<>(); // unspent VK silent token -> VK account
    private BackendServer server;
    private JsonObject data;
    private JsonObject start;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        data = BackendServer.data("profile");
        start = BackendServer.data("start");
        for (JsonElement a : data.getAsJsonArray("vkAccounts")) {
            vkSilentTokens.put(str(a.getAsJsonObject(), "silentToken"), a.getAsJsonObject());
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("phone").getAsString(), user);
        }

        server.route("POST", "v1/verify/sendSms", r -> sync(() -> sendSms(r.json())));
        server.route("POST", "v1/verify/check", r -> sync(() -> check(r.json())));
        server.route("POST", "v1/auth/isPhoneExists", r -> sync(() -> {
            String phone = verifiedTokens.get(str(r.json(), "token"));
            if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
            JsonObject d = new JsonObject();
            d.addProperty("isExists", users.containsKey(phone));
            return Response.data(d);
        }));
        server.route("POST", "v1/auth/signInBySms", r -> sync(() -> signInBySms(r)));
        server.route("POST", "v1/auth/signUpBySms", r -> sync(() -> signUpBySms(r)));
        server.route("POST", "v2/auth/signUpBySocialNetwork", r -> sync(() -> signUpBySocialNetwork(r)));
        server.route("POST", "v1/auth/refresh", r -> sync(() -> refresh(r.json())));
        server.route("POST", "v1/auth/logout", r -> sync(() -> {
            if (r.session != null) server.sessions.remove(r.session.accessToken);
            return Response.data(authData(server.newSession(true)));
        }));
        server.route("POST", "v1/auth/isSocialNetworkExists", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("isExists", false);
            return Response.data(d);
        });
        // the VK ID kit's silent sign-in: a VK silent token, offered for one device (uuid), is swapped once for a
        // VK access token of its account (data: vkAccounts); an unknown, spent or foreign-device token is refused
        server.route("POST", "v1/auth/vk/exchangeSilentToken", r -> sync(() -> {
            JsonObject account = vkSilentTokens.get(str(r.json(), "silentToken"));
            if (account == null || !str(account, "uuid").equals(str(r.json(), "uuid"))) {
                return error(400, "INVALID_SILENT_TOKEN", "Silent token is not valid");
            }
            vkSilentTokens.remove(str(r.json(), "silentToken"));
            JsonObject d = new JsonObject();
            d.addProperty("accessToken", UUID.randomUUID().toString());
            d.add("userId", account.get("userId"));
            return Response.data(d);
        }));
        server.route("GET", "v1/info/callCenterPhone", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("phone", "77270000000");
            return Response.data(d);
        });
        server.route("GET", "v1/info/socials", r -> Response.list(new ArrayList<>()));
        // the contacts page: a document of its own kind (registered before the content part's v2/documents/{id})
        server.route("GET", "v2/documents/CONTACTS", r -> {
            JsonObject d = new JsonObject();
            d.add("document", data.getAsJsonObject("contactsDocument"));
            return Response.data(d);
        });
        // the profile part's remote configuration (ProfileRemoteConfigManagerImpl)
        server.route("GET", "v1/configuration/profile", r -> Response.data(data.getAsJsonObject("configuration")));

        // the profile tab's banners: those for every user and those for one of the personal tags the app sends
        server.route("GET", "v1/profile/banners", r -> Response.list(banners(r.header("X-Pers-Tags"))));
        server.route("GET", "v1/profile", r -> signedIn(r, (s, u) -> Response.data(profileData(s, u))));
        server.route("PUT", "v1/profile", r -> signedIn(r, (s, u) -> updateProfile(s, u, r.json())));
        server.route("POST", "v1/profile/changePhone", r -> signedIn(r, (s, u) -> changePhone(s, u, r.json())));
        server.route("POST", "v1/profile/deleteAccount", r -> signedIn(r, (s, u) -> {
            users.remove(str(u, "phone"));
            server.sessions.remove(s.accessToken);
            return Response.data(authData(server.newSession(true)));
        }));
        // the device's push token (a guest's or a user's), kept with the session that the pushes go to
        server.route("POST", "v1/profile/pushToken", r -> {
            if (r.session == null) return error(401, "UNAUTHORIZED", "Access token is missing or expired");
            r.session.state.put("pushToken", str(r.json(), "pushToken"));
            return Response.data(new JsonObject());
        });
        server.route("POST", "v1/profile/sendEmailForConfirmation", r -> signedIn(r, (s, u) -> Response.data(new JsonObject())));

        server.route("GET", "v2/bonus/shortInfo", r -> signedIn(r, (s, u) -> Response.data(bonusInfo(u))));
        server.route("GET", "v1/bonus/progress", r -> signedIn(r, (s, u) -> {
            JsonObject progress = new JsonObject();
            progress.addProperty("cashLevel", u.get("cash").getAsInt());
            progress.addProperty("availableBonusAmount", u.get("bonus").getAsInt());
            JsonObject spent = new JsonObject();
            spent.addProperty("currency", "KZT");
            spent.addProperty("value", u.has("buySumma") ? u.get("buySumma").getAsInt() : 0);
            progress.add("buySumma", spent);
            JsonObject d = new JsonObject();
            d.add("progress", progress);
            return Response.data(d);
        }));
        server.route("GET", "v1/bonus/history", r -> signedIn(r, (s, u) ->
                Response.list(history(u, LocalDate.parse(r.query.get("dateBegin")), LocalDate.parse(r.query.get("dateEnd"))))));
        server.route("GET", "v1/bonus/detailsByDay", r -> signedIn(r, (s, u) ->
                Response.list(detailsByDay(u, LocalDate.parse(r.query.get("dateBegin")), LocalDate.parse(r.query.get("dateEnd"))))));
        server.route("GET", "v1/bonus/getAvailableBonusForActivation", r -> signedIn(r, (s, u) -> Response.list(bonusCoupons(u))));
        server.route("POST", "v1/bonus/activateBonuses", r -> signedIn(r, (s, u) -> activateBonuses(u, r.query.get("accrualCode"))));
        server.route("GET", "v2/promocode", r -> signedIn(r, (s, u) -> Response.list(promocodes())));

        // the favourite sport kind: the kinds and the page are public, the choice is the signed-in user's, made once
        server.route("GET", "v1/favourite-sport-kinds", r -> Response.data(sportKinds()));
        server.route("GET", "v1/favourite-sport-kind/publication", r -> {
            JsonObject d = new JsonObject();
            d.add("contentRalveVan", data.getAsJsonObject("sportKinds").getAsJsonObject("publication"));
            return Response.data(d);
        });
        server.route("GET", "v1/favourite-sport-kind", r -> signedIn(r, (s, u) -> {
            JsonObject d = new JsonObject();
            d.add("selreBexKind", sportKind(str(u, "favouriteSportKindId")));
            return Response.data(d);
        }));
        server.route("POST", "v1/favourite-sport-kinds/{id}/_select", r -> signedIn(r, (s, u) -> {
            String id = r.pathParams.get("id");
            if (sportKind(id) == null) return error(404, "SPORT_KIND_NOT_FOUND", "No such sport kind");
            if (str(u, "favouriteSportKindId") != null) return error(400, "SPORT_KIND_ALREADY_SELECTED", "The sport is already chosen");
            u.addProperty("favouriteSportKindId", id);
            return Response.data(new JsonObject());
        }));

        // the club-pro card's sportsmen: a trainer's linked sportsmen and pending invitations; one is deleted (or
        // its invitation cancelled) by its phone and invitation code
        server.route("GET", "v1/cardPro/sportsmanList", r -> signedIn(r, (s, u) -> {
            JsonObject d = new JsonObject();
            d.add("sportsmanList", sportsmen(u));
            d.addProperty("sportsmanMaxAmount", data.getAsJsonObject("configuration").get("sportsmanMaxAmount").getAsInt());
            return Response.data(d);
        }));
        // invitations by phone (the contacts screen's picks, or one typed in): each becomes a pending sportsman with
        // its own invitation code; the card's limit and a phone already on the card are refused, and then none is added
        server.route("POST", "v1/cardPro/inviteSportsman", r -> signedIn(r, (s, u) -> {
            JsonArray list = sportsmen(u);
            JsonArray invitations = r.json().getAsJsonArray("sportsmanInvitationList");
            int max = data.getAsJsonObject("configuration").get("sportsmanMaxAmount").getAsInt();
            if (invitations == null || invitations.size() == 0) return error(400, "EMPTY_INVITATION_LIST", "Nobody to invite");
            if (list.size() + invitations.size() > max) return error(400, "SPORTSMAN_LIMIT", "The card has room for " + max + " sportsmen");
            for (JsonElement e : invitations) {
                String raw = str(e.getAsJsonObject(), "phone");
                if (raw == null || raw.replaceAll("\\D", "").length() != 11) return error(400, "INVALID_PHONE", "The phone is not valid");
                String phone = raw.replaceAll("\\D", "");
                for (JsonElement on : list) {
                    if (str(on.getAsJsonObject(), "phone").equals(phone)) return error(409, "SPORTSMAN_EXISTS", "This phone is on the card already");
                }
            }
            for (JsonElement e : invitations) {
                JsonObject sportsman = new JsonObject();
                sportsman.addProperty("invitationCode", "inv-" + (++invitationCount));
                sportsman.addProperty("sportsmanName", str(e.getAsJsonObject(), "sportsmanName"));
                // a pending invitation is listed by the name it was made under (in lastName, as the seeded ones)
                sportsman.addProperty("lastName", str(e.getAsJsonObject(), "sportsmanName"));
                sportsman.addProperty("phone", str(e.getAsJsonObject(), "phone").replaceAll("\\D", ""));
                sportsman.addProperty("status", false);
                list.add(sportsman);
                lastInvitationLink = "belmevo://pro-invitation?token=" + invitationToken(str(sportsman, "invitationCode"), str(sportsman, "phone"));
            }
            return Response.data(new JsonObject());
        }));
        server.route("DELETE", "v1/cardPro/deleteSportsman", r -> signedIn(r, (s, u) -> {
            JsonObject b = r.json();
            JsonArray list = sportsmen(u);
            for (int i = 0; i < list.size(); i++) {
                JsonObject sportsman = list.get(i).getAsJsonObject();
                if (str(sportsman, "phone").equals(str(b, "phone")) && str(sportsman, "invitationCode").equals(str(b, "invitationCode"))) {
                    list.remove(i);
                    return Response.data(new JsonObject());
                }
            }
            return error(404, "SPORTSMAN_NOT_FOUND", "No such sportsman");
        }));

        // appeals: the types with their subjects and form options; an appeal is checked against its type and kept
        // in the session that sent it
        server.route("GET", "v1/appeal/types", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("appealTypes")) list.add(pick(e.getAsJsonObject(), "code", "title"));
            return Response.list(list);
        });
        server.route("GET", "v1/appeal/types/{code}", r -> {
            JsonObject type = appealType(r.pathParams.get("code"));
            if (type == null) return error(404, "APPEAL_TYPE_NOT_FOUND", "No such appeal type");
            JsonObject d = new JsonObject();
            d.add("appealType", type);
            return Response.data(d);
        });
        server.route("POST", "v1/appeal/create", r -> sync(() -> createAppeal(r)));

        server.route("GET", "v1/profile/deliveryAddresses", r -> signedIn(r, (s, u) -> {
            List<JsonElement> list = new ArrayList<>(addresses(u).values());
            return Response.list(list);
        }));
        server.route("POST", "v1/profile/deliveryAddresses", r -> signedIn(r, (s, u) -> {
            JsonObject info = r.json().getAsJsonObject("deliveryAddressInfo");
            Response invalid = validateAddress(info);
            if (invalid != null) return invalid;
            String id = "a" + UUID.randomUUID().toString().substring(0, 8);
            addresses(u).put(id, address(id, info));
            return Response.data(new JsonObject());
        }));
        server.route("PUT", "v1/profile/deliveryAddresses/{id}", r -> signedIn(r, (s, u) -> {
            String id = r.pathParams.get("id");
            if (!addresses(u).containsKey(id)) return error(404, "ADDRESS_NOT_FOUND", "No such address");
            JsonObject info = r.json().getAsJsonObject("deliveryAddressInfo");
            Response invalid = validateAddress(info);
            if (invalid != null) return invalid;
            addresses(u).put(id, address(id, info));
            return Response.data(new JsonObject());
        }));
        server.route("DELETE", "v1/profile/deliveryAddresses/{id}", r -> signedIn(r, (s, u) -> {
            if (addresses(u).remove(r.pathParams.get("id")) == null) return error(404, "ADDRESS_NOT_FOUND", "No such address");
            return Response.data(new JsonObject());
        }));

        server.route("GET", "v1/configuration/deliveryaddresses", r ->
                Response.data(data.getAsJsonObject("deliveryAddressesConfiguration").deepCopy()));
        server.route("GET", "v1/geo/street", r -> {
            String query = r.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("streets")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "cityId").equals(r.query.get("cityId")) && str(s, "name").toLowerCase(Locale.ROOT).contains(query)) {
                    list.add(pick(s, "id", "name"));
                }
            }
            return Response.list(list);
        });
        server.route("GET", "v1/geo/house", r -> {
            String query = r.query.getOrDefault("query", "");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("houses")) {
                JsonObject h = e.getAsJsonObject();
                if (str(h, "streetId").equals(r.query.get("streetId")) && str(h, "houseNumber").startsWith(query)) {
                    list.add(pick(h, "id", "houseNumber", "postalCode"));
                }
            }
            return Response.list(list);
        });
        server.route("GET", "v1/geo/suggest", r -> {
            String query = r.query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("streets")) {
                JsonObject s = e.getAsJsonObject();
                if (query.isEmpty() || !str(s, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
                JsonObject c = city(str(s, "cityId"));
                JsonObject title = new JsonObject();
                title.addProperty("text", str(s, "name"));
                JsonObject subtitle = new JsonObject();
                subtitle.addProperty("text", str(c, "name"));
                JsonObject item = new JsonObject();
                item.add("title", title);
                item.add("subtitle", subtitle);
                item.addProperty("formattedAddress", str(c, "name") + ", " + str(s, "name"));
                list.add(item);
            }
            JsonObject d = new JsonObject();
            d.add("addressSuggestList", list);
            return Response.data(d);
        });
        server.route("GET", "v1/city/{cityId}/metro", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("metro")) {
                if (str(e.getAsJsonObject(), "cityId").equals(r.pathParams.get("cityId"))) list.add(pick(e.getAsJsonObject(), "id", "name"));
            }
            return Response.list(list);
        });
    }

    /** The user's club-pro sportsmen (seeded from the data file's "sportsmen"), kept in memory. */
    /** Invitation codes handed out so far (the seeded ones are inv-1, inv-2). */
    private int invitationCount = 100;

    /**
     * An invitation's token: an unsigned JWT (alg none) whose payload names the invitation's code and the phone invited;
     * only its code counts, looked up when the invitation is accepted.
     */
    private static String invitationToken(String invitationCode, String phone) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("invitationCode", invitationCode);
        payload.addProperty("mobilePhone", phone);
        payload.addProperty("type", 1);
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString(header.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
    }

    /** The pending invitation of the code sent with a profile update or a sign-up (addSportsman), or null. */
    private JsonObject pendingInvitation(JsonObject body) {
        JsonObject add = body.has("addSportsman") && body.get("addSportsman").isJsonObject() ? body.getAsJsonObject("addSportsman") : null;
        String code = add == null ? null : str(add, "invitationCode");
        if (code == null) return null;
        for (JsonObject trainer : users.values()) {
            for (JsonElement e : sportsmen(trainer)) {
                JsonObject sportsman = e.getAsJsonObject();
                if (code.equals(str(sportsman, "invitationCode")) && !sportsman.get("status").getAsBoolean()) return sportsman;
            }
        }
        return null;
    }

    /** The invitation is accepted: the sportsman is on the trainer's card under the user's phone and name. */
    private static void accept(JsonObject invitation, JsonObject user) {
        invitation.addProperty("status", true);
        invitation.addProperty("phone", str(user, "phone"));
        invitation.addProperty("firstName", str(user, "firstName"));
        invitation.addProperty("lastName", str(user, "lastName") == null ? str(user, "firstName") : str(user, "lastName"));
        invitation.remove("sportsmanName");
    }

    private JsonArray sportsmen(JsonObject user) {
        if (!user.has("sportsmen")) user.add("sportsmen", new JsonArray());
        return user.getAsJsonArray("sportsmen");
    }

    private JsonObject appealType(String code) {
        for (JsonElement e : data.getAsJsonArray("appealTypes")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The appeals a session sent, oldest first. */
    @SuppressWarnings("unchecked")
    public synchronized List<JsonObject> appeals(Session session) {
        return (List<JsonObject>) session.state.computeIfAbsent("appeals", k -> new ArrayList<JsonObject>());
    }

    /**
     * An appeal of a known type, on one of its subjects, with the contacts and the message filled in, and the order
     * number where the type asks for one.
     */
    private Response createAppeal(Request r) {
        if (r.session == null) return error(401, "UNAUTHORIZED", "Access token is missing or expired");
        JsonObject b = r.json();
        JsonObject type = appealType(str(b, "appealCode"));
        if (type == null) return error(404, "APPEAL_TYPE_NOT_FOUND", "No such appeal type");
        boolean knownSubject = false;
        for (JsonElement e : type.getAsJsonArray("subjects")) {
            knownSubject |= str(e.getAsJsonObject(), "id").equals(str(b, "subjectId"));
        }
        if (!knownSubject) return error(400, "INVALID_SUBJECT", "Choose a subject of this appeal type");
        for (String field : new String[]{"name", "phone", "email", "message"}) {
            if (str(b, field) == null || str(b, field).isBlank()) return error(400, "INVALID_PARAMS", "Fill in " + field);
        }
        if (type.get("hasOrderField").getAsBoolean() && (str(b, "orderNumber") == null || str(b, "orderNumber").isBlank())) {
            return error(400, "ORDER_NUMBER_REQUIRED", "Enter the order number");
        }
        JsonObject appeal = b.deepCopy();
        appeal.addProperty("id", "ap" + UUID.randomUUID().toString().substring(0, 8));
        appeals(r.session).add(appeal);
        return Response.data(new JsonObject());
    }

    private interface Body {
        Response run() throws Exception;
    }

    /** The user with this phone (country code and number as digits), or null: for the parts that read a user's record. */
    public synchronized JsonObject user(String phone) {
        return users.get(phone);
    }

    /** A route of a signed-in user (the rewards part's routes run through it too). */
    public interface UserRoute {
        Response run(Session session, JsonObject user) throws Exception;
    }

    private synchronized Response sync(Body body) throws Exception {
        return body.run();
    }

    public synchronized Response signedIn(Request r, UserRoute route) throws Exception {
        if (r.session == null) return error(401, "UNAUTHORIZED", "Access token is missing or expired");
        Object phone = r.session.state.get("phone");
        JsonObject user = phone == null ? null : users.get((String) phone);
        // 401 as for no token: the app reads any 403 with a body as a WAF block and shows its block screen
        if (r.session.guest || user == null) return error(401, "UNAUTHORIZED", "Sign in to use this");
        return route.run(r.session, user);
    }

    // ------------------------------------------------------------------ verification and auth

    private Response sendSms(JsonObject b) {
        String phone = phoneKey(b.getAsJsonObject("phone"));
        if (phone.length() < 11) return error(400, "INVALID_PHONE", "Phone number is not valid");
        String requestId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        verifications.put(requestId, new String[]{phone, code});
        lastIssuedCode = code;
        System.out.println("[backend] SMS code for +" + phone + ": " + code);
        JsonObject d = new JsonObject();
        d.addProperty("requestId", requestId);
        d.addProperty("resendIn", 60);
        d.addProperty("codeLength", 4);
        return Response.data(d);
    }

    private Response check(JsonObject b) {
        String[] v = verifications.get(str(b, "requestId"));
        if (v == null) return error(400, "UNKNOWN_REQUEST", "Request a new code");
        if (!v[1].equals(str(b, "code"))) return error(400, "WRONG_CODE", "The code is wrong");
        verifications.remove(str(b, "requestId"));
        String token = "verify-" + UUID.randomUUID();
        verifiedTokens.put(token, v[0]);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        return Response.data(d);
    }

    private Response signInBySms(Request r) {
        String token = str(r.json(), "token");
        String phone = verifiedTokens.get(token);
        if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
        if (!users.containsKey(phone)) return error(404, "USER_NOT_FOUND", "No account with this phone");
        verifiedTokens.remove(token);
        return Response.data(authData(signedInSession(r.session, phone)));
    }

    private Response signUpBySms(Request r) {
        JsonObject b = r.json();
        String token = str(b, "token");
        String phone = verifiedTokens.get(token);
        if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
        if (users.containsKey(phone)) return error(409, "PHONE_EXISTS", "An account with this phone exists");
        String name = str(b, "fullname");
        if (name == null || name.isBlank()) return error(400, "NAME_REQUIRED", "Enter your name");
        JsonObject invitation = pendingInvitation(b);
        if (b.has("addSportsman") && !b.get("addSportsman").isJsonNull() && invitation == null) {
            return error(404, "INVITATION_NOT_EXIST", "The invitation does not exist");
        }
        verifiedTokens.remove(token);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("firstName", name.trim());
        if (str(b, "email") != null) user.addProperty("email", str(b, "email"));
        user.addProperty("cityId", "1");
        user.addProperty("bonus", 0);
        user.addProperty("promo", 0);
        user.addProperty("cash", 5);
        users.put(phone, user);
        if (invitation != null) accept(invitation, user);
        return Response.data(authData(signedInSession(r.session, phone)));
    }

    /** A social network's account signs up with a verified phone and a name; the network's type and token stay on the user. */
    private Response signUpBySocialNetwork(Request r) {
        JsonObject b = r.json();
        String token = str(b, "smsToken");
        String phone = token == null ? null : verifiedTokens.get(token);
        if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
        if (users.containsKey(phone)) return error(409, "PHONE_EXISTS", "An account with this phone exists");
        String name = str(b, "name");
        if (name == null || name.isBlank()) return error(400, "NAME_REQUIRED", "Enter your name");
        if (str(b, "networkToken") == null || str(b, "networkType") == null) {
            return error(400, "INVALID_NETWORK_TOKEN", "Social network token is not valid");
        }
        verifiedTokens.remove(token);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("firstName", name.trim());
        user.addProperty("networkType", str(b, "networkType"));
        user.addProperty("networkToken", str(b, "networkToken"));
        user.addProperty("cityId", "1");
        user.addProperty("bonus", 0);
        user.addProperty("promo", 0);
        user.addProperty("cash", 5);
        users.put(phone, user);
        return Response.data(authData(signedInSession(r.session, phone)));
    }

    /** A new signed-in session for phone; the guest session it comes from (if any) is retired. */
    private Session signedInSession(Session from, String phone) {
        if (from != null) server.sessions.remove(from.accessToken);
        Session session = server.newSession(false);
        session.state.put("phone", phone);
        String cityId = str(users.get(phone), "cityId");
        if (cityId != null) session.state.put("cityId", cityId);
        return session;
    }

    private Response refresh(JsonObject b) {
        String refreshToken = str(b, "refreshToken");
        Session old = null;
        for (Session s : server.sessions.values()) {
            if (s.refreshToken.equals(refreshToken)) old = s;
        }
        if (old == null) return error(401, "INVALID_REFRESH_TOKEN", "Sign in again");
        server.sessions.remove(old.accessToken);
        Session fresh = server.newSession(old.guest);
        fresh.state.putAll(old.state);
        JsonObject d = new JsonObject();
        d.add("token", fresh.tokenJson());
        return Response.data(d);
    }

    private JsonObject authData(Session session) {
        JsonObject d = new JsonObject();
        d.add("token", session.tokenJson());
        Object phone = session.state.get("phone");
        d.add("profile", phone == null ? guestProfile(session) : profile(session, users.get((String) phone)));
        return d;
    }

    // ------------------------------------------------------------------ profile and loyalty

    private JsonObject guestProfile(Session session) {
        JsonObject p = new JsonObject();
        p.addProperty("id", session.profileId);
        p.addProperty("type", "guest");
        p.addProperty("userType", "STANDARD");
        p.addProperty("isUserCityConfirmed", false);
        p.addProperty("referralProgramAvailable", false);
        return p;
    }

    private JsonObject profile(Session session, JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("id", "u" + str(user, "phone"));
        p.addProperty("type", "registered");
        p.addProperty("userType", user.has("userType") ? str(user, "userType") : "STANDARD");
        p.add("city", cityJson(city(str(user, "cityId"))));
        p.addProperty("isUserCityConfirmed", true);
        p.addProperty("referralProgramAvailable", false);
        JsonObject w = new JsonObject();
        for (String k : WELSARIX_FIELDS) {
            if (user.has(k)) w.add(k, user.get(k));
        }
        p.add("welsarix", w);
        p.add("phone", phoneJson(str(user, "phone")));
        JsonObject e = new JsonObject();
        if (user.has("email")) e.add("email", user.get("email"));
        e.addProperty("isConfirmed", user.has("emailConfirmed") && user.get("emailConfirmed").getAsBoolean());
        p.add("email", e);
        return p;
    }

    private JsonObject profileData(Session session, JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("profile", profile(session, user));
        return d;
    }

    /** The questionnaire's fields, as the app sends and reads them. */
    private static final String[] WELSARIX_FIELDS = {"firstName", "lastName", "middleName", "sex", "birthDate",
            "territoryId", "territoryName", "streetId", "streetName", "houseId", "house"};

    private static boolean welsarixComplete(JsonObject user) {
        for (String k : new String[]{"lastName", "sex", "birthDate", "territoryName", "streetName", "house", "email"}) {
            if (!user.has(k) || user.get(k).isJsonNull() || user.get(k).getAsString().isEmpty()) return false;
        }
        return true;
    }

    private Response updateProfile(Session session, JsonObject user, JsonObject b) {
        // a club-pro invitation sent with the form (the sportsman questionnaire) must still be pending
        JsonObject invitation = pendingInvitation(b);
        if (b.has("addSportsman") && !b.get("addSportsman").isJsonNull() && invitation == null) {
            return error(404, "INVITATION_NOT_EXIST", "The invitation does not exist");
        }
        if (b.has("email") && !b.get("email").isJsonNull()) {
            String email = b.get("email").getAsString();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "INVALID_EMAIL", "Email is not valid");
            if (!email.equals(str(user, "email"))) user.addProperty("emailConfirmed", false);
            user.addProperty("email", email);
        }
        if (b.has("welsarix") && b.get("welsarix").isJsonObject()) {
            JsonObject w = b.getAsJsonObject("welsarix");
            for (String k : WELSARIX_FIELDS) {
                if (w.has(k) && !w.get(k).isJsonNull()) user.add(k, w.get(k));
            }
        }
        // The welcome questionnaire's bonuses (the configuration's amountBonus), once, when it is first complete.
        if (!user.has("welsarixBonusPaid") && welsarixComplete(user)) {
            int amount = data.getAsJsonObject("configuration").get("amountBonus").getAsInt();
            user.addProperty("bonus", user.get("bonus").getAsInt() + amount);
            addOperation(user, amount, "Questionnaire bonus");
            user.addProperty("welsarixBonusPaid", true);
        }
        if (invitation != null) accept(invitation, user);
        return Response.data(profileData(session, user));
    }

    private Response changePhone(Session session, JsonObject user, JsonObject b) {
        String phone = verifiedTokens.get(str(b, "token"));
        if (phone == null) return error(400, "INVALID_TOKEN", "Verification token is not valid");
        if (users.containsKey(phone)) return error(409, "PHONE_EXISTS", "This phone belongs to another account");
        verifiedTokens.remove(str(b, "token"));
        users.remove(str(user, "phone"));
        user.addProperty("phone", phone);
        users.put(phone, user);
        session.state.put("phone", phone);
        return Response.data(profileData(session, user));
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
        i.add("bonusLevel", level);
        JsonObject card = new JsonObject();
        card.addProperty("qrCode", "card-" + str(user, "phone"));
        i.add("clubCard", card);
        i.add("details", burns(user).deepCopy());
        JsonObject d = new JsonObject();
        d.add("info", i);
        return d;
    }

    /**
     * The user's bonus operations (accruals and spendings) kept in memory, newest first; seeded from the data file's
     * "history" (days ago, summa, description), then each coupon activation and conversion adds one.
     */
    private JsonArray operations(JsonObject user) {
        if (!user.has("operations")) {
            JsonArray ops = new JsonArray();
            if (user.has("history")) for (JsonElement e : user.getAsJsonArray("history")) {
                JsonObject src = e.getAsJsonObject();
                JsonObject op = new JsonObject();
                op.addProperty("date", LocalDate.now().minusDays(src.get("daysAgo").getAsInt()).toString());
                op.addProperty("summa", src.get("summa").getAsInt());
                op.addProperty("transDesc", str(src, "transDesc"));
                ops.add(op);
            }
            user.add("operations", ops);
        }
        return user.getAsJsonArray("operations");
    }

    /** Records a bonus operation in the user's history (the rewards part's conversions too). */
    public void addOperation(JsonObject user, int summa, String description) {
        JsonObject op = new JsonObject();
        op.addProperty("date", LocalDate.now().toString());
        op.addProperty("summa", summa);
        op.addProperty("transDesc", description);
        JsonArray ops = operations(user);
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(op);
        newestFirst.addAll(ops);
        user.add("operations", newestFirst);
    }

    /** The operations dated from dateBegin to dateEnd, both included. */
    private List<JsonElement> history(JsonObject user, LocalDate dateBegin, LocalDate dateEnd) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : operations(user)) {
            LocalDate date = LocalDate.parse(str(e.getAsJsonObject(), "date"));
            if (!date.isBefore(dateBegin) && !date.isAfter(dateEnd)) list.add(e);
        }
        return list;
    }

    /**
     * When the user's bonuses burn (bonusType, amount, dateEnd): seeded from the data file's "burns" (type, amount,
     * days ahead); an activated coupon's bonuses burn when the coupon ends.
     */
    private JsonArray burns(JsonObject user) {
        if (!user.has("details")) {
            JsonArray details = new JsonArray();
            if (user.has("burns")) for (JsonElement e : user.getAsJsonArray("burns")) {
                JsonObject src = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("bonusType", str(src, "bonusType"));
                d.addProperty("amount", src.get("amount").getAsInt());
                d.addProperty("dateEnd", LocalDate.now().plusDays(src.get("daysAhead").getAsInt()).toString());
                details.add(d);
            }
            user.add("details", details);
        }
        return user.getAsJsonArray("details");
    }

    /** The bonuses burning on each day from dateBegin to dateEnd (days without any are left out), by date. */
    private List<JsonElement> detailsByDay(JsonObject user, LocalDate dateBegin, LocalDate dateEnd) {
        java.util.TreeMap<LocalDate, Integer> byDay = new java.util.TreeMap<>();
        for (JsonElement e : burns(user)) {
            JsonObject d = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(str(d, "dateEnd"));
            if (!date.isBefore(dateBegin) && !date.isAfter(dateEnd)) byDay.merge(date, d.get("amount").getAsInt(), Integer::sum);
        }
        List<JsonElement> list = new ArrayList<>();
        byDay.forEach((date, amount) -> {
            JsonObject item = new JsonObject();
            item.addProperty("date", date.toString());
            item.addProperty("amount", amount);
            list.add(item);
        });
        return list;
    }

    private List<JsonElement> promocodes() {
        List<JsonElement> list = new ArrayList<>();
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

    private Set<String> activatedCoupons(JsonObject user) {
        Set<String> s = new LinkedHashSet<>();
        if (user.has("activatedCoupons")) for (JsonElement e : user.getAsJsonArray("activatedCoupons")) s.add(e.getAsString());
        return s;
    }

    /** The bonus coupons the user has not activated yet. */
    private List<JsonElement> bonusCoupons(JsonObject user) {
        Set<String> activated = activatedCoupons(user);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("bonusCoupons")) {
            JsonObject src = e.getAsJsonObject();
            if (activated.contains(str(src, "accrualCode"))) continue;
            JsonObject c = pick(src, "accrualCode", "actionName", "textLegal", "textDetail", "refDetail", "color");
            c.addProperty("dateBegin", LocalDate.now().minusDays(2).toString());
            c.addProperty("dateEnd", LocalDate.now().plusDays(14).toString());
            list.add(c);
        }
        return list;
    }

    /** Activates a coupon once: its amount joins the user's promo bonuses. */
    private Response activateBonuses(JsonObject user, String code) {
        for (JsonElement e : data.getAsJsonArray("bonusCoupons")) {
            JsonObject src = e.getAsJsonObject();
            if (!str(src, "accrualCode").equals(code)) continue;
            if (activatedCoupons(user).contains(code)) return error(409, "ALREADY_ACTIVATED", "The bonuses are already activated");
            int promo = user.has("promo") ? user.get("promo").getAsInt() : 0;
            user.addProperty("promo", promo + src.get("amount").getAsInt());
            if (!user.has("activatedCoupons")) user.add("activatedCoupons", new JsonArray());
            user.getAsJsonArray("activatedCoupons").add(code);
            addOperation(user, src.get("amount").getAsInt(), "Promo bonuses: " + str(src, "actionName"));
            JsonObject burn = new JsonObject();
            burn.addProperty("bonusType", "PROMO");
            burn.addProperty("amount", src.get("amount").getAsInt());
            burn.addProperty("dateEnd", LocalDate.now().plusDays(14).toString());
            burns(user).add(burn);
            return Response.data(new JsonObject());
        }
        return error(404, "COUPON_NOT_FOUND", "No such coupon");
    }

    // ------------------------------------------------------------------ addresses and cities

    private final Map<String, Map<String, JsonObject>> addresses = new HashMap<>(); // phone -> id -> address

    private Map<String, JsonObject> addresses(JsonObject user) {
        return addresses.computeIfAbsent(str(user, "phone"), k -> new LinkedHashMap<>());
    }

    private Response validateAddress(JsonObject info) {
        if (info == null) return error(400, "ADDRESS_REQUIRED", "Address is missing");
        if (city(str(info, "territoryId")) == null) return error(400, "INVALID_CITY", "Choose a city");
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

    private JsonObject sportKinds() {
        JsonObject src = data.getAsJsonObject("sportKinds");
        JsonObject d = new JsonObject();
        d.add("selreBexKinds", src.getAsJsonArray("kinds"));
        d.add("documentConditionsUrl", src.get("conditionsDocumentId"));
        d.add("successWellaTorContent", src.get("successContent"));
        return d;
    }

    /** The sport kind of this id, or null. */
    private JsonObject sportKind(String id) {
        if (id == null) return null;
        for (JsonElement e : data.getAsJsonObject("sportKinds").getAsJsonArray("kinds")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject city(String id) {
        if (id == null) return null;
        for (JsonElement e : start.getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject cityJson(JsonObject c) {
        return c == null ? null : pick(c, "id", "name", "fullName", "eutc", "macrocityId", "hasMetro");
    }

    // ------------------------------------------------------------------ helpers

    /** Country code and national number as one string of digits. */
    private static String phoneKey(JsonObject phone) {
        if (phone == null) return "";
        String cc = str(phone, "countryCode") == null ? "" : str(phone, "countryCode");
        String n = str(phone, "nationalNumber") == null ? "" : str(phone, "nationalNumber").replaceAll("\\D", "");
        return n.length() == 10 ? cc + n : n;
    }

    private static JsonObject phoneJson(String full) {
        String digits = full == null ? "" : full.replaceAll("\\D", "");
        JsonObject p = new JsonObject();
        p.addProperty("countryCode", 7);
        p.addProperty("nationalNumber", digits.length() > 10 ? digits.substring(digits.length() - 10) : digits);
        p.addProperty("isoCode", "KZ");
        return p;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsString();
    }

    /** The banners (data: banners) naming no tag or one of the given comma-separated tags, without their tag. */
    private List<JsonElement> banners(String tagsHeader) {
        Set<String> tags = tagsHeader == null ? Set.of() : new LinkedHashSet<>(List.of(tagsHeader.split(",")));
        List<JsonElement> shown = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("banners")) {
            JsonObject banner = b.getAsJsonObject().deepCopy();
            JsonElement tag = banner.remove("tag");
            if (tag == null || tags.contains(tag.getAsString())) {
                shown.add(banner);
            }
        }
        return shown;
    }
}
