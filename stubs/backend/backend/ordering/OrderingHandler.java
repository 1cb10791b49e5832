// Stands in for the shop backend's cart and order endpoints (v1/cart..., v2/cart/add, v1/cart/submit, order history).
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
 * cart (with the current cart version) makes an order of its lines and empties it; orders are listed (by filter),
 * read one by one, cancelled with one of their cancel reasons, asked about (their FAQ), paid through SBP (a new
 * payment intention per request) or by card in a bank page that the backend confirms. The cart offers instalments
 * (available when all its lines allow them).
 */
public final class OrderingHandler implements BackendServer.Part {

    /** The ways a line of the new cart can be got (any line here can go each of them). */
    private static final String[] CART2_WAYS = {"DELIVERY", "PICKUP", "PICKPOINT"};

    private final Map<Long, JsonObject> skus = new LinkedHashMap<>();
    private final Map<String, Integer> promoCodes = new LinkedHashMap<>();
    private final Map<String, JsonObject> giftCards = new ConcurrentHashMap<>();
    /** Shared carts (the cart's share menu): a snapshot's lines as sku and quantity, by the snapshot's id. */
    private final Map<String, List<long[]>> snapshots = new ConcurrentHashMap<>();
    private final Map<String, Object> guestState = new ConcurrentHashMap<>();
    private final AtomicInteger orderNumbers = new AtomicInteger(100000);
    private final AtomicInteger pickupQueue = new AtomicInteger();
    private final AtomicInteger paymentIntentions = new AtomicInteger();
    private final AtomicInteger cardPayments = new AtomicInteger();
    private final AtomicInteger obtainPointIds = new AtomicInteger();
    private final Map<String, JsonObject> cardPaymentOrders = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sbpPaymentOrders = new ConcurrentHashMap<>();
    private final Map<String, Boolean> sbpPaidIntentions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> epayInvoices = new ConcurrentHashMap<>();
    private final AtomicInteger epayInvoiceIds = new AtomicInteger();
    private int prolongateDays;
    private String currency;
    private int bonusPercent;
    private JsonObject faq;
    private JsonArray bonusPromos;
    private JsonObject installmentBanner;
    private JsonArray sbpMembers;
    private JsonObject thanksForOrderBanner;
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    private JsonArray paymentMethods;
    private JsonObject googlePayGateway;
    private JsonObject samsungPayMerchant;
    private JsonObject epayMerchant;
    private final Map<String, JsonObject> pickpoints = new LinkedHashMap<>();
    private long courierCost;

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

    /** How a group of lines is obtained: own-store pickup (a shop) or courier delivery (an address, a date and slot). */
    static final class ObtainPoint {
        final String id;
        final String type;
        final List<Long> skus = new ArrayList<>();
        JsonObject shop;
        JsonObject pickpoint;
        JsonObject address;
        String date;
        String timeSlot;
        String paymentMethodId;
        JsonObject receiver;

        ObtainPoint(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    static final class Cart {
        final List<Line> lines = new ArrayList<>();
        final List<ObtainPoint> obtainPoints = new ArrayList<>();
        String promoCode;
        String ownerFio;
        String ownerEmail;
        /** A signed-in session's phone (Session.state "phone"), the owner's phone. */
        String ownerPhone;
        int version = 1;
    }

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("ordering");
        currency = data.get("currency").getAsString();
        bonusPercent = data.get("bonusPercent").getAsInt();
        prolongateDays = data.get("prolongateDays").getAsInt();
        data.getAsJsonArray("products").forEach(p -> skus.put(p.getAsJsonObject().get("sku").getAsLong(), p.getAsJsonObject()));
        data.getAsJsonObject("promoCodes").entrySet().forEach(e -> promoCodes.put(e.getKey(), e.getValue().getAsInt()));
        faq = data.getAsJsonObject("faq");
        bonusPromos = data.getAsJsonArray("bonusPromos");
        installmentBanner = data.getAsJsonObject("installmentBanner");
        sbpMembers = data.getAsJsonArray("sbpMembers");
        thanksForOrderBanner = data.getAsJsonObject("thanksForOrderBanner");
        paymentMethods = data.getAsJsonArray("paymentMethods");
        googlePayGateway = data.getAsJsonObject("googlePayGateway");
        samsungPayMerchant = data.getAsJsonObject("samsungPayMerchant");
        epayMerchant = data.getAsJsonObject("epayMerchant");
        courierCost = data.get("courierCost").getAsLong();
        data.getAsJsonArray("pickpoints").forEach(e -> pickpoints.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject()));
        BackendServer.data("stores").getAsJsonArray("shops").forEach(e -> shops.put(e.getAsJsonObject().get("shopNumber").getAsString(), e.getAsJsonObject()));
        data.getAsJsonArray("giftCards").forEach(c -> giftCards.put(c.getAsJsonObject().get("number").getAsString(), c.getAsJsonObject().deepCopy()));

        registerOrders(server);
        registerOrderActions(server);
        registerGiftCards(server);
        registerObtainPoints(server);
        registerCart2(server);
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
        // A snapshot of the cart's lines to share: kept under a new id, answered as the app's shared-cart link.
        server.route("POST", "v1/cart/createSnapshot", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                List<long[]> lines = new ArrayList<>();
                for (Line line : cart.lines) if (!line.deleted) lines.add(new long[] {line.sku, line.quantity});
                if (lines.isEmpty()) return Response.error(400, "The cart is empty");
                String id = "S" + (snapshots.size() + 1);
                snapshots.put(id, lines);
                JsonObject snapshot = new JsonObject();
                snapshot.addProperty("snapshotUrl", "belmevo://basket/checkout.do?specificationId=" + id);
                return Response.data(snapshot);
            }
        });
        // A shared cart's link opened: the snapshot named by the link's specificationId (or by the id alone) adds its
        // lines to the cart.
        server.route("POST", "v1/cart/applySnapshot", request -> {
            String ref = request.json().get("snapshotUrl").getAsString();
            int at = ref.indexOf("specificationId=");
            List<long[]> shared = snapshots.get(at < 0 ? ref : ref.substring(at + "specificationId=".length()).split("&")[0]);
            if (shared == null) return Response.error(404, "No such shared cart");
            Cart cart = cart(request);
            synchronized (cart) {
                for (long[] sharedLine : shared) {
                    Line line = line(cart, sharedLine[0]);
                    Response refused = setQuantity(cart, sharedLine[0], (int) sharedLine[1] + (line == null || line.deleted ? 0 : line.quantity));
                    if (refused != null) return refused;
                }
                return fullCart(cart);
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
                JsonArray list = new JsonArray();
                if (cart.obtainPoints.isEmpty()) {
                    if (full.getAsJsonArray("unallocatedItems").isEmpty()) return Response.error(400, "The cart is empty");
                    list.add(created(placeOrder(request, full, null)));
                } else {
                    // With obtain points chosen, every line must have one, and each point becomes its own order.
                    if (!full.getAsJsonArray("unallocatedItems").isEmpty()) return Response.error(400, "Choose how to get every product");
                    for (ObtainPoint point : cart.obtainPoints) {
                        if ("DELIVERY".equals(point.type) && (point.address == null || point.date == null)) {
                            return Response.error(400, "Enter the delivery address, date and time");
                        }
                    }
                    for (JsonElement point : full.getAsJsonArray("obtainPoints")) {
                        JsonObject one = full.deepCopy();
                        one.add("unallocatedItems", point.getAsJsonObject().get("cartItems"));
                        one.add("totals", potentialTotalsAsCart(point.getAsJsonObject().getAsJsonObject("potentialOrder").getAsJsonObject("totals")));
                        list.add(created(placeOrder(request, one, obtainPoint(cart, point.getAsJsonObject().get("obtainPointId").getAsString()))));
                    }
                }
                cart.lines.clear();
                cart.obtainPoints.clear();
                cart.promoCode = null;
                cart.version++;
                JsonObject result = new JsonObject();
                result.add("orders", list);
                return Response.data(result);
            }
        });
    }

    private JsonObject created(JsonObject order) {
        JsonObject created = new JsonObject();
        created.addProperty("orderNumber", order.get("number").getAsString());
        return created;
    }

    /** An order of the full cart's lines; with an obtain point, it is delivered or picked up as that point says. */
    private JsonObject placeOrder(Request request, JsonObject full, ObtainPoint point) {
        JsonObject order = order(String.valueOf(orderNumbers.incrementAndGet()), full);
        if (point != null) {
            JsonObject info = new JsonObject();
            info.add("type", deliveryType(point.type));
            if (point.shop != null) {
                JsonObject pickup = new JsonObject();
                pickup.addProperty("shopId", point.shop.get("shopNumber").getAsString());
                pickup.add("shopAddress", point.shop.get("address"));
                pickup.add("shopName", point.shop.get("name"));
                // Curbside pickup at the shops with their own parking: every format but the convenience store.
                pickup.addProperty("isPickUpAutoAvailable", !point.shop.get("isConvenience").getAsBoolean());
                info.add("intPickup", pickup);
            }
            if (point.pickpoint != null) {
                JsonObject pickup = new JsonObject();
                pickup.addProperty("pickpointId", point.pickpoint.get("id").getAsLong());
                pickup.add("name", point.pickpoint.get("name"));
                pickup.add("address", point.pickpoint.get("address"));
                pickup.add("workTime", point.pickpoint.get("workTime"));
                info.add("extPickup", pickup);
            }
            if (point.address != null) {
                JsonObject delivery = new JsonObject();
                delivery.addProperty("address", addressText(point.address));
                info.add("delivery", delivery);
            }
            order.add("deliveryInfo", info);
            if (point.paymentMethodId != null) {
                JsonObject method = paymentMethod(point.paymentMethodId);
                JsonObject chosen = new JsonObject();
                chosen.add("id", method.get("id"));
                chosen.add("name", method.get("name"));
                chosen.add("paymentMethod", method.get("id"));
                order.getAsJsonObject("payment").add("paymentMethod", chosen);
                // Paid on receipt: nothing is offered to pay online.
                if (!"ONLINE".equals(point.paymentMethodId)) order.getAsJsonObject("payment").add("paymentTools", new JsonArray());
            }
        }
        orders(request).add(order);
        return order;
    }

    private static String addressText(JsonObject address) {
        String text = address.get("street").getAsString() + ", " + address.get("house").getAsString();
        return address.has("apartment") && !address.get("apartment").isJsonNull() ? text + ", apt " + address.get("apartment").getAsString() : text;
    }

    private static JsonObject deliveryType(String type) {
        JsonObject item = new JsonObject();
        item.addProperty("title", "DELIVERY".equals(type) ? "Courier delivery" : "PICKPOINT".equals(type) ? "Pickup point" : "Pickup from the store");
        item.addProperty("value", type);
        return item;
    }

    /** A potential order's totals in the full cart's names (the order is made from those). */
    private static JsonObject potentialTotalsAsCart(JsonObject totals) {
        JsonObject cart = new JsonObject();
        cart.add("priceWoDiscount", totals.get("totalCatalogCost"));
        cart.add("totalDeliveryCost", totals.get("totalDeliveryCost"));
        cart.add("bonuses", totals.get("totalBonusesUsed"));
        cart.add("total", totals.get("totalCost"));
        cart.add("promo", totals.get("promo"));
        cart.add("catalogDiscount", totals.get("catalogDiscount"));
        return cart;
    }

    /** A payment method of the data (its "paymentMethod" block) by id, or null. */
    private JsonObject paymentMethod(String id) {
        for (JsonElement option : paymentMethods) {
            JsonObject method = option.getAsJsonObject().getAsJsonObject("paymentMethod");
            if (method.get("id").getAsString().equals(id)) return method;
        }
        return null;
    }

    private static ObtainPoint obtainPoint(Cart cart, String id) {
        for (ObtainPoint point : cart.obtainPoints) if (point.id.equals(id)) return point;
        return null;
    }

    /** Moves the given lines into a new obtain point (out of any other); points left without lines go. */
    private ObtainPoint newObtainPoint(Cart cart, String type, JsonArray cartItemIds, String skuKey) {
        ObtainPoint point = new ObtainPoint("op" + obtainPointIds.incrementAndGet(), type);
        for (JsonElement id : cartItemIds) {
            long sku = skuOf(id.getAsJsonObject().get(skuKey));
            Line line = line(cart, sku);
            if (line == null || line.deleted) continue;
            for (ObtainPoint other : cart.obtainPoints) other.skus.remove(sku);
            point.skus.add(sku);
        }
        cart.obtainPoints.removeIf(p -> p.skus.isEmpty());
        if (!point.skus.isEmpty()) cart.obtainPoints.add(point);
        cart.version++;
        return point;
    }

    /** A partner pickup point as the cart's availability lists it (PickupPoint). */
    private static JsonObject pickpointJson(JsonObject pickpoint) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "address", "workTime", "phone", "wareStoragePeriod", "type"}) o.add(k, pickpoint.get(k));
        o.add("metroStations", new JsonArray());
        o.add("providedServices", pickpoint.has("providedServices") ? pickpoint.get("providedServices") : new JsonArray());
        o.addProperty("isConvenience", false);
        return o;
    }

    /** A shop as the cart's availability lists it (ApiShopBase), from the stores part's data. */
    private JsonObject shopBase(JsonObject shop) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "address", "shopNumber", "name", "isConvenience"}) o.add(k, shop.get(k));
        JsonObject point = new JsonObject();
        point.add("lat", shop.get("lat"));
        point.add("lng", shop.get("lng"));
        o.add("geoPoint", point);
        o.add("weekSchedule", new JsonArray());
        o.add("metroStations", new JsonArray());
        return o;
    }

    /**
     * Delivery and pickup: the shops that can give the lines (v2/cart/internalPickupAvailability: every shop of the
     * data, in stock when each line's SKU has enough, else by supply in 3 days), obtain points for own-store pickup
     * and courier delivery, partner pickup points (v1/cart/externalPickupAvailability, v1/cart/obtainPoint/externalPickup),
     * a courier point's address and date/slot, the owner, and a potential order's payment method and receiver.
     */
    private void registerObtainPoints(BackendServer server) {
        server.route("POST", "v2/cart/internalPickupAvailability", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                boolean inStock = true;
                for (JsonElement id : request.json().getAsJsonArray("cartItemIds")) {
                    long sku = skuOf(id.getAsJsonObject().get("sku"));
                    Line line = line(cart, sku);
                    if (line == null) return Response.error(404, "No such cart line");
                    if (line.quantity > skus.get(sku).get("storeStock").getAsInt()) inStock = false;
                }
                JsonArray list = new JsonArray();
                for (JsonObject shop : shops.values()) {
                    JsonObject item = new JsonObject();
                    item.add("shop", shopBase(shop));
                    item.addProperty("totalAvailabilityDateTime", OffsetDateTime.now().withNano(0).plusDays(inStock ? 0 : 3).toString());
                    item.addProperty("totalPrepay", false);
                    item.addProperty("storeTerm", 5);
                    item.addProperty("availability", inStock ? "IN_STOCK" : "SUPPLY");
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Response.data(data);
            }
        });
        server.route("POST", "v1/cart/obtainPoint/internalPickup", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                JsonObject shop = shops.get(body.get("shopNumber").getAsString());
                if (shop == null) return Response.error(404, "No shop " + body.get("shopNumber").getAsString());
                ObtainPoint point = newObtainPoint(cart, "PICKUP", body.getAsJsonArray("cartItemIds"), "sku");
                point.shop = shop;
                point.date = java.time.LocalDate.now().toString();
                return fullCart(cart);
            }
        });
        // Partner pickup points: each takes a line for its delivery cost, ready after its days.
        server.route("POST", "v1/cart/externalPickupAvailability", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                Line line = line(cart, skuOf(request.json().getAsJsonObject("cartItemId").get("sku")));
                if (line == null || line.deleted) return Response.error(404, "No such cart line");
                JsonArray list = new JsonArray();
                for (JsonObject pickpoint : pickpoints.values()) {
                    JsonObject item = new JsonObject();
                    item.add("pickpoint", pickpointJson(pickpoint));
                    item.addProperty("availabilityDate", java.time.LocalDate.now().plusDays(pickpoint.get("days").getAsInt()).toString());
                    item.addProperty("needPrepay", false);
                    item.add("deliveryCost", money(pickpoint.get("deliveryCost").getAsLong()));
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Response.data(data);
            }
        });
        server.route("POST", "v1/cart/obtainPoint/externalPickup", request -> externalPickup(request, this::fullCart));
        server.route("POST", "v2/cart/obtainPoint/delivery", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                newObtainPoint(cart, "DELIVERY", request.json().getAsJsonArray("cartItemIds"), "sku");
                return fullCart(cart);
            }
        });
        server.route("POST", "v2/cart/obtainPoint/{obtainPointId}/setAddress", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                ObtainPoint point = obtainPoint(cart, request.pathParams.get("obtainPointId"));
                if (point == null || !"DELIVERY".equals(point.type)) return Response.error(404, "No courier delivery point");
                JsonObject address = request.json().getAsJsonObject("deliveryAddressInfo");
                if (address == null || !address.has("street") || !address.has("house")) return Response.error(400, "Enter the street and house");
                point.address = address;
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("POST", "v1/cart/obtainPoint/{obtainPointId}/setDateTime", request -> setDateTime(request, this::fullCart));
        // Someone else receives a potential order: a name and a phone or e-mail; deleting it leaves the owner as receiver.
        server.route("POST", "v1/cart/order/{potentialOrderId}/receiver", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                ObtainPoint point = obtainPoint(cart, request.pathParams.get("potentialOrderId"));
                if (point == null) return Response.error(404, "No such potential order");
                JsonObject receiver = request.json().getAsJsonObject("receiver");
                boolean reachable = receiver != null && (receiver.has("phone") && !receiver.get("phone").isJsonNull()
                        || receiver.has("email") && !receiver.get("email").isJsonNull());
                if (receiver == null || !receiver.has("fio") || receiver.get("fio").getAsString().isBlank() || !reachable) {
                    return Response.error(400, "Enter the receiver's name and a phone or e-mail");
                }
                point.receiver = receiver;
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("DELETE", "v1/cart/order/{potentialOrderId}/receiver", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                ObtainPoint point = obtainPoint(cart, request.pathParams.get("potentialOrderId"));
                if (point == null) return Response.error(404, "No such potential order");
                point.receiver = null;
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("POST", "v1/cart/setOwner", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                String email = body.get("email").getAsString();
                if (body.get("fio").getAsString().isBlank() || !email.contains("@")) return Response.error(400, "Enter the name and a valid e-mail");
                cart.ownerFio = body.get("fio").getAsString();
                cart.ownerEmail = email;
                cart.version++;
                return fullCart(cart);
            }
        });
        server.route("GET", "v1/cart/order/{potentialOrderId}/paymentMethods/", request -> {
            JsonObject data = new JsonObject();
            data.add("list", paymentMethods);
            return Response.data(data);
        });
        server.route("POST", "v1/cart/order/{potentialOrderId}/paymentMethods/", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                ObtainPoint point = obtainPoint(cart, request.pathParams.get("potentialOrderId"));
                if (point == null) return Response.error(404, "No such potential order");
                String id = request.json().get("paymentMethodId").getAsString();
                if (paymentMethod(id) == null) return Response.error(400, "No payment method " + id);
                point.paymentMethodId = id;
                cart.version++;
                return fullCart(cart);
            }
        });
    }

    /**
     * The ePay service's post link: an invoice it reports paid ({"invoiceId", "code": "ok"}) pays its order. The
     * backend's ePay stand-in (backend.epay) posts here once it took a card payment.
     */
    public Response epayPost(JsonObject body) {
        JsonObject order = epayInvoices.get(body.get("invoiceId").getAsString());
        if (order == null) return Response.error(404, "No such invoice");
        if (!"ok".equals(body.get("code").getAsString())) return Response.data(new JsonObject());
        synchronized (order) {
            order.getAsJsonObject("payment").addProperty("isPayed", true);
            order.getAsJsonObject("payment").addProperty("eCheckUrl", "https://receipts.example/check/" + order.get("number").getAsString());
        }
        return Response.data(new JsonObject());
    }

    /** The order history (v3/orderHistory, filters "active" and "cancelled"), one order, and cancelling one. */
    private void registerOrders(BackendServer server) {
        // The thank-you screen's banner: given only for orders of this session.
        server.route("POST", "v1/orderHistory/thanksForOrder", request -> {
            JsonArray numbers = request.json().getAsJsonArray("orderNumbers");
            boolean mine = !numbers.isEmpty();
            for (JsonElement number : numbers) if (findOrder(request, number.getAsString()) == null) mine = false;
            JsonObject data = new JsonObject();
            data.add("thanksForOrderBanner", mine ? thanksForOrderBanner : JsonNull.INSTANCE);
            return Response.data(data);
        });
        server.route("GET", "v3/orderHistory", request -> {
            String filter = request.query.get("filterId");
            JsonArray list = new JsonArray();
            List<JsonObject> mine = orders(request);
            synchronized (mine) {
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject order = mine.get(i);
                    boolean cancelled = order.get("isCancelled").getAsBoolean();
                    if ("active".equals(filter) && cancelled || "cancelled".equals(filter) && !cancelled) continue;
                    JsonObject item = new JsonObject();
                    item.add("number", order.get("number"));
                    item.add("date", order.get("createdDate"));
                    item.add("status", order.get("status"));
                    item.add("totalSum", order.getAsJsonObject("totals").get("totalCost"));
                    list.add(item);
                }
            }
            JsonArray filters = new JsonArray();
            for (String[] f : new String[][] {{"active", "Active"}, {"cancelled", "Cancelled"}}) {
                JsonObject one = new JsonObject();
                one.addProperty("id", f[0]);
                one.addProperty("name", f[1]);
                filters.add(one);
            }
            JsonObject data = new JsonObject();
            data.add("orders", list);
            data.add("filters", filters);
            return Response.data(data);
        });
        server.route("GET", "v3/order/{orderNumber}", request -> {
            JsonObject order = findOrder(request, request.pathParams.get("orderNumber"));
            if (order == null) return Response.error(404, "No order " + request.pathParams.get("orderNumber"));
            JsonObject data = new JsonObject();
            data.add("order", order);
            return Response.data(data);
        });
        server.route("POST", "v2/orderHistory/numbers", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement number : request.json().getAsJsonArray("numbers")) {
                JsonObject order = findOrder(request, number.getAsString());
                if (order != null) found.add(order);
            }
            return Response.list(found);
        });
        // An order's SBP payment: a new payment intention and the bank link that pays it, for an order still to pay.
        server.route("POST", "v1/payment/qrc", request -> {
            String number = request.json().get("orderNumber").getAsString();
            JsonObject order = findOrder(request, number);
            if (order == null) return Response.error(404, "No order " + number);
            synchronized (order) {
                if (order.get("isCancelled").getAsBoolean()) return Response.error(400, "The order is cancelled");
            }
            String intention = "sbp-" + paymentIntentions.incrementAndGet();
            sbpPaymentOrders.put(intention, order);
            JsonObject data = new JsonObject();
            data.addProperty("paymentIntentionId", intention);
            data.addProperty("url", "https://qr.nspk.example/pay/" + intention);
            return Response.data(data);
        });
        // The bank app paying an SBP link (the bank's side): the intention is paid, and so is its order.
        server.route("POST", "sbp/pay/{id}", request -> {
            String intention = request.pathParams.get("id");
            JsonObject order = sbpPaymentOrders.get(intention);
            if (order == null) return Response.error(404, "No such payment");
            synchronized (order) {
                if (order.get("isCancelled").getAsBoolean()) return Response.error(400, "The order is cancelled");
                // The intention is marked paid on this request alone, with no account debited and
                // no amount checked; in the real Faster Payments System (SBP), the payer's bank
                // confirms the transfer before the payment succeeds.
                sbpPaidIntentions.put(intention, true);
                order.getAsJsonObject("payment").addProperty("isPayed", true);
                order.getAsJsonObject("payment").addProperty("eCheckUrl", "https://receipts.example/check/" + order.get("number").getAsString());
            }
            return Response.data(new JsonObject());
        });
        // The app asking how an order's SBP payment stands: SUCCESS once the bank paid it, IN_PROGRESS until then.
        server.route("POST", "v1/payment/checkIntention", request -> {
            JsonObject body = request.json();
            String intention = body.get("paymentIntentionId").getAsString();
            JsonObject order = sbpPaymentOrders.get(intention);
            if (order == null || findOrder(request, body.get("orderNumber").getAsString()) != order) {
                return Response.error(400, "PAYMENT_INTENTION_ID_IS_BAD", "No such payment for the order");
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", sbpPaidIntentions.containsKey(intention) ? "SUCCESS" : "IN_PROGRESS");
            return Response.data(data);
        });
        // An order's Halyk ePay payment: the merchant's credentials (the client secret in the payload after a
        // 32-character prefix, as Base64 JSON) and a new invoice for the order's total, whose post link the ePay service
        // calls once it has paid the invoice.
        server.route("GET", "v1/payment/epay", request -> {
            String number = request.query.get("orderNumber");
            JsonObject order = number == null ? null : findOrder(request, number);
            if (order == null) return Response.error(404, "No order " + number);
            JsonObject invoice = new JsonObject();
            String id = String.format("%09d", epayInvoiceIds.incrementAndGet());
            synchronized (order) {
                if (order.get("isCancelled").getAsBoolean()) return Response.error(400, "The order is cancelled");
                if (order.getAsJsonObject("payment").get("isPayed").getAsBoolean()) return Response.error(400, "The order is already paid");
                invoice.addProperty("amount", order.getAsJsonObject("totals").getAsJsonObject("totalCost").get("value").getAsLong() / 100.0);
            }
            epayInvoices.put(id, order);
            String link = "http://" + request.header("Host") + "/";
            invoice.addProperty("id", id);
            invoice.addProperty("currency", currency);
            invoice.addProperty("recurrent", false);
            invoice.addProperty("postLink", link + "epay/post");
            invoice.addProperty("failurePostLink", link + "epay/post");
            invoice.addProperty("backLink", link + "epay/back");
            invoice.addProperty("failureBackLink", link + "epay/back");
            JsonObject auth = epayMerchant.deepCopy();
            JsonObject secret = new JsonObject();
            secret.add("clientSecret", auth.remove("clientSecret"));
            auth.addProperty("payload", "0".repeat(32) + java.util.Base64.getEncoder().encodeToString(secret.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            JsonObject data = new JsonObject();
            data.add("auth", auth);
            data.add("invoice", invoice);
            return Response.data(data);
        });
        // The ePay service's post link (the service's side): an invoice it reports paid ("ok") pays its order.
        server.route("POST", "epay/post", request -> epayPost(request.json()));
        // An order's Google Pay settings: the payment gateway's parameters for an order still to pay, which the app
        // hands to Google Pay with the order's token request.
        server.route("GET", "v1/payment/merchantSettings/gpay", request -> {
            String number = request.query.get("orderNumber");
            JsonObject order = number == null ? null : findOrder(request, number);
            if (order == null) return Response.error(404, "No order " + number);
            synchronized (order) {
                if (order.getAsJsonObject("payment").get("isPayed").getAsBoolean()) return Response.error(400, "The order is paid");
            }
            return Response.data(googlePayGateway.deepCopy());
        });
        // An order's Samsung Pay settings: the merchant and its in-app service for an order still to pay.
        server.route("GET", "v1/payment/merchantSettings/spay", request -> {
            String number = request.query.get("orderNumber");
            JsonObject order = number == null ? null : findOrder(request, number);
            if (order == null) return Response.error(404, "No order " + number);
            synchronized (order) {
                if (order.getAsJsonObject("payment").get("isPayed").getAsBoolean()) return Response.error(400, "The order is paid");
            }
            return Response.data(samsungPayMerchant.deepCopy());
        });
        // The SBP members dictionary: the banks whose apps open an SBP link (on their own scheme).
        server.route("GET", "proxyapp/c2bmembers.json", request -> {
            JsonObject members = new JsonObject();
            members.add("dictionary", sbpMembers);
            return new Response(200, BackendServer.GSON.toJson(members));
        });
        // Paying an order (or a gift-card invoice) by card: a payment in the bank's page (its address), the page
        // taking the card, and the app's confirmation once the page came back to the success address: only a payment the
        // page took pays the order.
        server.route("POST", "v1/payment/url", request -> {
            JsonObject body = request.json();
            String number = body.get("orderNumber").getAsString();
            JsonObject order = orderOrEgcInvoice(server, request, number);
            if (order == null) return Response.error(404, "No order " + number);
            String id = "card-" + cardPayments.incrementAndGet();
            boolean taldaVel = body.has("isTaldaVel") && body.get("isTaldaVel").getAsBoolean();
            synchronized (order) {
                if (order.get("isCancelled").getAsBoolean()) return Response.error(400, "The order is cancelled");
                if (order.getAsJsonObject("payment").get("isPayed").getAsBoolean()) return Response.error(400, "The order is already paid");
                JsonObject card = new JsonObject();
                card.addProperty("id", id);
                card.addProperty("urlSuccess", body.get("urlSuccess").getAsString());
                card.addProperty("urlFail", body.get("urlFail").getAsString());
                card.addProperty("paid", false);
                card.addProperty("taldaVel", taldaVel);
                order.add("cardPayment", card);
            }
            cardPaymentOrders.put(id, order);
            JsonObject data = new JsonObject();
            // A SberPay payment is a link the SberPay app opens (it pays on the same page's terms).
            data.addProperty("paymentUrl", taldaVel ? "taldavel://pay/" + id : "http://" + request.header("Host") + "/payment/page/" + id);
            return Response.data(data);
        });
        // The bank's page: a card number it takes (16 digits) pays, and the page goes on to the success address.
        server.route("POST", "payment/page/{id}", request -> {
            JsonObject order = cardPaymentOrders.get(request.pathParams.get("id"));
            if (order == null) return Response.error(404, "No such payment");
            String cardNumber = request.json().has("card") ? request.json().get("card").getAsString().replace(" ", "") : "";
            synchronized (order) {
                JsonObject card = order.getAsJsonObject("cardPayment");
                // Any 16 digits count as a card taken here, with no expiry, security code or
                // issuer authorization checked; a real bank payment page takes a card only once
                // the issuer has authorized the charge.
                boolean taken = cardNumber.matches("\\d{16}");
                card.addProperty("paid", taken);
                // SberPay pays the order itself; the app only hears the outcome through its return link.
                if (taken && card.get("taldaVel").getAsBoolean()) order.getAsJsonObject("payment").addProperty("isPayed", true);
                JsonObject data = new JsonObject();
                data.addProperty("redirect", card.get(taken ? "urlSuccess" : "urlFail").getAsString() + "?payment=" + card.get("id").getAsString());
                return Response.data(data);
            }
        });
        server.route("POST", "v1/payment/confirm", request -> {
            String number = request.json().get("orderNumber").getAsString();
            JsonObject order = orderOrEgcInvoice(server, request, number);
            if (order == null) return Response.error(404, "No order " + number);
            synchronized (order) {
                JsonObject card = order.getAsJsonObject("cardPayment");
                if (card == null || !card.get("paid").getAsBoolean()) return Response.error(400, "The payment is not complete");
                order.getAsJsonObject("payment").addProperty("isPayed", true);
                order.getAsJsonObject("payment").addProperty("eCheckUrl", "https://receipts.example/check/" + number);
            }
            return Response.data(new JsonObject());
        });
        // An order's questions and answers: the cancelling one only while the order can still be cancelled.
        server.route("GET", "v1/order/faq", request -> {
            JsonObject order = findOrder(request, request.query.get("orderNumber"));
            if (order == null) return Response.error(404, "No order " + request.query.get("orderNumber"));
            boolean cancellable;
            synchronized (order) {
                cancellable = order.getAsJsonArray("possibleActions").contains(new com.google.gson.JsonPrimitive("CANCEL-ORDER"));
            }
            JsonArray questions = new JsonArray();
            for (JsonElement q : faq.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                if (question.has("whileCancellable") && !cancellable) continue;
                JsonObject item = new JsonObject();
                item.add("question", question.get("question"));
                item.add("url", question.get("url"));
                questions.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("questionList", questions);
            data.add("buttonName", faq.get("buttonName"));
            data.add("buttonDeeplink", faq.get("buttonDeeplink"));
            return Response.data(data);
        });
        server.route("POST", "v1/order/{orderNumber}", request -> {
            JsonObject order = findOrder(request, request.pathParams.get("orderNumber"));
            if (order == null) return Response.error(404, "No order " + request.pathParams.get("orderNumber"));
            synchronized (order) {
                if (order.get("isCancelled").getAsBoolean()) return Response.error(400, "The order is already cancelled");
                String reason = request.json().get("cancelReasonId").getAsString();
                boolean known = false;
                for (JsonElement r : order.getAsJsonArray("cancelReasons")) {
                    known |= r.getAsJsonObject().get("reasonId").getAsString().equals(reason);
                }
                if (!known) return Response.error(400, "Unknown cancel reason " + reason);
                JsonObject status = status("CANCELLED", "Cancelled");
                order.add("status", status);
                order.getAsJsonArray("statusHistory").add(status);
                order.addProperty("isCancelled", true);
                order.add("possibleActions", new JsonArray());
            }
            return Response.data(new JsonObject());
        });
    }

    /** Curbside pickup (the car waits at the shop: a place in the queue) and prolonging an order's storage (once). */
    private void registerOrderActions(BackendServer server) {
        server.route("POST", "v1/order/{orderNumber}/pickUpAutoRequest", request -> {
            JsonObject order = findOrder(request, request.pathParams.get("orderNumber"));
            if (order == null) return Response.error(404, "No order " + request.pathParams.get("orderNumber"));
            JsonObject body = request.json();
            if (body.get("carNumber").getAsString().isBlank()) return Response.error(400, "Enter the car number");
            synchronized (order) {
                if (order.get("isCancelled").getAsBoolean()) return Response.error(400, "The order is cancelled");
                order.addProperty("carNumber", body.get("carNumber").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("queueNumber", pickupQueue.incrementAndGet());
            return Response.data(data);
        });
        server.route("POST", "v1/order/{orderNumber}/prolongate", request -> {
            JsonObject order = findOrder(request, request.pathParams.get("orderNumber"));
            if (order == null) return Response.error(404, "No order " + request.pathParams.get("orderNumber"));
            synchronized (order) {
                if (order.has("prolongated")) return Response.error(400, "The order has already been prolonged");
                order.addProperty("prolongated", true);
            }
            JsonObject data = new JsonObject();
            data.addProperty("prolongatedDays", prolongateDays);
            return Response.data(data);
        });
    }

    /**
     * Gift cards: the PIN is sent for a known card; a card is checked by number and PIN against the order's
     * total; paying with it uses it up. Refusals carry the codes the app reads: EGC_NOT_FOUND, EGC_INVALID_PINCODE,
     * EGC_ALREADY_USED.
     */
    private void registerGiftCards(BackendServer server) {
        server.route("POST", "v1/giftCard/sendPin", request -> {
            JsonObject body = request.json();
            if (findOrder(request, body.get("orderNumber").getAsString()) == null) return Response.error(404, "No such order");
            if (!giftCards.containsKey(body.get("giftCardNumber").getAsString())) return Response.error(400, "EGC_NOT_FOUND", "Unknown gift card");
            JsonObject data = new JsonObject();
            data.addProperty("resendIn", 60);
            return Response.data(data);
        });
        server.route("POST", "v1/giftCard/validate", request -> {
            JsonObject body = request.json();
            JsonObject order = findOrder(request, body.get("orderNumber").getAsString());
            if (order == null) return Response.error(404, "No such order");
            JsonObject card = giftCards.get(body.get("giftCardNumber").getAsString());
            Response refusal = giftCardRefusal(card, body);
            if (refusal != null) return refusal;
            if (card.has("used")) return Response.error(400, "EGC_ALREADY_USED", "The gift card has already been used");
            long nominal = card.get("nominal").getAsLong();
            long total = order.getAsJsonObject("totals").getAsJsonObject("totalCost").get("value").getAsLong();
            JsonObject data = new JsonObject();
            data.add("giftCardNominal", money(nominal));
            data.addProperty("comparisonResultText", nominal >= total
                    ? "The card covers the whole order"
                    : "Pay the remaining " + (total - nominal) / 100 + " " + currency + " another way");
            return Response.data(data);
        });
        server.route("POST", "v1/giftCard/payment", request -> {
            JsonObject body = request.json();
            JsonObject order = findOrder(request, body.get("orderNumber").getAsString());
            if (order == null) return Response.error(404, "No such order");
            JsonObject card = giftCards.get(body.get("giftCardNumber").getAsString());
            Response refusal = giftCardRefusal(card, body);
            if (refusal != null) return refusal;
            synchronized (card) {
                if (card.has("used")) return Response.error(400, "EGC_ALREADY_USED", "The gift card has already been used");
                card.addProperty("used", order.get("number").getAsString());
            }
            return Response.data(new JsonObject());
        });
    }

    /** The refusal of {@code card}, the body's card or null, under the code the app reads (an unknown number, a wrong PIN), or null. */
    private Response giftCardRefusal(JsonObject card, JsonObject body) {
        if (card == null) return Response.error(400, "EGC_NOT_FOUND", "No gift card with this number");
        if (!body.has("giftCardPin") || !card.get("pin").getAsString().equals(body.get("giftCardPin").getAsString())) {
            return Response.error(400, "EGC_INVALID_PINCODE", "The PIN is incorrect");
        }
        return null;
    }

    /** The session's order of this number, else the gift-card invoice of this number (paid in the bank's page as an order). */
    private JsonObject orderOrEgcInvoice(BackendServer server, Request request, String number) {
        JsonObject order = findOrder(request, number);
        return order != null ? order : server.part(backend.services.ServicesHandler.class).egcInvoices.get(number);
    }

    private JsonObject findOrder(Request request, String number) {
        List<JsonObject> mine = orders(request);
        synchronized (mine) {
            for (JsonObject order : mine) if (order.get("number").getAsString().equals(number)) return order;
        }
        return null;
    }

    private static JsonObject status(String code, String text) {
        JsonObject status = new JsonObject();
        status.addProperty("status", code);
        status.addProperty("statusText", text);
        status.addProperty("statusDate", OffsetDateTime.now().withNano(0).toString());
        return status;
    }

    /** An order (the app's ApiOrder) made of a full cart's lines and totals. */
    private JsonObject order(String number, JsonObject cart) {
        JsonObject totals = cart.getAsJsonObject("totals");
        JsonObject orderTotals = new JsonObject();
        orderTotals.add("totalCatalogCost", totals.get("priceWoDiscount"));
        orderTotals.add("totalDeliveryCost", totals.get("totalDeliveryCost"));
        orderTotals.add("totalBonusesUsed", totals.get("bonuses"));
        orderTotals.add("totalCost", totals.get("total"));
        orderTotals.add("promocodeDiscount", totals.get("promo"));
        orderTotals.add("catalogDiscount", totals.get("catalogDiscount"));
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("unallocatedItems")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("productId", line.getAsJsonObject("cartItemId").get("productId"));
            item.add("skuId", line.getAsJsonObject("cartItemId").get("sku"));
            item.add("amount", line.get("quantity"));
            item.add("name", line.get("name"));
            item.add("totalPrice", line.get("itemPrice"));
            item.add("priceWoDiscount", line.get("itemPriceWoDiscount"));
            item.add("catalogDiscount", line.get("catalogDiscount"));
            item.add("sumTotalPrice", line.get("totalPrice"));
            item.add("sumPriceWoDiscount", line.get("totalPriceWoDiscount"));
            item.add("sumDiscount", line.get("catalogDiscount"));
            item.addProperty("image", "");
            item.add("params", line.get("params"));
            items.add(item);
        }
        JsonArray reasons = new JsonArray();
        for (String[] r : new String[][] {{"changed_mind", "I changed my mind", "false"}, {"other", "Other reason", "true"}}) {
            JsonObject reason = new JsonObject();
            reason.addProperty("reasonId", r[0]);
            reason.addProperty("reasonName", r[1]);
            reason.addProperty("allowComment", Boolean.parseBoolean(r[2]));
            reasons.add(reason);
        }
        JsonArray actions = new JsonArray();
        actions.add("CANCEL-ORDER");
        JsonObject status = status("NEW", "Placed");
        JsonArray history = new JsonArray();
        history.add(status);
        JsonObject order = new JsonObject();
        order.addProperty("number", number);
        order.addProperty("createdDate", OffsetDateTime.now().withNano(0).toString());
        order.add("status", status);
        order.addProperty("needPrepay", false);
        // Paid online later from the order card: by card in the bank's page, through SBP, Google/Samsung Pay, SberPay, or
        // with an electronic gift card.
        JsonObject payment = new JsonObject();
        payment.addProperty("isPayed", false);
        JsonObject method = new JsonObject();
        method.addProperty("id", "ONLINE");
        method.addProperty("name", "Online payment");
        method.addProperty("paymentMethod", "ONLINE");
        payment.add("paymentMethod", method);
        JsonArray tools = new JsonArray();
        tools.add("CARD_ONLINE");
        tools.add("FASTER_PAYMENT_SYSTEM");
        tools.add("GOOGLE_PAY");
        tools.add("SAMSUNG_PAY");
        tools.add("SBER_PAY");
        tools.add("EGC_ONLINE");
        payment.add("paymentTools", tools);
        payment.add("promoList", new JsonArray());
        order.add("payment", payment);
        order.add("totals", orderTotals);
        order.add("items", items);
        order.add("possibleActions", actions);
        order.add("cancelReasons", reasons);
        order.addProperty("isCancelled", false);
        order.add("promoCodes", cart.get("promoCodes"));
        order.add("statusHistory", history);
        order.addProperty("isCancelling", false);
        return order;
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

    /**
     * The new cart (cart2, POST v1/cart2...), on the same per-session cart as v1: its lines with their lines' ids,
     * quantities, removal, courier delivery of chosen lines (to an address), the address of courier points, a
     * potential order's receiver and payment method.
     */
    private void registerCart2(BackendServer server) {
        server.route("POST", "v1/cart2", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                if (body.has("clearDeletedLines") && !body.get("clearDeletedLines").isJsonNull()
                        && body.get("clearDeletedLines").getAsBoolean()) cart.lines.removeIf(l -> l.deleted);
                return cart2Response(cart, body.has("cartResponse") && !body.get("cartResponse").isJsonNull() ? body.get("cartResponse").getAsString() : "LITE");
            }
        });
        server.route("POST", "v1/cart2/set", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                Response refused = setQuantity(cart, skuOf(body.getAsJsonObject("id").get("sku")), body.get("quantity").getAsInt());
                return refused != null ? refused : cart2Response(cart, format(body));
            }
        });
        server.route("POST", "v1/cart2/remove", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                for (JsonElement id : body.getAsJsonArray("ids")) {
                    Line line = line(cart, skuOf(id.getAsJsonObject().get("sku")));
                    if (line != null) line.deleted = true;
                }
                cart.version++;
                return cart2Response(cart, format(body));
            }
        });
        // The new cart's promo code, and taking it off (as v1's).
        server.route("POST", "v1/cart2/promoCode", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                String code = request.json().get("promoCode").getAsString().trim().toUpperCase();
                if (!promoCodes.containsKey(code)) return Response.error(400, "Promo code " + code + " is not valid");
                cart.promoCode = code;
                cart.version++;
                return fullCart2(cart);
            }
        });
        server.route("DELETE", "v1/cart2/promoCode", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                cart.promoCode = null;
                cart.version++;
                return fullCart2(cart);
            }
        });
        // A deleted line back in the cart, and a deleted line hidden for good (as v1's).
        server.route("POST", "v1/cart2/restoreDeletedItems", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                Line line = line(cart, skuOf(request.json().getAsJsonObject("id").get("sku")));
                if (line == null) return Response.error(404, "No such cart line");
                line.deleted = false;
                cart.version++;
                return fullCart2(cart);
            }
        });
        server.route("POST", "v1/cart2/hideDeletedLines", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                long sku = skuOf(request.json().getAsJsonObject("id").get("sku"));
                cart.lines.removeIf(l -> l.deleted && l.sku == sku);
                cart.version++;
                return fullCart2(cart);
            }
        });
        // The chosen lines go by courier to the given address (a new courier obtain point).
        server.route("POST", "v1/cart2/obtainPoint/delivery", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                JsonObject address = body.getAsJsonObject("deliveryAddressInfo");
                if (!hasStreetAndHouse(address)) return Response.error(400, "Enter the street and house");
                ObtainPoint point = newObtainPoint(cart, "DELIVERY", body.getAsJsonArray("cartItemIds"), "sku");
                point.address = address;
                return fullCart2(cart);
            }
        });
        server.route("POST", "v1/cart2/obtainPoint/setAddress", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                JsonObject address = body.getAsJsonObject("deliveryAddressInfo");
                if (!hasStreetAndHouse(address)) return Response.error(400, "Enter the street and house");
                for (JsonElement id : body.getAsJsonArray("obtainPointIds")) {
                    ObtainPoint point = obtainPoint(cart, id.getAsString());
                    if (point == null || !"DELIVERY".equals(point.type)) return Response.error(404, "No courier delivery point " + id.getAsString());
                    point.address = address;
                }
                cart.version++;
                return fullCart2(cart);
            }
        });
        // The chosen obtain points are undone: their lines wait for a way of getting them again (the new checkout's "one way
        // for all").
        server.route("POST", "v1/cart2/obtainPoint/delete", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                for (JsonElement id : request.json().getAsJsonArray("obtainPointIds")) {
                    ObtainPoint point = obtainPoint(cart, id.getAsString());
                    if (point == null) return Response.error(404, "No obtain point " + id.getAsString());
                    cart.obtainPoints.remove(point);
                }
                cart.version++;
                return fullCart2(cart);
            }
        });
        // Own stores for the chosen lines: each store with one potential order of the lines it can give (in stock now, or
        // brought in three days), no line left out.
        server.route("POST", "v1/cart2/internalPickupAvailability", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonArray ids = request.json().getAsJsonArray("cartItemIds");
                boolean inStock = true;
                for (JsonElement id : ids) {
                    long sku = skuOf(id.getAsJsonObject().get("sku"));
                    Line line = line(cart, sku);
                    if (line == null || line.deleted) return Response.error(404, "No such cart line");
                    if (line.quantity > skus.get(sku).get("storeStock").getAsInt()) inStock = false;
                }
                JsonArray list = new JsonArray();
                for (JsonObject shop : shops.values()) {
                    JsonObject order = new JsonObject();
                    order.addProperty("totalAvailabilityDate", java.time.LocalDate.now().plusDays(inStock ? 0 : 3).toString());
                    order.addProperty("totalPrepay", false);
                    order.addProperty("availability", inStock ? "IN_STOCK" : "SUPPLY");
                    order.add("availableItems", ids.deepCopy());
                    order.addProperty("storeDays", 5);
                    order.add("deliveryPrice", money(0));
                    JsonArray orders = new JsonArray();
                    orders.add(order);
                    JsonObject item = new JsonObject();
                    item.add("shop", shopBase(shop));
                    item.add("potentialOrders", orders);
                    item.add("unavailableItems", new JsonArray());
                    list.add(item);
                }
                addLinesIds(list);
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Response.data(data);
            }
        });
        // The store's lines, one obtain point per order group.
        server.route("POST", "v1/cart2/obtainPoint/internalPickup", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                JsonObject shop = shops.get(body.get("shopNumber").getAsString());
                if (shop == null) return Response.error(404, "No shop " + body.get("shopNumber").getAsString());
                for (JsonElement group : body.getAsJsonArray("cartItemsByOrders")) {
                    ObtainPoint point = newObtainPoint(cart, "PICKUP", group.getAsJsonObject().getAsJsonArray("cartItemIds"), "sku");
                    point.shop = shop;
                    point.date = java.time.LocalDate.now().toString();
                }
                return fullCart2(cart);
            }
        });
        // Partner pickup points for the chosen lines: each for its delivery cost, ready after its days.
        server.route("POST", "v1/cart2/externalPickupAvailability", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonArray ids = request.json().getAsJsonArray("cartItemIds");
                for (JsonElement id : ids) {
                    Line line = line(cart, skuOf(id.getAsJsonObject().get("sku")));
                    if (line == null || line.deleted) return Response.error(404, "No such cart line");
                }
                JsonArray list = new JsonArray();
                for (JsonObject pickpoint : pickpoints.values()) {
                    JsonObject item = new JsonObject();
                    item.add("pickpoint", pickpointJson(pickpoint));
                    item.addProperty("availabilityDate", java.time.LocalDate.now().plusDays(pickpoint.get("days").getAsInt()).toString());
                    item.addProperty("needPrepay", false);
                    item.add("deliveryCost", money(pickpoint.get("deliveryCost").getAsLong()));
                    item.addProperty("availableItemsCount", ids.size());
                    item.addProperty("totalItemsCount", ids.size());
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Response.data(data);
            }
        });
        server.route("POST", "v1/cart2/obtainPoint/externalPickup", request -> externalPickup(request, this::fullCart2));
        // A partner point's lines for the chosen lines (its details in the new checkout's tabs): every line gets there.
        server.route("POST", "v1/cart2/externalPickupAvailability/detail", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                if (!pickpoints.containsKey(body.get("pickPointId").getAsString())) return Response.error(404, "No such pickup point");
                JsonArray ids = body.getAsJsonArray("cartItemIds");
                for (JsonElement id : ids) {
                    Line line = line(cart, skuOf(id.getAsJsonObject().get("sku")));
                    if (line == null || line.deleted) return Response.error(404, "No such cart line");
                }
                JsonObject detail = new JsonObject();
                detail.add("pickpointId", body.get("pickPointId"));
                detail.add("availableItems", ids.deepCopy());
                detail.add("unavailableItems", new JsonArray());
                addLinesIds(detail);
                JsonObject data = new JsonObject();
                data.add("detail", detail);
                return Response.data(data);
            }
        });
        // The ways the chosen lines can be obtained (the new checkout's delivery-method tabs): the ways every line has.
        server.route("POST", "v1/cart2/deliveryTypes", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                for (JsonElement id : request.json().getAsJsonArray("cartItemsIds")) {
                    Line line = line(cart, skuOf(id.getAsJsonObject().get("sku")));
                    if (line == null || line.deleted) return Response.error(404, "No such cart line");
                }
                JsonArray list = new JsonArray();
                for (String type : CART2_WAYS) list.add(type);
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Response.data(data);
            }
        });
        server.route("POST", "v1/cart2/obtainPoint/{obtainPointId}/setDateTime", request -> setDateTime(request, this::fullCart2));
        server.route("POST", "v1/cart2/receiver", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                JsonObject body = request.json();
                String fio = body.has("fio") && !body.get("fio").isJsonNull() ? body.get("fio").getAsString().trim() : "";
                if (fio.isEmpty()) return Response.error(400, "Enter the receiver's name");
                cart.ownerFio = fio;
                cart.ownerEmail = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString() : cart.ownerEmail;
                cart.version++;
                return fullCart2(cart);
            }
        });
        server.route("POST", "v1/cart2/order/{potentialOrderId}/paymentMethods", request -> {
            Cart cart = cart(request);
            synchronized (cart) {
                ObtainPoint point = obtainPoint(cart, request.pathParams.get("potentialOrderId"));
                if (point == null) return Response.error(404, "No potential order " + request.pathParams.get("potentialOrderId"));
                String id = request.json().get("paymentMethodId").getAsString();
                if (paymentMethod(id) == null) return Response.error(400, "No payment method " + id);
                point.paymentMethodId = id;
                cart.version++;
                return fullCart2(cart);
            }
        });
    }

    /** The chosen lines go to a partner pickup point, ready after its days (v1 and cart2 alike; {@code render} answers). */
    private Response externalPickup(Request request, java.util.function.Function<Cart, Response> render) {
        Cart cart = cart(request);
        synchronized (cart) {
            JsonObject body = request.json();
            JsonObject pickpoint = pickpoints.get(body.get("pickpointId").getAsString());
            if (pickpoint == null) return Response.error(404, "No pickup point " + body.get("pickpointId").getAsString());
            ObtainPoint point = newObtainPoint(cart, "PICKPOINT", body.getAsJsonArray("cartItemIds"), "sku");
            point.pickpoint = pickpoint;
            point.date = java.time.LocalDate.now().plusDays(pickpoint.get("days").getAsInt()).toString();
            return render.apply(cart);
        }
    }

    /** A courier point's day (from tomorrow) and time slot (v1 and cart2 alike; {@code render} answers). */
    private Response setDateTime(Request request, java.util.function.Function<Cart, Response> render) {
        Cart cart = cart(request);
        synchronized (cart) {
            ObtainPoint point = obtainPoint(cart, request.pathParams.get("obtainPointId"));
            if (point == null || !"DELIVERY".equals(point.type)) return Response.error(404, "No courier delivery point");
            JsonObject body = request.json();
            java.time.LocalDate date = java.time.LocalDate.parse(body.get("receivingDateFrom").getAsString());
            if (date.isBefore(java.time.LocalDate.now().plusDays(1))) return Response.error(400, "Delivery is possible from tomorrow");
            if (date.isAfter(java.time.LocalDate.now().plusDays(COURIER_DAYS))) return Response.error(400, "No delivery on " + date);
            String slot = body.has("receivingTimeSlot") && !body.get("receivingTimeSlot").isJsonNull() ? body.get("receivingTimeSlot").getAsString() : null;
            if (slot != null && !TIME_SLOTS.contains(slot)) return Response.error(400, "No time slot " + slot);
            point.date = date.toString();
            point.timeSlot = slot;
            cart.version++;
            return render.apply(cart);
        }
    }

    private static boolean hasStreetAndHouse(JsonObject address) {
        return address != null && address.has("street") && address.has("house")
                && !address.get("street").getAsString().isBlank() && !address.get("house").getAsString().isBlank();
    }

    /** {"data": {"cartFull": ..., "cartLite": ...}} of the new cart; the full cart only when FULL2 is asked for. */
    private Response cart2Response(Cart cart, String format) {
        JsonObject data = new JsonObject();
        data.add("cartFull", "FULL2".equals(format) ? cart2Full(cart) : JsonNull.INSTANCE);
        data.add("cartLite", cartLite(cart));
        return Response.data(data);
    }

    /** {"data": {"cart": ...}} of the new cart. */
    private Response fullCart2(Cart cart) {
        JsonObject data = new JsonObject();
        data.add("cart", cart2Full(cart));
        return Response.data(data);
    }

    /**
     * The new cart: the full cart with every line (in obtain points or not) in availableItems, the lines without an
     * obtain point as their ids in unallocatedItems, and each line id with its lines' ids (one line per SKU here).
     */
    private JsonObject cart2Full(Cart cart) {
        JsonObject full = cartFull(cart);
        JsonArray available = new JsonArray();
        for (Line line : cart.lines) if (!line.deleted) available.add(item(line, true));
        full.add("availableItems", available);
        JsonArray unallocated = new JsonArray();
        for (JsonElement item : full.getAsJsonArray("unallocatedItems")) unallocated.add(item.getAsJsonObject().get("cartItemId"));
        full.add("unallocatedItems", unallocated);
        // The ways the lines can be got (every line here can go any of the three ways): of the lines with no obtain
        // point yet, and of each obtain point's lines.
        JsonObject deliveryInfo = full.getAsJsonObject("deliveryInfo");
        JsonArray unallocatedTypes = new JsonArray();
        if (unallocated.size() > 0) for (String type : CART2_WAYS) unallocatedTypes.add(type);
        deliveryInfo.add("unallocatedItemsDeliveryTypes", unallocatedTypes);
        JsonArray allocatedTypes = new JsonArray();
        for (ObtainPoint point : cart.obtainPoints) {
            JsonObject types = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(point.id);
            types.add("obtainPointIds", ids);
            JsonArray ways = new JsonArray();
            for (String type : CART2_WAYS) ways.add(type);
            types.add("deliveryTypes", ways);
            allocatedTypes.add(types);
        }
        deliveryInfo.add("allocatedItemsDeliveryTypes", allocatedTypes);
        // Who receives the new cart's orders (v1/cart2/receiver sets the name and e-mail): the owner's name, e-mail
        // and phone.
        JsonObject owner = full.getAsJsonObject("owner");
        JsonObject receiver = new JsonObject();
        receiver.add("fio", owner.get("fio"));
        receiver.add("email", owner.get("email"));
        receiver.add("phone", owner.get("phone"));
        full.add("receiver", receiver);
        addLinesIds(full);
        return full;
    }

    private static void addLinesIds(JsonElement json) {
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) addLinesIds(e);
        } else if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            if (o.has("productId") && o.has("sku") && !o.has("linesIds")) {
                JsonArray lines = new JsonArray();
                lines.add("line-" + o.get("sku").getAsString());
                o.add("linesIds", lines);
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) addLinesIds(e.getValue());
        }
    }

    private Cart cart(Request request) {
        Map<String, Object> state = request.session != null ? request.session.state : guestState;
        Cart cart = (Cart) state.computeIfAbsent("ordering.cart", k -> new Cart());
        Object phone = request.session != null && !request.session.guest ? state.get("phone") : null;
        cart.ownerPhone = phone == null ? null : phone.toString();
        return cart;
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> orders(Request request) {
        Map<String, Object> state = request.session != null ? request.session.state : guestState;
        return (List<JsonObject>) state.computeIfAbsent("ordering.orders", k -> java.util.Collections.synchronizedList(new ArrayList<JsonObject>()));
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
            // Every line can go by courier, from an own store or to a partner pickup point.
            JsonObject deliveryInfo = new JsonObject();
            JsonArray types = new JsonArray();
            for (String type : CART2_WAYS) types.add(deliveryType(type));
            deliveryInfo.add("deliveryTypes", types);
            deliveryInfo.addProperty("onlyIntPickup", false);
            deliveryInfo.addProperty("isExpressDeliveryEnabled", false);
            deliveryInfo.addProperty("isDeliveryServicesEnabled", false);
            item.add("deliveryInfo", deliveryInfo);
        }
        return item;
    }

    private JsonObject cartFull(Cart cart) {
        // Lines removed from the cart leave their obtain points; points left empty go.
        for (ObtainPoint point : cart.obtainPoints) point.skus.removeIf(sku -> line(cart, sku) == null || line(cart, sku).deleted);
        cart.obtainPoints.removeIf(point -> point.skus.isEmpty());
        long deliveryCost = 0;
        for (ObtainPoint point : cart.obtainPoints) deliveryCost += deliveryCost(point);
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
            boolean allocated = false;
            for (ObtainPoint point : cart.obtainPoints) if (point.skus.contains(line.sku)) allocated = true;
            if (!allocated) items.add(item(line, true));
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
        totals.add("total", money(total - promo + deliveryCost));
        totals.add("totalDeliveryCost", money(deliveryCost));
        totals.add("totalWoDelivery", money(total - promo));
        totals.addProperty("pendingPotentialBonuses", (float) ((total - promo) / 100 * bonusPercent / 100));
        totals.add("pendingPotentialBonusesPromo", pendingBonusPromos(cart));

        JsonObject full = new JsonObject();
        full.addProperty("version", cart.version);
        full.addProperty("bonusApplied", false);
        full.add("unallocatedItems", items);
        full.add("deletedItems", deleted);
        full.add("soldOutLines", new JsonArray());
        JsonArray codes = new JsonArray();
        if (cart.promoCode != null) codes.add(cart.promoCode);
        full.add("promoCodes", codes);
        JsonArray points = new JsonArray();
        for (ObtainPoint point : cart.obtainPoints) points.add(obtainPointJson(cart, point));
        full.add("obtainPoints", points);
        // The owner is always there; its name and e-mail stay empty until set, its phone is the signed-in user's.
        JsonObject owner = new JsonObject();
        owner.addProperty("profileId", cart.ownerPhone == null ? "" : "u" + cart.ownerPhone);
        owner.addProperty("fio", cart.ownerFio == null ? "" : cart.ownerFio);
        owner.addProperty("email", cart.ownerEmail == null ? "" : cart.ownerEmail);
        String digits = cart.ownerPhone == null ? "" : cart.ownerPhone.replaceAll("\\D", "");
        JsonObject phone = new JsonObject();
        phone.addProperty("countryCode", 7);
        phone.addProperty("nationalNumber", digits.length() > 10 ? digits.substring(digits.length() - 10) : digits);
        phone.addProperty("isoCode", "RU");
        owner.add("phone", phone);
        full.add("owner", owner);
        full.add("banners", new JsonArray());
        full.add("totals", totals);
        JsonObject deliveryInfo = new JsonObject();
        deliveryInfo.addProperty("isSingleStorePickupEnabled", true);
        deliveryInfo.addProperty("isSingleDeliveryEnabled", true);
        full.add("deliveryInfo", deliveryInfo);
        full.addProperty("isBonusAvailable", false);
        // Instalments: offered while the cart has lines; available only when every line can be bought in instalments.
        if (!items.isEmpty()) {
            boolean allInstallment = true;
            for (Line line : cart.lines) {
                if (!line.deleted && !skus.get(line.sku).get("hasInstallment").getAsBoolean()) allInstallment = false;
            }
            JsonObject bankProducts = new JsonObject();
            bankProducts.add("installmentBanner", installmentBanner);
            bankProducts.addProperty("isInstallmentAvailable", allInstallment);
            bankProducts.addProperty("isCreditAvailable", false);
            bankProducts.addProperty("isBnplSovcombankAvailable", false);
            full.add("bankProducts", bankProducts);
        }
        return full;
    }

    /** What getting a point's lines costs: the courier's price, a pickup point's, nothing in a store. */
    private long deliveryCost(ObtainPoint point) {
        if ("DELIVERY".equals(point.type)) return courierCost;
        return point.pickpoint != null ? point.pickpoint.get("deliveryCost").getAsLong() : 0;
    }

    /** An obtain point (ApiObtainPoint): its lines, how they are obtained, and its potential order with its totals. */
    private JsonObject obtainPointJson(Cart cart, ObtainPoint point) {
        JsonArray items = new JsonArray();
        long total = 0;
        long woDiscount = 0;
        int amount = 0;
        for (long sku : point.skus) {
            Line line = line(cart, sku);
            items.add(item(line, true));
            total += skus.get(sku).get("price").getAsLong() * line.quantity;
            woDiscount += skus.get(sku).get("catalogPrice").getAsLong() * line.quantity;
            amount += line.quantity;
        }
        long promo = cart.promoCode == null ? 0 : total * promoCodes.get(cart.promoCode) / 100;
        long deliveryCost = deliveryCost(point);
        JsonObject info = new JsonObject();
        info.add("selectedDeliveryType", deliveryType(point.type));
        if (point.shop != null) {
            JsonObject pickup = new JsonObject();
            pickup.add("shopAddress", point.shop.get("address"));
            pickup.add("shopTypeName", point.shop.get("name"));
            pickup.addProperty("shopTypeIcon", "");
            pickup.addProperty("shopId", point.shop.get("shopNumber").getAsLong());
            pickup.addProperty("receivingDateFrom", point.date);
            pickup.addProperty("storeDays", 5);
            info.add("intPickup", pickup);
        }
        if (point.pickpoint != null) {
            JsonObject pickup = new JsonObject();
            pickup.add("pickPointAddress", point.pickpoint.get("address"));
            pickup.add("pickPointTypeName", point.pickpoint.getAsJsonObject("type").get("name"));
            pickup.addProperty("pickPointTypeIcon", "");
            pickup.addProperty("pickPointId", point.pickpoint.get("id").getAsLong());
            pickup.addProperty("receivingDateFrom", point.date);
            pickup.addProperty("storeTerm", point.pickpoint.get("wareStoragePeriod").getAsInt());
            pickup.addProperty("isRussianPost", false);
            info.add("extPickup", pickup);
        }
        if ("DELIVERY".equals(point.type)) info.add("delivery", courier(point));
        if (point.date != null) info.addProperty("territoryDate", point.date);
        info.addProperty("shippingMethod", point.type);
        JsonObject totals = new JsonObject();
        totals.addProperty("productAmount", amount);
        totals.add("catalogDiscount", money(woDiscount - total));
        totals.add("totalServicesCost", money(0));
        totals.add("totalDeliveryCost", money(deliveryCost));
        totals.add("totalCatalogCost", money(woDiscount));
        totals.add("totalCost", money(total - promo + deliveryCost));
        totals.add("totalBonusesUsed", money(0));
        totals.add("promo", money(promo));
        JsonObject order = new JsonObject();
        order.addProperty("id", point.id);
        if (point.paymentMethodId != null) order.add("paymentMethod", paymentMethod(point.paymentMethodId));
        if (point.receiver != null) order.add("receiver", point.receiver);
        order.add("totals", totals);
        JsonObject json = new JsonObject();
        json.addProperty("obtainPointId", point.id);
        json.add("cartItems", items);
        json.addProperty("needPrepay", false);
        json.add("deliveryInfo", info);
        json.add("potentialOrder", order);
        return json;
    }

    /** A courier's time slots; their ids are their positions from 1. */
    private static final List<String> TIME_SLOTS = List.of("10:00-14:00", "14:00-18:00", "18:00-22:00");
    private static final int COURIER_DAYS = 5;

    /**
     * A courier point (ApiObtainPointCourierInfo): its address, the day and slot chosen, and the slots offered: each
     * time slot of each of the next days from tomorrow, at the courier's price.
     */
    private JsonObject courier(ObtainPoint point) {
        JsonObject courier = new JsonObject();
        for (String key : List.of("territoryId", "territoryName", "streetId", "street", "house", "entrance", "doorphoneCode", "apartment")) {
            if (point.address != null && point.address.has(key)) courier.add(key, point.address.get(key));
        }
        courier.addProperty("receivingDateFrom", point.date);
        courier.addProperty("receivingDateTo", point.date);
        courier.addProperty("receivingTimeSlot", point.timeSlot);
        if (point.timeSlot != null) courier.addProperty("receivingTimeSlotId", TIME_SLOTS.indexOf(point.timeSlot) + 1);
        JsonArray variants = new JsonArray();
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        for (int day = 0; day < COURIER_DAYS; day++) {
            for (String slot : TIME_SLOTS) {
                JsonObject variant = new JsonObject();
                variant.addProperty("dateFrom", tomorrow.plusDays(day).toString());
                variant.addProperty("dateTo", tomorrow.plusDays(day).toString());
                variant.addProperty("timeSlot", slot);
                variant.addProperty("timeSlotId", TIME_SLOTS.indexOf(slot) + 1);
                variant.add("deliveryCost", money(courierCost));
                variant.addProperty("isExpress", false);
                variant.addProperty("deliveryServiceLevelId", 1);
                variant.addProperty("deliveryHours", 4);
                variant.addProperty("isSelectedServicesAvailable", true);
                variants.add(variant);
            }
        }
        courier.add("availableDeliveryVariants", variants);
        return courier;
    }

    /** The bonus promos the cart's lines take part in: each gives its percent of its lines' total (whole tenge). */
    private JsonArray pendingBonusPromos(Cart cart) {
        JsonArray pending = new JsonArray();
        for (JsonElement element : bonusPromos) {
            JsonObject promo = element.getAsJsonObject();
            long sum = 0;
            for (Line line : cart.lines) {
                if (line.deleted) continue;
                for (JsonElement sku : promo.getAsJsonArray("skus")) {
                    if (sku.getAsLong() == line.sku) sum += skus.get(line.sku).get("price").getAsLong() * line.quantity;
                }
            }
            if (sum == 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("name", promo.get("name").getAsString());
            item.addProperty("mdmId", promo.get("mdmId").getAsInt());
            item.addProperty("amount", (float) (sum / 100 * promo.get("percent").getAsInt() / 100));
            pending.add(item);
        }
        return pending;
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
