// Stands in for the shop backend's rewards shop: bonuses (the profile's, kept by ProfileHandler) exchange for points,
// points buy rewards.
package backend.rewards;

import backend.BackendServer;
import backend.BackendServer.Response;
import backend.profile.ProfileHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.Response.error;

/**
 * Rules (signed-in users only): v1/rewards lists the rewards with the user's balance: the profile's bonuses, the
 * points, the exchange rate; a reward is available while the points cover its price. v1/rewards/_convert-bonuses
 * takes a positive multiple of the exchange rate up to the user's bonuses and gives one point per rate.
 * v1/rewards/{rewardCode} buys a reward once, spending its price in points; too few points are refused. Points and
 * bought rewards live in memory per user. Data: rewards.json (rate, page links, level, rewards).
 */
public final class RewardsHandler implements BackendServer.Part {

    private final Map<String, Integer> points = new HashMap<>();          // phone -> points
    private final Map<String, Set<String>> purchased = new HashMap<>();  // phone -> bought reward codes
    private BackendServer server;
    private JsonObject data;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        data = BackendServer.data("rewards");
        server.route("POST", "v1/rewards", r -> profiles().signedIn(r, (s, u) -> Response.data(rewards(u))));
        server.route("POST", "v1/rewards/_convert-bonuses", r -> profiles().signedIn(r, (s, u) -> convert(u, r.json())));
        server.route("POST", "v1/rewards/{rewardCode}", r -> profiles().signedIn(r, (s, u) -> buy(u, r.pathParams.get("rewardCode"))));
    }

    /** The user's points (0 before any exchange). */
    public synchronized int points(String phone) {
        return points.getOrDefault(phone, 0);
    }

    private ProfileHandler profiles() {
        return server.part(ProfileHandler.class);
    }

    private int rate() {
        return data.get("exchangeRate").getAsInt();
    }

    private synchronized JsonObject rewards(JsonObject user) {
        String phone = user.get("phone").getAsString();
        Set<String> bought = purchased.getOrDefault(phone, Set.of());
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject src = e.getAsJsonObject();
            String code = src.get("rewardCode").getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("rewardCode", code);
            r.add("dateBegin", src.get("dateBegin"));
            r.add("dateEnd", src.get("dateEnd"));
            r.add("price", src.get("price"));
            r.add("pointsToBuy", src.get("pointsToBuy"));
            r.addProperty("isPurchased", bought.contains(code));
            r.addProperty("isAvailable", points(phone) >= src.get("pointsToBuy").getAsInt());
            JsonObject c = new JsonObject();
            c.add("rewardType", src.get("type"));
            c.add("title", src.get("title"));
            c.add("text", src.get("text"));
            c.add("moreUrl", src.get("moreUrl"));
            c.add("resultButton", src.get("resultButton"));
            c.add("resultText", src.get("resultText"));
            r.add("rewardContent", c);
            list.add(r);
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("bonusAmount", user.get("bonus").getAsInt());
        balance.addProperty("pointsAmount", points(phone));
        balance.addProperty("exchangeRate", rate());
        JsonObject d = new JsonObject();
        d.add("bonusLevel", data.get("bonusLevel"));
        d.add("currencyBalance", balance);
        d.add("list", list);
        d.add("aboutRewards", data.get("aboutRewards"));
        d.add("promotionRules", data.get("promotionRules"));
        return d;
    }

    private synchronized Response convert(JsonObject user, JsonObject body) {
        int amount = body != null && body.has("bonusAmount") ? body.get("bonusAmount").getAsInt() : 0;
        int bonus = user.get("bonus").getAsInt();
        if (amount <= 0 || amount % rate() != 0) return error(400, "INVALID_AMOUNT", "Exchange a multiple of " + rate() + " bonuses");
        if (amount > bonus) return error(400, "NOT_ENOUGH_BONUSES", "Not enough bonuses");
        String phone = user.get("phone").getAsString();
        user.addProperty("bonus", bonus - amount);
        points.put(phone, points(phone) + amount / rate());
        profiles().addOperation(user, -amount, "Converted to reward points");
        return Response.data(new JsonObject());
    }

    private synchronized Response buy(JsonObject user, String code) {
        String phone = user.get("phone").getAsString();
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject src = e.getAsJsonObject();
            if (!code.equals(src.get("rewardCode").getAsString())) continue;
            Set<String> bought = purchased.computeIfAbsent(phone, k -> new LinkedHashSet<>());
            if (bought.contains(code)) return error(409, "ALREADY_PURCHASED", "Reward already purchased");
            int price = src.get("pointsToBuy").getAsInt();
            if (points(phone) < price) return error(400, "NOT_ENOUGH_POINTS", "Not enough points");
            points.put(phone, points(phone) - price);
            bought.add(code);
            return Response.data(new JsonObject());
        }
        return error(404, "REWARD_NOT_FOUND", "No such reward");
    }
}
