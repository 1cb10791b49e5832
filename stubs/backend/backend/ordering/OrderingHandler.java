// Stands in for the shop backend's cart and order endpoints (v1/cart..., v2/cart/add, v1/cart/submit, v3/orderHistory).
package backend.ordering;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A cart per session (per bearer token; requests without one share a guest cart), from ordering.json's products.
 * Lines keep their quantity (at most the SKU's available amount); removed lines stay as deleted lines until hidden or
 * restored; a known promo code takes its percent off; totals and the cart version follow every change. Submitting the
 * cart (with the current cart version) makes an order of its lines and empties it.
 */
public final class OrderingHandler implements BackendServer.Part {

    private final Map<Long, JsonObject> skus = new LinkedHashMap<>();
    private final Map<String, Integer> promoCodes = new LinkedHashMap<>();
    private final Map<String, Object> guestState = new ConcurrentHashMap<>();
    private final AtomicInteger orderNumbers = new AtomicInteger(100000);
    private String currency;
    private int bonusPercent;

    static final class Line {
        final long sku;
        int quantity;
        boolean deleted;
        final String added = OffsetDateTime.now().withNano(0).toString();

        Line(long sku, int quantity) {
            this.sku = sku;
            this.quantity = quantity;
        }
    }

    static final class Cart {
        final List<Line> lines = new ArrayList<>();
        String promoCode;
        int version = 1;
    }

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("ordering");
        currency = data.get("currency").getAsString();
        bonusPercent = data.get("bonusPercent").getAsInt();
        data.getAsJsonArray("products").forEach(p -> skus.put(p.getAsJsonObject().get("sku").getAsLong(), p.getAsJsonObject()));
        data.getAsJsonObject("promoCodes").entrySet().forEach(e -> promoCodes.put(e.getKey(), e.getValue().getAsInt()));

        server.route("GET", "v1/cart", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                if (Boolean.parseBoolean(request.query.get("clearDeletedLines"))) cart.lines.removeIf(l -> l.deleted);
                return cartResponse(cart, request.query.get("cartResponse"));
            }
        });
        server.route("POST", "v2/cart/add", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                for (JsonElement item : request.json().getAsJsonArray("productList")) {
                    JsonObject id = item.getAsJsonObject().getAsJsonObject("id");
                    long sku = skuOf(id.get("skuId"));
                    int quantity = item.getAsJsonObject().has("quantity") ? item.getAsJsonObject().get("quantity").getAsInt() : 1;
                    Line line = line(cart, sku);
                    int wanted = (line == null || line.deleted ? 0 : line.quantity) + quantity;
                    Response refused = setQuantity(cart, sku, wanted);
                    if (refused != null) return refused;
                }
                return cartResponse(cart, request.json().has("cartFormat") ? request.json().get("cartFormat").getAsString() : "LITE");
            }
        });
        server.route("POST", "v1/cart/set", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                Response refused = setQuantity(cart, skuOf(body.getAsJsonObject("id").get("sku")), body.get("quantity").getAsInt());
                return refused != null ? refused : cartResponse(cart, format(body));
            }
        });
        server.route("POST", "v1/cart/remove", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                for (JsonElement id : body.getAsJsonArray("ids")) {
                    Line line = line(cart, skuOf(id.getAsJsonObject().get("sku")));
                    if (line != null) line.deleted = true;
                }
                cart.version++;
                return cartResponse(cart, format(body));
            }
        });
        server.route("POST", "v1/cart/restoreDeletedItems", request -> changeLine(request, line -> line.deleted = false));
        server.route("POST", "v1/cart/hideDeletedLines", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                long sku = skuOf(request.json().getAsJsonObject("id").get("sku"));
                cart.lines.removeIf(l -> l.deleted && l.sku == sku);
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("POST", "v1/cart/promoCode", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                String code = request.json().get("promoCode").getAsString().trim().toUpperCase();
                if (!promoCodes.containsKey(code)) return Response.error(400, "Promo code " + code + " is not valid");
                cart.promoCode = code;
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("DELETE", "v1/cart/promoCode", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                cart.promoCode = null;
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("POST", "v1/cart/submit", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                if (body.has("cartVersion") && body.get("cartVersion").getAsInt() != cart.version) {
                    return Response.error(409, "The cart has changed; check it again");
                }
                JsonObject full = cartFull(cart);
                if (full.getAsJsonArray("unallocatedItems").isEmpty()) return Response.error(400, "The cart is empty");
                JsonObject order = new JsonObject();
                order.addProperty("orderNumber", String.valueOf(orderNumbers.incrementAndGet()));
                order.addProperty("created", OffsetDateTime.now().withNano(0).toString());
                order.add("items", full.getAsJsonArray("unallocatedItems"));
                order.add("totals", full.getAsJsonObject("totals"));
                orders(request).add(order);
                cart.lines.clear();
                cart.promoCode = null;
                cart.version++;
                JsonObject created = new JsonObject();
                created.addProperty("orderNumber", order.get("orderNumber").getAsString());
                JsonArray list = new JsonArray();
                list.add(created);
                JsonObject result = new JsonObject();
                result.add("orders", list);
                return Response.data(result);
            }
        });
    }

    /** Sets a line's quantity: 0 or less marks it deleted; more than the SKU's available amount is refused. */
    private Response setQuantity(Cart cart, long sku, int quantity) {
        JsonObject product = skus.get(sku);
        if (product == null) return Response.error(404, "No product with SKU " + sku);
        int available = product.get("availableAmount").getAsInt();
        if (quantity > available) return Response.error(400, "Only " + available + " of " + product.get("name").getAsString() + " available");
        Line line = line(cart, sku);
        if (line == null) {
            if (quantity <= 0) return null;
            cart.lines.add(new Line(sku, quantity));
        } else if (quantity <= 0) {
            line.deleted = true;
        } else {
            line.quantity = quantity;
            line.deleted = false;
        }
        cart.version++;
        return null;
    }

    private Response changeLine(Request request, java.util.function.Consumer<Line> change) {
        Cart cart = cart(request);
        synchronized (cart) {
            Line line = line(cart, skuOf(request.json().getAsJsonObject("id").get("sku")));
            if (line == null) return Response.error(404, "No such cart line");
            change.accept(line);
            cart.version++;
            return fullCart(cart);
        }
    }

    private static Line line(Cart cart, long sku) {
        for (Line line : cart.lines) if (line.sku == sku) return line;
        return null;
    }

    /** A SKU as a number, or as the catalog's code ("1001-41"). */
    private long skuOf(JsonElement value) {
        String text = value.getAsString();
        for (JsonObject product : skus.values()) {
            if (product.get("skuCode").getAsString().equals(text)) return product.get("sku").getAsLong();
        }
        return Long.parseLong(text);
    }

    private static String format(JsonObject body) {
        return body.has("cartFormat") && !body.get("cartFormat").isJsonNull() ? body.get("cartFormat").getAsString() : "FULL";
    }

    private Cart cart(Request request) {
        Map<String, Object> state = request.session != null ? request.session.state : guestState;
        return (Cart) state.computeIfAbsent("ordering.cart", k -> new Cart());
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> orders(Request request) {
        Map<String, Object> state = request.session != null ? request.session.state : guestState;
        return (List<JsonObject>) state.computeIfAbsent("ordering.orders", k -> new ArrayList<JsonObject>());
    }

    /** {"data": {"cartFull": ..., "cartLite": ...}}; the full cart only when the FULL format is asked for. */
    private Response cartResponse(Cart cart, String format) {
        JsonObject data = new JsonObject();
        data.add("cartFull", "LITE".equals(format) ? JsonNull.INSTANCE : cartFull(cart));
        data.add("cartLite", cartLite(cart));
        return Response.data(data);
    }

    /** {"data": {"cart": ...}} */
    private Response fullCart(Cart cart) {
        JsonObject data = new JsonObject();
        data.add("cart", cartFull(cart));
        return Response.data(data);
    }

    private JsonObject money(long value) {
        JsonObject money = new JsonObject();
        money.addProperty("currency", currency);
        money.addProperty("value", value);
        return money;
    }

    private JsonObject itemId(Line line) {
        JsonObject id = new JsonObject();
        id.addProperty("productId", skus.get(line.sku).get("productId").getAsString());
        id.addProperty("sku", line.sku);
        return id;
    }

    private JsonObject item(Line line, boolean full) {
        JsonObject product = skus.get(line.sku);
        long price = product.get("price").getAsLong();
        long catalogPrice = product.get("catalogPrice").getAsLong();
        JsonObject item = new JsonObject();
        item.add("cartItemId", itemId(line));
        item.addProperty("name", product.get("name").getAsString());
        item.addProperty("image", "");
        JsonArray params = new JsonArray();
        if (!product.get("size").getAsString().isEmpty()) {
            JsonObject size = new JsonObject();
            size.addProperty("name", "Size");
            size.addProperty("value", product.get("size").getAsString());
            params.add(size);
        }
        item.add("params", params);
        item.addProperty("quantity", line.quantity);
        item.add("itemPrice", money(price));
        item.add("itemPriceWoDiscount", money(catalogPrice));
        item.add("totalPrice", money(price * line.quantity));
        item.add("totalPriceWoDiscount", money(catalogPrice * line.quantity));
        item.add("catalogPrice", money(catalogPrice * line.quantity));
        item.add("catalogDiscount", money((catalogPrice - price) * line.quantity));
        if (full) {
            item.addProperty("availableAmount", product.get("availableAmount").getAsInt());
            item.add("badges", new JsonArray());
            item.addProperty("hasInstallment", product.get("hasInstallment").getAsBoolean());
            item.addProperty("wareAdditionDate", line.added);
            item.add("deliveryServices", new JsonArray());
        }
        return item;
    }

    private JsonObject cartFull(Cart cart) {
        JsonArray items = new JsonArray();
        JsonArray deleted = new JsonArray();
        long total = 0;
        long woDiscount = 0;
        int amount = 0;
        for (Line line : cart.lines) {
            if (line.deleted) {
                deleted.add(item(line, false));
                continue;
            }
            items.add(item(line, true));
            JsonObject product = skus.get(line.sku);
            total += product.get("price").getAsLong() * line.quantity;
            woDiscount += product.get("catalogPrice").getAsLong() * line.quantity;
            amount += line.quantity;
        }
        long promo = cart.promoCode == null ? 0 : total * promoCodes.get(cart.promoCode) / 100;
        JsonObject totals = new JsonObject();
        totals.addProperty("productsAmount", amount);
        totals.add("priceWoDiscount", money(woDiscount));
        totals.add("catalogDiscount", money(woDiscount - total));
        totals.add("bonuses", money(0));
        totals.add("promo", money(promo));
        totals.add("total", money(total - promo));
        totals.add("totalDeliveryCost", money(0));
        totals.add("totalWoDelivery", money(total - promo));
        totals.addProperty("pendingPotentialBonuses", (float) ((total - promo) * bonusPercent / 100));
        totals.add("pendingPotentialBonusesPromo", new JsonArray());

        JsonObject full = new JsonObject();
        full.addProperty("version", cart.version);
        full.addProperty("bonusApplied", false);
        full.add("unallocatedItems", items);
        full.add("deletedItems", deleted);
        full.add("soldOutLines", new JsonArray());
        JsonArray codes = new JsonArray();
        if (cart.promoCode != null) codes.add(cart.promoCode);
        full.add("promoCodes", codes);
        full.add("obtainPoints", new JsonArray());
        full.add("banners", new JsonArray());
        full.add("totals", totals);
        JsonObject deliveryInfo = new JsonObject();
        deliveryInfo.addProperty("isSingleStorePickupEnabled", true);
        deliveryInfo.addProperty("isSingleDeliveryEnabled", true);
        full.add("deliveryInfo", deliveryInfo);
        full.addProperty("isBonusAvailable", false);
        return full;
    }

    private JsonObject cartLite(Cart cart) {
        JsonArray items = new JsonArray();
        for (Line line : cart.lines) {
            if (line.deleted) continue;
            JsonObject full = item(line, false);
            JsonObject item = new JsonObject();
            item.addProperty("productId", full.getAsJsonObject("cartItemId").get("productId").getAsString());
            item.addProperty("sku", line.sku);
            item.addProperty("quantity", line.quantity);
            item.add("name", full.get("name"));
            item.add("totalPrice", full.get("totalPrice"));
            item.add("totalPriceWoDiscount", full.get("totalPriceWoDiscount"));
            item.add("catalogPrice", full.get("catalogPrice"));
            item.add("catalogDiscount", full.get("catalogDiscount"));
            items.add(item);
        }
        JsonObject lite = new JsonObject();
        lite.add("items", items);
        lite.addProperty("version", cart.version);
        return lite;
    }
}
