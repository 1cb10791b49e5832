// Stands in for the shop backend's catalog endpoints (menu, categories, brands, sports, product search and cards,
// availability, product sets, comparison list, favourites, reviews, questions, best-price requests).
package backend.catalog;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers from catalog.json. Search filters the products by the words of the query (name, description, brand) and by
 * the category, brand or sport uri in the subquery, and pages by offset/limit. The comparison list, favourites and new
 * reviews and questions, the cards viewed and the texts searched (the search history an empty autocomplete offers) are
 * kept per session (per bearer token; requests without one share a guest store).
 */
public final class CatalogHandler implements BackendServer.Part {

    private static final String CURRENCY = "KZT";
    private static final String NO_SIZE = "size_bez_razmera";

    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** Other colours of a catalog product ("colourOf"): opened from its card's colour swatches, not listed on their own. */
    private final Map<String, JsonObject> colourModels = new LinkedHashMap<>();
    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, Object> guestState = new ConcurrentHashMap<>();
    private final List<JsonObject> bestPriceRequests = new ArrayList<>();
    private final JsonArray productSets = new JsonArray();
    private final JsonObject sizeTables = BackendServer.data("product").getAsJsonObject("sizeTables");
    private JsonObject personalPrice;

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("catalog");
        data.getAsJsonArray("products").forEach(p -> products.put(id(p), p.getAsJsonObject()));
        data.getAsJsonArray("colourModels").forEach(p -> colourModels.put(id(p), p.getAsJsonObject()));
        data.getAsJsonArray("brands").forEach(b -> brands.put(id(b), b.getAsJsonObject()));
        data.getAsJsonArray("categories").forEach(c -> categories.add(c.getAsJsonObject()));
        data.getAsJsonArray("reviews").forEach(r -> reviews.add(r.getAsJsonObject()));
        data.getAsJsonArray("questions").forEach(q -> questions.add(q.getAsJsonObject()));
        productSets.addAll(data.getAsJsonArray("productSets"));
        personalPrice = data.getAsJsonObject("personalPrice");
        JsonObject menu = data.getAsJsonObject("menu");
        List<String> popularSports = new ArrayList<>();
        data.getAsJsonArray("popularSports").forEach(s -> popularSports.add(s.getAsString()));

        server.route("GET", "v1/catalog/menu", request -> Response.data(menu));
        server.route("POST", "v2/catalog/categories/subcategories",
                request -> Response.data(subCategories(string(request.json(), "categoryUri"))));
        server.route("POST", "v3/catalog/categories/sports", request -> Response.data(subCategories("sports")));
        server.route("GET", "v1/catalog/categories/sports/top", request -> {
            List<JsonElement> list = new ArrayList<>();
            for (String uri : popularSports) {
                JsonObject category = category(uri);
                JsonObject sport = new JsonObject();
                sport.add("name", category.get("name"));
                sport.add("uri", category.get("uri"));
                sport.add("image", JsonNull.INSTANCE);
                sport.add("displayCode", category.get("displayCode"));
                list.add(sport);
            }
            return Response.list(list);
        });
        // All brands in alphabetical order (the brands page groups them under their first letter).
        server.route("GET", "v1/catalog/brands", request -> {
            List<JsonElement> all = new ArrayList<>(brands.values());
            all.sort(java.util.Comparator.comparing(b -> b.getAsJsonObject().get("name").getAsString()));
            return Response.list(all);
        });
        server.route("GET", "v1/catalog/brands/top", request -> {
            List<JsonElement> top = new ArrayList<>();
            brands.values().stream().filter(b -> b.get("top").getAsBoolean()).forEach(top::add);
            return Response.list(top);
        });

        // Shopping guides: the list pages by offset/limit.
        List<JsonObject> guides = new ArrayList<>();
        data.getAsJsonArray("guides").forEach(g -> guides.add(g.getAsJsonObject()));
        server.route("POST", "v2/guide", request -> {
            int offset = number(request.query.get("offset"), 0);
            int limit = number(request.query.get("limit"), 20);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(guides.size(), offset + limit); i++) list.add(guides.get(i));
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("hasMore", offset + limit < guides.size());
            return Response.data(page);
        });

        // A guide's questionnaire and its progress: the products of the guide's category that the answers' facets
        // (characteristic values, a price range in whole currency units) leave, and the subquery that lists them.
        JsonObject guideDetails = data.getAsJsonObject("guideDetails");
        server.route("GET", "v1/guide/{guideId}", request -> {
            JsonObject guide = guideDetails.has(request.pathParams.get("guideId"))
                    ? guideDetails.getAsJsonObject(request.pathParams.get("guideId")) : null;
            if (guide == null) return Response.error(404, "no guide " + request.pathParams.get("guideId"));
            JsonObject answer = new JsonObject();
            answer.add("guide", guide);
            return Response.data(answer);
        });
        server.route("POST", "v1/guide/progress", request -> {
            JsonObject params = request.json();
            String subquery = string(params, "categoryBranchId");
            if (subquery == null) return Response.error(400, "categoryBranchId is required");
            if (params.has("appliedFacets") && params.get("appliedFacets").isJsonArray()) {
                for (JsonElement f : params.getAsJsonArray("appliedFacets")) {
                    JsonObject facet = f.getAsJsonObject();
                    String facetId = string(facet, "facetId");
                    if (facet.has("rangeValue") && facet.get("rangeValue").isJsonObject()) {
                        JsonObject range = facet.getAsJsonObject("rangeValue");
                        subquery = withParam(subquery, facetId + "from", range.get("from").getAsString());
                        subquery = withParam(subquery, facetId + "to", range.get("to").getAsString());
                    } else if (facet.has("characteristicValue") && facet.get("characteristicValue").isJsonObject()) {
                        List<String> values = new ArrayList<>();
                        facet.getAsJsonObject("characteristicValue").getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
                        subquery = withParam(subquery, "char_" + facetId, String.join(",", values));
                    }
                }
            }
            String sort = "BY_PRICE_ASC".equals(string(params, "sort")) ? "price_asc"
                    : "BY_PRICE_DESC".equals(string(params, "sort")) ? "price_desc" : null;
            int count = 0;
            for (JsonObject product : products.values()) if (matchesSubquery(product, subquery)) count++;
            JsonObject answer = new JsonObject();
            answer.addProperty("productCount", count);
            answer.addProperty("subquery", sort == null ? subquery : withParam(subquery, "sort", sort));
            answer.add("availableFacets", new JsonArray());
            return Response.data(answer);
        });

        server.route("POST", "v2/products/search", this::search);
        server.route("POST", "v1/products/search/photo", this::searchByPhoto);
        server.route("POST", "v2/products/search/autocomplete", this::autocomplete);
        server.route("POST", "v1/products/search-ids", request -> {
            JsonObject params = request.json();
            boolean full = "FULL".equals(string(params, "format"));
            JsonArray found = new JsonArray();
            if (params.has("ids")) {
                params.getAsJsonArray("ids").forEach(id -> {
                    JsonObject product = products.get(id.getAsString());
                    if (product != null) {
                        JsonObject api = apiProduct(product);
                        // a full card carries its characteristics (the comparison's rows)
                        if (full) api.add("bookmarks", characteristics(product));
                        found.add(api);
                    }
                });
            }
            JsonObject answer = new JsonObject();
            answer.add("lite", full ? new JsonArray() : found);
            answer.add("full", full ? found : new JsonArray());
            return Response.data(answer);
        });
        server.route("POST", "v2/products/{productId}/availability", request -> {
            JsonObject product = product(request.pathParams.get("productId"));
            if (product == null) return Response.error(404, "no product");
            return Response.data(availability(product));
        });

        server.route("GET", "v1/compareList", request -> {
            List<JsonElement> list = new ArrayList<>();
            compareList(request).forEach((id, date) -> {
                JsonObject item = new JsonObject();
                item.addProperty("colorModelId", id);
                item.addProperty("dateAdd", date);
                list.add(item);
            });
            return Response.list(list);
        });
        server.route("POST", "v1/compareList/add", request -> {
            String id = string(request.json(), "colorModelId");
            if (!products.containsKey(id)) return Response.error(404, "no product " + id);
            compareList(request).put(id, LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0) + "Z");
            return Response.data(new JsonObject());
        });
        server.route("POST", "v1/compareList/remove", request -> {
            Map<String, String> list = compareList(request);
            request.json().getAsJsonArray("colorModelIds").forEach(id -> list.remove(id.getAsString()));
            return Response.data(new JsonObject());
        });

        server.route("POST", "v2/products/favorite", request -> {
            JsonObject params = request.json();
            List<String> types = new ArrayList<>();
            if (params.has("favouriteListTypes") && params.get("favouriteListTypes").isJsonArray()) {
                params.getAsJsonArray("favouriteListTypes").forEach(t -> types.add(t.getAsString()));
            }
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject favourite : favourites(request)) {
                if (types.isEmpty() || types.contains(string(favourite, "favouriteListType"))) list.add(favourite);
            }
            return Response.list(list);
        });
        server.route("PUT", "v2/products/favorite", request -> {
            JsonObject params = request.json();
            String productId = string(params, "colorModelId");
            if (!products.containsKey(productId)) return Response.error(404, "no product " + productId);
            String type = params.has("favouriteListType") && !params.get("favouriteListType").isJsonNull()
                    ? params.get("favouriteListType").getAsString() : "WISHLIST";
            List<JsonObject> favourites = favourites(request);
            favourites.removeIf(f -> productId.equals(string(f, "colorModelId")) && type.equals(string(f, "favouriteListType")));
            JsonObject favourite = new JsonObject();
            favourite.addProperty("id", productId + "-" + type);
            favourite.add("skuId", params.get("skuId"));
            favourite.addProperty("colorModelId", productId);
            favourite.addProperty("creationTime", LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0) + "Z");
            favourite.addProperty("favouriteListId", type.toLowerCase(Locale.ROOT));
            favourite.addProperty("favouriteListType", type);
            favourite.addProperty("favouriteListName", type.toLowerCase(Locale.ROOT));
            favourites.add(favourite);
            return Response.data(favourite);
        });
        server.route("DELETE", "v2/products/favorite", request -> {
            String productId = request.query.get("colorModelId");
            // The app names a list in a query by its constant (WAITING_LIST) and in JSON by its tag (WAITINGLIST).
            String type = request.query.get("favouriteListType");
            favourites(request).removeIf(f -> productId != null && productId.equals(string(f, "colorModelId"))
                    && (type == null || type.replace("_", "").equals(string(f, "favouriteListType").replace("_", ""))));
            return Response.data(new JsonObject());
        });

        server.route("GET", "v1/reviews", request -> {
            String productId = request.query.get("productId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject review : allReviews(request)) {
                if (productId == null || productId.equals(string(review, "productId"))) found.add(review);
            }
            int offset = number(request.query.get("offset"), 0);
            int limit = number(request.query.get("limit"), 20);
            List<JsonElement> page = new ArrayList<>();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(apiReview(found.get(i)));
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            page.forEach(list::add);
            answer.add("list", list);
            answer.addProperty("hasMore", offset + limit < found.size());
            answer.add("sorting", new JsonArray());
            answer.addProperty("total", found.size());
            return Response.data(answer);
        });
        server.route("GET", "v1/reviews/summary", request -> {
            JsonObject answer = new JsonObject();
            answer.add("summary", summary(request, request.query.get("productId")));
            return Response.data(answer);
        });
        // The review a product's card promotes: its best rated recommended one (the newest of equals), with the summary.
        server.route("GET", "v1/review/promotedReview", request -> {
            String productId = request.query.get("productId");
            JsonObject best = null;
            for (JsonObject review : allReviews(request)) {
                if (!string(review, "productId").equals(productId) || !review.get("recommended").getAsBoolean()) continue;
                if (best == null || review.get("rating").getAsInt() > best.get("rating").getAsInt()
                        || (review.get("rating").getAsInt() == best.get("rating").getAsInt()
                        && string(review, "createdAt").compareTo(string(best, "createdAt")) > 0)) best = review;
            }
            JsonObject answer = new JsonObject();
            answer.add("summary", summary(request, productId));
            answer.add("promotedReview", best == null ? null : apiReview(best));
            return Response.data(answer);
        });
        // The photos of a product's reviews (a review's "photos" in the data file).
        server.route("GET", "v1/products/{productId}/reviews/photos", request -> {
            List<JsonElement> photos = new ArrayList<>();
            for (JsonObject review : allReviews(request)) {
                if (string(review, "productId").equals(request.pathParams.get("productId")) && review.has("photos")) {
                    review.getAsJsonArray("photos").forEach(photos::add);
                }
            }
            return Response.list(photos);
        });
        // The new review form's scheme: the same rating and author details for every known product.
        JsonObject reviewScheme = data.getAsJsonObject("reviewScheme");
        server.route("GET", "v1/reviews/schema", request -> {
            String productId = request.query.get("productId");
            if (!products.containsKey(productId)) return Response.error(404, "no product " + productId);
            return Response.data(reviewScheme);
        });
        server.route("POST", "v1/reviews/create", request -> {
            JsonObject params = request.json();
            String productId = string(params, "productId");
            if (!products.containsKey(productId)) return Response.error(404, "no product " + productId);
            int rating = params.has("rating") ? params.get("rating").getAsInt() : 0;
            if (rating < 1 || rating > 5) return Response.error(400, "rating must be 1 to 5");
            Set<String> rated = new HashSet<>();
            if (params.has("ratingDetails")) params.getAsJsonArray("ratingDetails").forEach(d -> rated.add(string(d.getAsJsonObject(), "id")));
            for (JsonElement detail : reviewScheme.getAsJsonArray("ratingDetails")) {
                JsonObject item = detail.getAsJsonObject();
                if (item.get("isRequired").getAsBoolean() && !rated.contains(string(item, "id"))) {
                    return Response.error(400, "rate " + string(item, "id"));
                }
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", "r" + (reviews.size() + sessionReviews(request).size() + 1));
            review.addProperty("productId", productId);
            review.addProperty("author", params.has("name") ? string(params, "name") : "Guest");
            review.addProperty("location", string(params, "location"));
            review.addProperty("rating", rating);
            review.addProperty("createdAt", LocalDate.now().toString());
            review.addProperty("pros", string(params, "proc"));
            review.addProperty("cons", string(params, "cons"));
            review.addProperty("body", string(params, "body"));
            review.addProperty("recommended", params.has("isRecommend") && params.get("isRecommend").getAsBoolean());
            sessionReviews(request).add(review);
            return Response.data(apiReview(review));
        });
        // A product's questions, paged by offset/limit like its reviews, with the total count.
        server.route("GET", "v1/questions", request -> {
            String productId = request.query.get("productId");
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject question : allQuestions(request)) {
                if (productId == null || productId.equals(string(question, "productId"))) found.add(apiQuestion(question));
            }
            int offset = number(request.query.get("offset"), 0);
            int limit = number(request.query.get("limit"), 20);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) list.add(found.get(i));
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("hasMore", offset + limit < found.size());
            answer.add("sorting", new JsonArray());
            answer.addProperty("total", found.size());
            return Response.data(answer);
        });
        server.route("POST", "v1/questions", request -> {
            JsonObject params = request.json();
            String text = string(params, "text");
            if (text == null || text.isBlank()) return Response.error(400, "text is required");
            JsonObject question = new JsonObject();
            question.addProperty("id", "q" + (questions.size() + sessionQuestions(request).size() + 1));
            question.add("productId", params.get("productId"));
            question.addProperty("author", "Guest");
            question.addProperty("text", text);
            sessionQuestions(request).add(question);
            return Response.data(new JsonObject());
        });
        server.route("POST", "v1/appeal/createBestPrice", request -> {
            JsonObject params = request.json();
            if (!products.containsKey(string(params, "companyProductId"))) return Response.error(404, "no product");
            if (string(params, "competitorProductUrl") == null) return Response.error(400, "competitor link is required");
            bestPriceRequests.add(params);
            return Response.data(new JsonObject());
        });
        // Recently viewed: the cards this session opened, the latest view first.
        server.route("POST", "v2/products/recent", request -> {
            List<JsonElement> list = new ArrayList<>();
            List<Map.Entry<String, String>> views = new ArrayList<>(viewed(request).entrySet());
            java.util.Collections.reverse(views);
            for (Map.Entry<String, String> view : views) {
                JsonObject item = new JsonObject();
                item.addProperty("dateAdd", view.getValue());
                item.add("colorModel", apiProduct(product(view.getKey())));
                list.add(item);
            }
            return Response.list(list);
        });
        // Registered last: v2/products/search, /favorite and /{productId}/... come first.
        // Recommendation groups for slots (the catalog tab's "MENU_1", a second-level category's "MENU_2", ...):
        // one group a slot, the catalog's best rated products but the ones the request names, at most 10.
        JsonObject slotCaptions = data.getAsJsonObject("recommendationSlots");
        server.route("POST", "v3/products/recs", request -> {
            JsonObject params = request.json();
            List<String> exclude = new ArrayList<>();
            if (params.has("productIds") && params.get("productIds").isJsonArray()) {
                params.getAsJsonArray("productIds").forEach(id -> exclude.add(id.getAsString()));
            }
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject product : products.values()) if (!exclude.contains(id(product))) ranked.add(product);
            ranked.sort(Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed());
            List<JsonElement> groups = new ArrayList<>();
            if (params.has("slots")) {
                for (JsonElement slot : params.getAsJsonArray("slots")) {
                    JsonObject group = new JsonObject();
                    String caption = slotCaptions.has(slot.getAsString())
                            ? slotCaptions.get(slot.getAsString()).getAsString() : "Recommended for you";
                    group.addProperty("caption", caption);
                    group.addProperty("strategyId", "top_rated");
                    JsonArray list = new JsonArray();
                    ranked.stream().limit(10).forEach(p -> list.add(apiProduct(p)));
                    group.add("products", list);
                    groups.add(group);
                }
            }
            return Response.list(groups);
        });
        // The recommendations service: for each product asked about (productToBuy; e.g. a wishlist favourite whose
        // size is sold out, or a cart line), a group of the other products of its first category that can be bought
        // online, best rated first; the group names the product it is for (recProductId). Products with nothing
        // similar get no group. productId names the placement (the wishlist's "WISHLIST_OUT_OF_STOCK_1", the cart's).
        server.route("POST", "v1/recommendations/products", request -> {
            JsonObject params = request.json();
            List<String> asked = new ArrayList<>();
            if (params.has("productToBuy") && params.get("productToBuy").isJsonArray()) {
                params.getAsJsonArray("productToBuy").forEach(id -> asked.add(id.getAsString()));
            }
            JsonArray items = new JsonArray();
            for (String productId : asked) {
                JsonObject product = products.get(productId);
                if (product == null) continue;
                String category = product.getAsJsonArray("categories").get(0).getAsString();
                List<JsonObject> similar = new ArrayList<>();
                for (JsonObject other : products.values()) {
                    if (asked.contains(id(other))) continue;
                    boolean sameCategory = false;
                    for (JsonElement c : other.getAsJsonArray("categories")) sameCategory |= category.equals(c.getAsString());
                    boolean online = false;
                    for (JsonElement sku : other.getAsJsonArray("skus")) online |= sku.getAsJsonObject().get("online").getAsBoolean();
                    if (sameCategory && online) similar.add(other);
                }
                if (similar.isEmpty()) continue;
                similar.sort(Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed());
                JsonObject group = new JsonObject();
                group.addProperty("caption", "Similar products");
                group.addProperty("recProductId", productId);
                group.addProperty("strategyId", "same_category");
                JsonArray ids = new JsonArray();
                similar.forEach(p -> ids.add(id(p)));
                group.add("products", ids);
                items.add(group);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return Response.data(answer);
        });
        // The endless recommendations of a slot (the comparison's "add more": COMPARE_3) for a product: the other products of
        // its first category, best rated first, a page (offset, limit) at a time; without a product, all the catalog's.
        server.route("POST", "v1/products/infiniteRecs", request -> {
            JsonObject params = request.json();
            String productId = string(params, "productId");
            String slot = string(params, "slot");
            JsonObject asked = productId == null ? null : products.get(productId);
            String category = asked == null ? null : asked.getAsJsonArray("categories").get(0).getAsString();
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject other : products.values()) {
                if (id(other).equals(productId)) continue;
                boolean sameCategory = category == null;
                for (JsonElement c : other.getAsJsonArray("categories")) sameCategory |= c.getAsString().equals(category);
                if (sameCategory) ranked.add(other);
            }
            ranked.sort(Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed());
            int offset = number(request.query.get("offset"), 0);
            int limit = number(request.query.get("limit"), 20);
            JsonObject item = new JsonObject();
            item.addProperty("caption", slot != null && slotCaptions.has(slot) ? slotCaptions.get(slot).getAsString() : "Recommended for you");
            item.addProperty("strategyId", "same_category");
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(ranked.size(), offset + limit); i++) list.add(apiProduct(ranked.get(i)));
            item.add("products", list);
            JsonObject answer = new JsonObject();
            answer.add("item", item);
            answer.addProperty("hasMore", offset + limit < ranked.size());
            return Response.data(answer);
        });
        // The sets (kits) the product is part of, each with its products' ids and prices.
        server.route("POST", "v2/products/{productId}/productSet", request -> {
            String productId = request.pathParams.get("productId");
            JsonArray list = new JsonArray();
            for (JsonElement s : productSets) {
                JsonObject set = s.getAsJsonObject();
                JsonArray ids = set.getAsJsonArray("products");
                if (!ids.contains(new com.google.gson.JsonPrimitive(productId))) continue;
                JsonObject group = new JsonObject();
                group.add("name", set.get("name"));
                group.add("image", set.get("image"));
                JsonArray teasers = new JsonArray();
                for (JsonElement id : ids) {
                    JsonObject product = products.get(id.getAsString());
                    if (product == null) continue;
                    JsonObject teaser = new JsonObject();
                    teaser.addProperty("id", id(product));
                    teaser.add("price", apiPrice(product));
                    teasers.add(teaser);
                }
                group.add("products", teasers);
                list.add(group);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return Response.data(answer);
        });
        server.route("POST", "v2/products/{productId}", request -> {
            JsonObject product = product(request.pathParams.get("productId"));
            if (product == null) return Response.error(404, "no product " + request.pathParams.get("productId"));
            Map<String, String> viewed = viewed(request);
            viewed.remove(id(product));
            viewed.put(id(product), LocalDate.now().toString());
            JsonObject answer = new JsonObject();
            answer.add("product", apiProduct(product));
            // A signed-in user's card carries the user's personal price.
            if (request.session != null && !request.session.guest) {
                JsonObject personal = personalPrice(product);
                if (personal != null) answer.getAsJsonObject("product").add("personalPrice", personal);
            }
            answer.add("details", details(product));
            return Response.data(answer);
        });
    }

    // ---- search

    private Response search(Request request) {
        JsonObject params = request.json();
        String query = string(params, "queryText");
        if (query != null && !query.isBlank()) {
            searched(request).remove(query);
            searched(request).add(query);
        }
        String subquery = string(params, "subquery");
        String base = subquery == null ? "" : subquery;
        // A search keeps its text in the subqueries it hands out (sort, facets), as the app sends
        // a subquery instead of the text once one is set.
        if (query != null && !query.isBlank()) base = withParam(base, "text", query);
        if (query == null || query.isBlank()) query = subqueryParam(base, "text");
        String brandFilter = subqueryParam(base, "brand");
        boolean inStoreOnly = "1".equals(subqueryParam(base, "instore"));
        // Pick-up in a store (the list's store picker): pickup=1 keeps products on a shelf in any store, shops=a,b in those.
        boolean pickupOnly = "1".equals(subqueryParam(base, "pickup"));
        List<String> pickupShops = shopList(subqueryParam(base, "shops"));
        // Matches before the facet filters: the facets offer what these hold.
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject product : products.values()) {
            if (matchesQuery(product, query) && matchesSubquery(product, subquery)) matching.add(product);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : matching) {
            if ((brandFilter == null || brandFilter.equals(string(product, "brand")))
                    && (!inStoreOnly || inStore(product))
                    && (!pickupOnly || !stockShops(product, pickupShops).isEmpty())) found.add(product);
        }
        String sort = subquery == null ? null : subqueryParam(subquery, "sort");
        if ("price_asc".equals(sort)) found.sort(Comparator.comparingInt(p -> p.get("price").getAsInt()));
        if ("price_desc".equals(sort)) found.sort(Comparator.comparingInt((JsonObject p) -> p.get("price").getAsInt()).reversed());
        if ("rating".equals(sort)) found.sort(Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed());
        int offset = number(request.query.get("offset"), 0);
        int limit = number(request.query.get("limit"), 20);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) list.add(apiProduct(found.get(i)));
        JsonObject meta = new JsonObject();
        meta.addProperty("count", found.size());
        meta.add("facets", facets(matching, base, brandFilter, inStoreOnly, pickupOnly, pickupShops));
        meta.add("sorts", sorts(base, sort));
        meta.addProperty("subqueryReference", base);
        // Without the facet values (brand, in-store) while one is chosen: the filter screen's reset; empty otherwise.
        meta.addProperty("subqueryRefWoFacets", brandFilter == null && !inStoreOnly && !pickupOnly ? ""
                : withParam(withParam(withParam(withParam(base, "brand", null), "instore", null), "pickup", null), "shops", null));
        // A code (digits only, as the barcode scanner sends a product barcode's first 12) that one product matches
        // leads straight to that product.
        meta.addProperty("productRedirect", query != null && query.matches("\\d{8,}") && found.size() == 1);
        meta.addProperty("mediaRedirect", false);
        String categoryUri = subquery == null ? null : subquery.split("\\?")[0];
        JsonObject category = categoryUri == null ? null : category(categoryUri);
        if (category != null) meta.add("category", apiCategory(category));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("hasMore", offset + limit < found.size());
        answer.add("meta", meta);
        return Response.data(answer);
    }

    /**
     * Search by photo: the stand-in recognises a photo by its file name (the multipart part's filename without
     * its extension, e.g. "swiftfoot-trail.jpg"), whose words must all occur in a product as for a text search.
     */
    private Response searchByPhoto(Request request) {
        java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(request.body);
        String words = fileName.find() ? fileName.group(1).replaceAll("\\.[^.]*$", "").replaceAll("[^\\p{L}\\p{N}]+", " ").trim() : "";
        JsonArray list = new JsonArray();
        for (JsonObject product : products.values()) {
            if (!words.isEmpty() && matchesQuery(product, words)) list.add(apiProduct(product));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("count", list.size());
        meta.add("facets", new JsonArray());
        meta.add("sorts", new JsonArray());
        meta.addProperty("subqueryReference", "");
        meta.addProperty("subqueryRefWoFacets", "");
        meta.addProperty("productRedirect", false);
        meta.addProperty("mediaRedirect", false);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("hasMore", false);
        answer.add("meta", meta);
        return Response.data(answer);
    }

    private Response autocomplete(Request request) {
        String query = string(request.json(), "queryString");
        JsonArray hints = new JsonArray();
        JsonArray found = new JsonArray();
        // No text yet: the session's search history as the hints, the latest first.
        if (query == null || query.isBlank()) {
            for (int i = searched(request).size() - 1; i >= 0; i--) hints.add(searched(request).get(i));
        }
        for (JsonObject product : products.values()) {
            if (query != null && !query.isBlank() && matchesQuery(product, query)) {
                hints.add(string(product, "name"));
                found.add(apiProduct(product));
            }
        }
        JsonArray matchingCategories = new JsonArray();
        for (JsonObject category : categories) {
            if (query != null && !query.isBlank()
                    && string(category, "name").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                matchingCategories.add(apiCategory(category));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("query", query);
        answer.add("correction", JsonNull.INSTANCE);
        answer.add("hints", hints);
        answer.add("taps", new JsonArray());
        answer.add("products", found);
        JsonArray categoryGroups = new JsonArray();
        if (matchingCategories.size() > 0) categoryGroups.add(matchingCategories);
        answer.add("categories", categoryGroups);
        answer.add("artMedia", new JsonArray());
        return Response.data(answer);
    }

    /** Every word of the query must occur in the name, the description or the brand name (any case). */
    private boolean matchesQuery(JsonObject product, String query) {
        if (query == null || query.isBlank()) return true;
        String text = (string(product, "name") + " " + string(product, "description") + " "
                + string(brands.get(string(product, "brand")), "name") + " " + string(product, "barcode"))
                .toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.contains(word)) return false;
        }
        return true;
    }

    /** The subquery is a category/sport uri (its products and its children's) or a brand uri, optionally ?sort=. */
    private boolean matchesSubquery(JsonObject product, String subquery) {
        if (subquery == null || subquery.isBlank()) return true;
        String uri = subquery.split("\\?")[0];
        if (uri.isEmpty()) return true;
        JsonObject brand = brands.get(string(product, "brand"));
        if (uri.equals(string(brand, "url"))) return true;
        boolean inCategory = false;
        for (JsonElement c : product.getAsJsonArray("categories")) {
            if (c.getAsString().equals(uri) || c.getAsString().startsWith(uri + "/")) inCategory = true;
        }
        return inCategory && matchesGuideFacets(product, subquery);
    }

    /** A guide's facets in a subquery: char_<id>=a,b (one of the values of that characteristic), pricefrom/priceto (whole units). */
    private static boolean matchesGuideFacets(JsonObject product, String subquery) {
        String from = subqueryParam(subquery, "pricefrom");
        String to = subqueryParam(subquery, "priceto");
        int price = product.get("price").getAsInt() / 100;
        if (from != null && price < Integer.parseInt(from)) return false;
        if (to != null && price > Integer.parseInt(to)) return false;
        int q = subquery.indexOf('?');
        if (q < 0) return true;
        for (String pair : subquery.substring(q + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2 || !kv[0].startsWith("char_")) continue;
            List<String> wanted = List.of(kv[1].split(","));
            boolean found = false;
            if (product.has("characteristics")) {
                for (JsonElement group : product.getAsJsonArray("characteristics")) {
                    for (JsonElement c : group.getAsJsonObject().getAsJsonArray("values")) {
                        if (!kv[0].substring(5).equals(string(c.getAsJsonObject(), "id"))) continue;
                        for (JsonElement v : c.getAsJsonObject().getAsJsonArray("values")) found |= wanted.contains(v.getAsString());
                    }
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /**
     * The brand facet (one value per brand among the matches) and the in-store group, each value's subquery toggling it:
     * "in stock in stores" and "pickup", whose shops are the stores holding a match; a shop's subquery toggles it.
     */
    private JsonArray facets(List<JsonObject> matching, String subquery, String brandFilter, boolean inStoreOnly,
                             boolean pickupOnly, List<String> pickupShops) {
        JsonArray facets = new JsonArray();
        Map<String, Integer> brandCounts = new TreeMap<>();
        int inStoreCount = 0;
        for (JsonObject product : matching) {
            brandCounts.merge(string(product, "brand"), 1, Integer::sum);
            if (inStore(product)) inStoreCount++;
        }
        JsonArray brandValues = new JsonArray();
        for (Map.Entry<String, Integer> entry : brandCounts.entrySet()) {
            boolean selected = entry.getKey().equals(brandFilter);
            JsonObject value = facetValue(entry.getKey(), string(brands.get(entry.getKey()), "name"), selected,
                    withParam(subquery, "brand", selected ? null : entry.getKey()), entry.getValue());
            brandValues.add(value);
        }
        facets.add(facetGroup("brand", "Brand", "list", brandValues, withParam(subquery, "brand", null)));
        JsonArray inStoreValues = new JsonArray();
        JsonObject inStoreValue = facetValue("1", "In stock in stores", inStoreOnly,
                withParam(subquery, "instore", inStoreOnly ? null : "1"), inStoreCount);
        inStoreValues.add(inStoreValue);
        Set<String> stocked = new TreeSet<>();
        int pickupCount = 0;
        for (JsonObject product : matching) {
            List<String> at = stockShops(product, List.of());
            stocked.addAll(at);
            if (!at.isEmpty()) pickupCount++;
        }
        String withoutPickup = withParam(withParam(subquery, "pickup", null), "shops", null);
        JsonObject pickupValue = facetValue("pickup", "Pick up in a store today", pickupOnly,
                pickupOnly ? withoutPickup : withParam(withoutPickup, "pickup", "1"), pickupCount);
        JsonArray shops = new JsonArray();
        for (String number : stocked) {
            List<String> toggled = new ArrayList<>(pickupShops);
            if (!toggled.remove(number)) toggled.add(number);
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", number);
            shop.addProperty("selectedByUser", pickupShops.contains(number));
            shop.addProperty("subqueryReference", withParam(withParam(subquery, "pickup", "1"), "shops",
                    toggled.isEmpty() ? null : String.join(",", toggled)));
            shops.add(shop);
        }
        pickupValue.add("availableShops", shops);
        inStoreValues.add(pickupValue);
        facets.add(facetGroup("instore", "In stores", "list", inStoreValues, withParam(withoutPickup, "instore", null)));
        return facets;
    }

    private static JsonArray sorts(String subquery, String current) {
        JsonArray sorts = new JsonArray();
        String[][] all = {{"price_asc", "Price: low to high"}, {"price_desc", "Price: high to low"}, {"rating", "Rating"}};
        for (String[] sort : all) {
            sorts.add(facetValue(sort[0], sort[1], sort[0].equals(current), withParam(subquery, "sort", sort[0]), 0));
        }
        return sorts;
    }

    private static JsonObject facetGroup(String id, String caption, String displayType, JsonArray values, String without) {
        JsonObject group = new JsonObject();
        group.addProperty("facetId", id);
        group.addProperty("caption", caption);
        group.add("facetValues", values);
        group.addProperty("displayType", displayType);
        group.addProperty("subqueryWoFacetVals", without);
        return group;
    }

    private static JsonObject facetValue(String value, String caption, boolean selected, String subquery, int count) {
        JsonObject item = new JsonObject();
        item.addProperty("value", value);
        item.addProperty("isAvailable", true);
        item.addProperty("selectedByUser", selected);
        item.addProperty("subqueryReference", subquery);
        item.addProperty("subqueryColorModelCount", count);
        item.addProperty("uiCaption", caption);
        return item;
    }

    /** The stores (of [among], or any when empty) holding any size of the product on their shelves (the SKUs' shop stock). */
    private static List<String> stockShops(JsonObject product, List<String> among) {
        JsonObject shopStock = BackendServer.data("product").getAsJsonObject("shopStock");
        Set<String> found = new TreeSet<>();
        for (JsonElement sku : product.getAsJsonArray("skus")) {
            String id = sku.getAsJsonObject().get("id").getAsString();
            if (!shopStock.has(id)) continue;
            for (Map.Entry<String, JsonElement> e : shopStock.getAsJsonObject(id).entrySet()) {
                if (e.getValue().getAsInt() > 0 && (among.isEmpty() || among.contains(e.getKey()))) found.add(e.getKey());
            }
        }
        return new ArrayList<>(found);
    }

    private static List<String> shopList(String value) {
        return value == null || value.isEmpty() ? List.of() : List.of(value.split(","));
    }

    /** Any size of the product on a store shelf. */
    private static boolean inStore(JsonObject product) {
        for (JsonElement sku : product.getAsJsonArray("skus")) {
            JsonObject s = sku.getAsJsonObject();
            if (s.has("offline") && s.get("offline").getAsBoolean()) return true;
        }
        return false;
    }

    /** The subquery with one parameter set (or removed for a null value), the others kept in order. */
    static String withParam(String subquery, String name, String value) {
        int q = subquery.indexOf('?');
        String uri = q < 0 ? subquery : subquery.substring(0, q);
        List<String> pairs = new ArrayList<>();
        if (q >= 0) {
            for (String pair : subquery.substring(q + 1).split("&")) {
                if (!pair.isEmpty() && !pair.split("=", 2)[0].equals(name)) pairs.add(pair);
            }
        }
        if (value != null) pairs.add(name + "=" + value);
        return pairs.isEmpty() ? uri : uri + "?" + String.join("&", pairs);
    }

    private static String subqueryParam(String subquery, String name) {
        int q = subquery.indexOf('?');
        if (q < 0) return null;
        for (String pair : subquery.substring(q + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    // ---- wire models

    private JsonObject subCategories(String parentUri) {
        JsonObject parent = category(parentUri);
        JsonArray list = new JsonArray();
        for (JsonObject category : categories) {
            if (parentUri != null && parentUri.equals(string(category, "parent"))) list.add(apiCategory(category));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("current", parent == null ? JsonNull.INSTANCE : apiCategory(parent));
        return answer;
    }

    private JsonObject category(String uri) {
        for (JsonObject category : categories) {
            if (string(category, "uri").equals(uri)) return category;
        }
        return null;
    }

    private static JsonObject apiCategory(JsonObject category) {
        JsonObject api = new JsonObject();
        api.add("id", category.get("id"));
        api.add("name", category.get("name"));
        api.add("uri", category.get("uri"));
        api.add("image", JsonNull.INSTANCE);
        api.add("displayCode", category.get("displayCode"));
        return api;
    }

    /** The catalog's products best rated first, as the API gives them (the home feed's "you may like" section). */
    public List<JsonObject> topRated() {
        List<JsonObject> ranked = new ArrayList<>(products.values());
        ranked.sort(Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed());
        List<JsonObject> list = new ArrayList<>();
        ranked.forEach(p -> list.add(apiProduct(p)));
        return list;
    }

    private JsonObject apiProduct(JsonObject product) {
        JsonObject api = new JsonObject();
        String id = string(product, "id");
        api.addProperty("id", id);
        api.add("name", product.get("name"));
        api.add("description", product.get("description"));
        api.add("code", product.get("code"));
        api.addProperty("url", "product/" + id);
        JsonArray skus = new JsonArray();

        for (JsonElement s : product.getAsJsonArray("skus")) {
            JsonObject sku = s.getAsJsonObject();
            JsonObject apiSku = new JsonObject();
            apiSku.add("id", sku.get("id"));
            apiSku.add("code", sku.get("code"));
            JsonObject availability = new JsonObject();
            availability.add("isOnlineAvailable", sku.get("online"));
            availability.add("isOfflineAvailable", sku.get("offline"));
            apiSku.add("availability", availability);
            JsonArray sizes = new JsonArray();
            if (!sku.get("size").isJsonNull()) {
                JsonObject size = new JsonObject();
                size.addProperty("id", "2");
                size.add("value", sku.get("size"));
                sizes.add(size);
            }
            apiSku.add("sizes", sizes);
            apiSku.addProperty("sizeFacetValue", sku.get("size").isJsonNull() ? NO_SIZE : sku.get("size").getAsString());
            apiSku.addProperty("isReplenishment", sku.has("replenishment") && sku.get("replenishment").getAsBoolean());
            apiSku.add("associatedAttributes", new JsonArray());
            skus.add(apiSku);

        }
        api.add("skus", skus);
        api.add("price", apiPrice(product));
        api.add("rating", product.get("rating"));
        api.addProperty("reviews", productReviewCount(id));
        api.add("markers", product.has("markers") ? product.get("markers") : new JsonArray());
        // The seconds left of the product's daily offer (the data file's "dailyOfferExpiresIn"), when it has one.
        if (product.has("dailyOfferExpiresIn")) api.add("dailyOfferExpiresIn", product.get("dailyOfferExpiresIn"));
        api.addProperty("primaryPhotoUrl", "https://images.example/products/" + id + ".png");
        // The product's photos (the data file's "photos") as one 2D-photo media entry.
        JsonArray medias = new JsonArray();
        if (product.has("photos")) {
            JsonObject photos = new JsonObject();
            photos.addProperty("type", "PHOTO_2D");
            photos.add("urls", product.get("photos"));
            medias.add(photos);
        }
        // The data file's "video" (a path on this server) as a video media entry.
        if (product.has("video")) {
            JsonObject video = new JsonObject();
            video.addProperty("type", "VIDEO");
            JsonArray urls = new JsonArray();
            urls.add(product.get("video"));
            video.add("urls", urls);
            medias.add(video);
        }
        api.add("medias", medias);
        JsonObject brand = brands.get(string(product, "brand"));
        JsonObject apiBrand = new JsonObject();
        apiBrand.add("name", brand.get("name"));
        apiBrand.add("image", brand.get("image"));
        apiBrand.add("url", brand.get("url"));
        api.add("brand", apiBrand);
        api.add("linkedColorModels", linkedColorModels(product));
        // The size scale of the product's size table (product.json), as the product card reads it.
        if (sizeTables.has(id)) api.add("sizeScale", sizeTables.get(id).deepCopy());
        api.addProperty("shareLink", "https://shop.example/product/" + id);
        api.addProperty("archived", false);
        api.addProperty("productSetAvailable", false);
        api.addProperty("onSaleSoon", product.has("onSaleSoon") && product.get("onSaleSoon").getAsBoolean());
        api.addProperty("hasAssociatedAttributes", false);
        return api;
    }

    /** The user's personal discounts (the data file's personalPrice: a percentage of the price each, whole tenge) off the
     *  product's price, with the discounts that made it; null when they take nothing off. */
    private JsonObject personalPrice(JsonObject product) {
        int price = product.get("price").getAsInt();
        int total = 0;
        JsonArray discountList = new JsonArray();
        for (JsonElement d : personalPrice.getAsJsonArray("discounts")) {
            JsonObject discount = d.getAsJsonObject();
            int summa = price * discount.get("percent").getAsInt() / 10000 * 100;
            if (summa == 0) continue;
            JsonObject action = new JsonObject();
            action.add("actionCode", discount.get("actionCode"));
            action.add("kisId", discount.get("kisId"));
            action.add("actionName", discount.get("actionName"));
            action.add("discountType", discount.get("discountType"));
            action.add("summa", money(summa));
            discountList.add(action);
            total += summa;
        }
        if (total == 0) return null;
        JsonObject answer = new JsonObject();
        answer.add("price", money(price - total));
        answer.add("discountList", discountList);
        answer.add("info", personalPrice.get("info"));
        return answer;
    }

    /** A catalog product or one of its other colours, by id; null when neither. */
    private JsonObject product(String id) {
        JsonObject product = products.get(id);
        return product != null ? product : colourModels.get(id);
    }

    /** The colours of the product's model (the catalog product and its "colourOf" colours), the product's own among them; none without a colour. */
    private JsonArray linkedColorModels(JsonObject product) {
        JsonArray models = new JsonArray();
        if (!product.has("colour")) return models;
        String base = product.has("colourOf") ? string(product, "colourOf") : id(product);
        List<JsonObject> colours = new ArrayList<>();
        colours.add(products.get(base));
        for (JsonObject other : colourModels.values()) if (base.equals(string(other, "colourOf"))) colours.add(other);
        for (JsonObject colour : colours) {
            JsonObject model = new JsonObject();
            model.addProperty("id", id(colour));
            JsonObject compositeColor = new JsonObject();
            compositeColor.add("text", colour.get("colour"));
            model.add("compositeColor", compositeColor);
            model.addProperty("photoUrl", "https://images.example/products/" + id(colour) + ".png");
            models.add(model);
        }
        return models;
    }

    private JsonObject apiPrice(JsonObject product) {
        int price = product.get("price").getAsInt();
        int retail = product.get("retail").getAsInt();
        JsonObject apiPrice = new JsonObject();
        apiPrice.add("catalog", money(price));
        apiPrice.add("retail", money(retail));
        apiPrice.addProperty("discountRate", retail > price ? Math.round(100f * (retail - price) / retail) : 0);
        apiPrice.add("discountAmount", money(retail - price));
        return apiPrice;
    }

    /** The product's characteristics groups (bookmarks: id, name, values of {id, name, values}); none when it has none. */
    private JsonArray characteristics(JsonObject product) {
        return product.has("characteristics") ? product.getAsJsonArray("characteristics").deepCopy() : new JsonArray();
    }

    private JsonObject details(JsonObject product) {
        JsonObject details = new JsonObject();
        details.add("description", product.get("description"));
        details.add("barcode", product.get("barcode"));
        details.add("bookmarks", characteristics(product));
        details.add("technologies", product.has("technologies") ? product.getAsJsonArray("technologies").deepCopy() : new JsonArray());
        details.add("documents", product.has("documents") ? product.getAsJsonArray("documents").deepCopy() : new JsonArray());
        details.add("stickers", new JsonArray());
        JsonArray crumbs = new JsonArray();
        for (JsonElement uri : product.getAsJsonArray("categories")) {
            JsonObject category = category(uri.getAsString());
            if (category != null) {
                JsonObject crumb = apiCategory(category);
                crumb.addProperty("categoryType", "catalog");
                crumbs.add(crumb);
            }
        }
        details.add("breadCrumbs", crumbs);
        details.add("classifyingAttributes", new JsonArray());
        details.add("altProductCharacteristicList", new JsonArray());
        return details;
    }

    private JsonObject availability(JsonObject product) {
        JsonArray skus = new JsonArray();
        boolean buy = false;
        boolean offline = false;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            JsonObject sku = s.getAsJsonObject();
            boolean online = sku.get("online").getAsBoolean();
            int stores = sku.get("stores").getAsInt();
            JsonObject api = new JsonObject();
            api.add("idSku", sku.get("id"));
            JsonObject off = new JsonObject();
            off.addProperty("available", stores > 0);
            off.addProperty("shopCntsOffline", stores);
            api.add("offline", off);
            JsonObject pickup = new JsonObject();
            pickup.addProperty("available", stores > 0);
            pickup.addProperty("shopCntsPickup", stores);
            pickup.addProperty("shopCntsWithPrepay", 0);
            pickup.addProperty("shopCntsWOPrepay", stores);
            pickup.addProperty("needPrepay", false);
            api.add("pickup", pickup);
            JsonObject transport = new JsonObject();
            transport.addProperty("available", online && stores == 0);
            transport.addProperty("shopCntsTransport", online && stores == 0 ? 1 : 0);
            transport.addProperty("shopCntsWithPrepay", 0);
            transport.addProperty("shopCntsWOPrepay", 0);
            transport.addProperty("needPrepay", false);
            api.add("transport", transport);
            JsonObject delivery = new JsonObject();
            delivery.addProperty("available", online);
            delivery.add("deliveryOptions", new JsonArray());
            api.add("delivery", delivery);
            api.add("pointDelivery", delivery);
            api.addProperty("availableChoose", online || stores > 0);
            api.addProperty("availableBuy", online);
            api.addProperty("avaialableOnlyOffline", !online && stores > 0);
            skus.add(api);
            buy |= online;
            offline |= stores > 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("availableBuy", buy);
        answer.addProperty("availableOffline", offline);
        answer.add("skusAvailable", skus);
        JsonObject wrapper = new JsonObject();
        wrapper.add("productAvailability", answer);
        return wrapper;
    }

    private JsonObject summary(Request request, String productId) {
        int count = 0;
        int sum = 0;
        int recommended = 0;
        for (JsonObject review : allReviews(request)) {
            if (!string(review, "productId").equals(productId)) continue;
            count++;
            sum += review.get("rating").getAsInt();
            if (review.get("recommended").getAsBoolean()) recommended++;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("id", productId);
        summary.addProperty("rating", count == 0 ? 0f : (float) sum / count);
        summary.addProperty("reviewsCount", count);
        summary.addProperty("recommendedPercentage", count == 0 ? 0 : 100 * recommended / count);
        summary.add("productRatingDetails", new JsonArray());
        summary.add("productPercentageDetails", new JsonArray());
        return summary;
    }

    private static JsonObject apiReview(JsonObject review) {
        JsonObject api = new JsonObject();
        api.add("id", review.get("id"));
        JsonObject author = new JsonObject();
        author.add("name", review.get("author"));
        author.add("location", review.get("location"));
        api.add("author", author);
        api.add("rating", review.get("rating"));
        api.add("createdAt", review.get("createdAt"));
        api.add("pros", review.get("pros"));
        api.add("cons", review.get("cons"));
        api.add("body", review.get("body"));
        api.add("recommended", review.get("recommended"));
        api.addProperty("isVerifiedShopping", false);
        api.add("productRatingDetails", new JsonArray());
        api.add("authorRatingDetails", new JsonArray());
        api.add("photos", new JsonArray());
        return api;
    }

    private static JsonObject apiQuestion(JsonObject question) {
        JsonObject api = new JsonObject();
        api.add("id", question.get("id"));
        JsonObject author = new JsonObject();
        author.add("name", question.get("author"));
        api.add("author", author);
        api.add("text", question.get("text"));
        JsonArray answers = new JsonArray();
        if (question.has("answer")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", string(question, "id") + "-a");
            answer.add("text", question.get("answer"));
            answers.add(answer);
        }
        api.add("answers", answers);
        return api;
    }

    private int productReviewCount(String productId) {
        int count = 0;
        for (JsonObject review : reviews) {
            if (productId.equals(string(review, "productId"))) count++;
        }
        return count;
    }

    // ---- per-session state

    private Map<String, Object> state(Request request) {
        return request.session == null ? guestState : request.session.state;
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> compareList(Request request) {
        return (Map<String, String>) state(request).computeIfAbsent("catalog.compare", k -> new LinkedHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    private List<String> searched(Request request) {
        return (List<String>) state(request).computeIfAbsent("catalog.searched", k -> new ArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> viewed(Request request) {
        return (Map<String, String>) state(request).computeIfAbsent("catalog.viewed", k -> new LinkedHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> favourites(Request request) {
        return (List<JsonObject>) state(request).computeIfAbsent("catalog.favourites", k -> new ArrayList<JsonObject>());
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> sessionReviews(Request request) {
        return (List<JsonObject>) state(request).computeIfAbsent("catalog.reviews", k -> new ArrayList<JsonObject>());
    }

    /** The questions this session asked (each session sees its own besides the catalog's). */
    @SuppressWarnings("unchecked")
    private List<JsonObject> sessionQuestions(Request request) {
        return (List<JsonObject>) state(request).computeIfAbsent("catalog.questions", k -> new ArrayList<JsonObject>());
    }

    private List<JsonObject> allQuestions(Request request) {
        List<JsonObject> all = new ArrayList<>(questions);
        all.addAll(sessionQuestions(request));
        return all;
    }

    private List<JsonObject> allReviews(Request request) {
        List<JsonObject> all = new ArrayList<>(reviews);
        all.addAll(sessionReviews(request));
        return all;
    }

    // ---- helpers

    private static JsonObject money(int value) {
        JsonObject money = new JsonObject();
        money.addProperty("value", value);
        money.addProperty("currency", CURRENCY);
        return money;
    }

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsString();
    }

    private static String string(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsString();
    }

    private static int number(String value, int fallback) {
        if (value == null || value.isBlank()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
