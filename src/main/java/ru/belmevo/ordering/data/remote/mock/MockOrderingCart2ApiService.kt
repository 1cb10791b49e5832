/*
 * Supplies ready-made bodies for the CartApi calls, so a class implementing this interface answers
 * cart, delivery-type and availability requests from values built in memory rather than fetched.
 * Each suspend method first pauses with delay and then builds a fresh result: cart2 assembles a
 * whole cart object field by field, getDeliveryTypes returns a fixed list,
 * getExternalAvailabilityDetail2 echoes part of its request, and getInternalAvailability2 parses
 * an embedded JSON literal with Gson. The private helper createProducts feeds cart2 with six
 * numbered cart item ids per call. No state is kept between calls, so the methods can run in any
 * order, but cart2 draws random values and reads the clock, so two calls never return identical
 * carts.
 */
package ru.belmevo.ordering.data.remote.mock

import api.model2.ApiObviBex
import api.model2.ApiPotentialOrderTotals
import api.model2.BankProduct
import api.model2.BankProductOffer
import api.model2.CartTotals2
import api.model2.DeliveryInfo
import api.model2.ApiOrderReceiver
import api.model2.PaymentSettings
import api.model2.PendingBonus
import api.model2.PickPoint
import api.models.ApiMoney
import api.models.ApiPhone
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.cart.CartFull
import app.cart.CartItemFull3
import app.cart.CartItemId2
import app.cart.DeliveryCartItem
import app.cart.DeliveryTypeFilter
import app.cart.DeliveryTypes
import app.cart.ObtainPointCart
import app.cart.PickpointItems
import app.cart.PotentialOrder2
import app.brademex.PickPointIdBradeMex
import app.fixtures.order.PaymentOptionFixtures
import app.json3.LocalDateAdapter
import app.json3.LocalDateTimeAdapter
import app.ordering.gateway.CartApi
import cartapi.ApiCartResponse
import cartapi.ApiDetailResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

/**
 * Because every member here has a body, an implementing class gets all of these answers for free;
 * any member it overrides again replaces the canned result for that call only.
 */
interface MockOrderingCart2ApiService : CartApi {

    /**
     * Builds one complete cart: an obtain-point group made from one product list, plain cart items
     * made from another, invalid items from a third, plus totals, bank offer, delivery filters and
     * receiver, all wrapped as ValueResponse<ApiCartResponse>.
     */
    override suspend fun cart2(): ValueResponse<ApiCartResponse> {
        // Suspends for 3000 ms before any work; delay does not block the thread and throws
        // CancellationException if the caller's coroutine is cancelled during the pause.
        delay(3000)
        // Random across the whole Int range, so the cart id may be negative and changes on every
        // call; code that caches by cart id will see a new cart each time.
        val cartId = Random.nextInt()
        // The three createProducts calls give three separate mutable lists with identical
        // contents, so the same product ids 0 to 5 appear among invalid items, grouped items and
        // plain items at once.
        val invalidItems = createProducts()
        val items1 = createProducts()
        val items2 = createProducts()
        // Each of the six items becomes a DeliveryCartItem with an empty list and the same two
        // money amounts, so every line in the obtain-point group carries equal prices.
        val deliveryItems1 = items1.map { DeliveryCartItem(it, emptyList(), ApiMoney("RUB", 18123), ApiMoney("RUB", 1348123)) }
        // Passed positionally as the group's checked flag below, so the obtain-point group starts
        // unselected.
        val checked = false
        // The delivery type label and enum agree on PICKPOINT, matching the pickPoint filled in
        // below while courier and shop stay null.
        val obtainPointType = ApiDeliveryTypeItem("ПВЗ", ApiDeliveryTypeItem.Type.PICKPOINT)
        // The third argument is positional and null; totalPriceDay uses today's date, so the value
        // moves with the device clock.
        val pickPoint = PickPoint(
            address = "ул. Ельцина, д.1",
            description = "Забрать из постомата",
            null,
            totalPrice = 1717L,
            totalPriceDay = LocalDate.now(),
            daysToStore = 2,
            pickpoint = true
        )
        // Only pickPoint is set among the three place kinds, so code reading courier or shop here
        // must handle null.
        val deliveryInfo = DeliveryInfo(
            type = obtainPointType,
            courier = null,
            pickPoint = pickPoint,
            shop = null,
            totalPriceDay = LocalDate.now(),
            description = null,
            dangerousGoodReason = null
        )

        // Fetched once to pick the selected method and fetched again on the PotentialOrder2 line,
        // giving two independent option lists.
        val paymentMethods = PaymentOptionFixtures.createPaymentOptions()
        // Needs createPaymentOptions to return at least four entries with the fourth being
        // PaymentSettings; a shorter list throws IndexOutOfBoundsException and another type throws
        // ClassCastException.
        val paymentMethod = (paymentMethods[3] as PaymentSettings).paymentMethod
        // Totals for the obtain-point group only; they are separate from the cart-wide CartTotals2
        // built further down and share none of its amounts.
        val totalsApi = ApiPotentialOrderTotals(
            totalItemsCount = 17,
            subTotal = ApiMoney("RUB", 38123),
            total = ApiMoney("RUB", 558123),
            totalUserPay = ApiMoney("RUB", 98123),
            pickupDiscount = ApiMoney("RUB", 80123),
            manualInternalOrderDiscount = ApiMoney("RUB", 88123),
            registrationOrderDiscount = ApiMoney("RUB", 28123),
            standartCouponDiscount = ApiMoney("RUB", 18123)
        )
        // Binds the chosen method, the group totals and the full option list, so the selected
        // method also appears among the offered options.
        val potentialOrder = PotentialOrder2(paymentMethod, totalsApi, PaymentOptionFixtures.createPaymentOptions())
        // The items, unchecked flag, delivery info and potential order are joined into the single
        // obtain-point group that becomes cartItemIds.
        val obtainPointCart = ObtainPointCart(items = deliveryItems1, checked, deliveryInfo = deliveryInfo, potentialOrder = potentialOrder)
        val cartItemIds = listOf(obtainPointCart)
        // Owner data uses the same name, phone arguments and email as orderReceiver below, so
        // screens showing either see identical contact details.
        val obviBex = ApiObviBex("profileId", "Name Surname", ApiPhone("8120000000", 7, ""), "test@mail.example")
        // Offer text is user-facing Russian copy telling that some cart items cannot be paid this
        // way; it is shown as given and not derived from the items.
        val bankProductOffer = BankProductOffer("Рассрочка", "Не все товары в корзине доступны в рассрочку. Для данного способа оплаты перенесите в избранное или удалите товары из списка.")
        val bankProductInfo = BankProductOffer("Кредит", "От «Покупай со СберБанком»")
        // isDisabled is random per call, so roughly half of the responses disable the bank product
        // and half enable it, while dangerousGoodsExist stays false.
        val bankProduct = BankProduct(
            offer = bankProductOffer,
            info = bankProductInfo,
            isDisabled = Random.nextBoolean(),
            dangerousGoodsExist = false
        )
        // Cart-level payment settings are empty even though the potential order above carries
        // options, so callers must read options from the group, not from here.
        val paymentSettings = emptyList<PaymentSettings>()

        // Obtain points offered are of the PICKPOINT type only.
        val obtainPointTypes = listOf(ApiDeliveryTypeItem.Type.PICKPOINT)
        // Two obtain point ids share one filter, which allows both PICKPOINT and DELIVERY for each
        // of them.
        val obtainPointIds = listOf("obtainPoint1", "obtainPoint2")
        val deliveryTypes2 = listOf(ApiDeliveryTypeItem.Type.PICKPOINT, ApiDeliveryTypeItem.Type.DELIVERY)
        // One filter entry; a caller looking up obtainPoint1 or obtainPoint2 finds both types, and
        // any other id matches no filter.
        val deliveryTypeFilters = listOf(DeliveryTypeFilter(obtainPointIds, deliveryTypes2))
        val deliveryTypes = DeliveryTypes(obtainPointTypes, deliveryTypeFilters)

        // Receiver and owner are built separately, so changing one does not change the other.
        val orderReceiver = ApiOrderReceiver(
            name = "Name Surname",
            phone = ApiPhone("8120000000", 7, ""),
            email = "test@mail.example"
        )
        // Cart-wide totals, independent of the group totals: totalItemsCount is 2 here while the
        // lists hold six items each.
        val total = CartTotals2(
            totalItemsCount = 2,
            subTotal = ApiMoney("RUB", 671231),
            total = ApiMoney("RUB", 467231),
            totalUserPay = ApiMoney("RUB", 1),
            pickupDiscount = ApiMoney("RUB", 12731),
            manualInternalOrderDiscount = ApiMoney("RUB", 131231),
            registrationOrderDiscount = ApiMoney("RUB", 125431),
            standartCouponDiscount = ApiMoney("RUB", 5555555),
            pendingBonusTotal = 321.0f,
            pendingBonuses = listOf(
                PendingBonus(3312, "Клубная программа", 1000.0f),
                PendingBonus(312, "Акция \"1100 за 1100 на одежду и обувь\"", 1000.0f),
                PendingBonus(312, "Test ".repeat(11), 1377.0f)
            )
        )

        // Wraps the cart in ApiCartResponse and ValueResponse; items2 provides the plain item
        // list, invalidItems the first helper list, and cartItemIds the obtain-point group.
        return ValueResponse(
            ApiCartResponse(
                CartFull(
                    cartId = cartId,
                    items = items2
                        .mapIndexed { index, item ->
                            CartItemFull3(
                                item = item,
                                image = when (index % 3) {
                                    // The image is picked by index modulo 3, so with six items
                                    // indexes 0 and 3 share the first picture, 1 and 4 the second,
                                    // and 2 and 5 the third; each keeps its {width} and {height}
                                    // tokens for the caller to fill.
                                    0 -> "https://cdn.shop.example/upload/resize_cache/iblock/20e/{width}_{height}_1/46663630299.jpg"
                                    1 -> "https://cdn.shop.example/upload/resize_cache/iblock/ade/{width}_{height}_1/46663370299.jpg"
                                    2 -> "https://cdn.shop.example/upload/resize_cache/iblock/f5d/{width}_{height}_1/51247040299.jpg"
                                    else -> "https://cdn.shop.example/upload/resize_cache/iblock/f25/{width}_{height}_1/51246080299.jpg"
                                },
                                recommendations = emptyList(),
                                order = 1,
                                quantityStep = 1,
                                price = ApiMoney("RUB", 123),
                                oldPrice = ApiMoney("RUB", 123),
                                totalPrice = ApiMoney("RUB", 123),
                                oldTotalPrice = ApiMoney("RUB", 123),
                                messages = emptyList(),
                                selectable = false,
                                LocalDateTime.now(),
                                userPay = ApiMoney("RUB", 67123),
                                totalBonus = ApiMoney("RUB", 1323)
                            )
                        },
                    invalidItems = invalidItems,
                    redeemedCoupons = emptyList(),
                    coupons = emptyList(),
                    cartItemIds = cartItemIds,
                    owner = obviBex,
                    events = emptyList(),
                    bankProduct = bankProduct,
                    paymentSettings = paymentSettings,
                    total = total,
                    deliveryTypes = deliveryTypes,
                    orderReceiver = orderReceiver
                )
            )
        )
    }

    /**
     * Returns DELIVERY, PICKPOINT and PICKUP in that order inside a PagedList whose first argument
     * is 2.
     */
    override suspend fun getDeliveryTypes(): ListResponse<PagedList<ApiDeliveryTypeItem.Type>> {
        // One-second suspension before answering; cancellation of the caller ends it early with
        // CancellationException.
        delay(1000)
        return ListResponse(
            PagedList(2,
                listOf(ApiDeliveryTypeItem.Type.DELIVERY, ApiDeliveryTypeItem.Type.PICKPOINT, ApiDeliveryTypeItem.Type.PICKUP)
            )
        )
    }

    /**
     * Answers with the requested pick point id and at most the first six of the request's cart
     * item ids; a request with fewer ids gets all of them, and an empty one gets an empty list.
     */
    override suspend fun getExternalAvailabilityDetail2(request: PickPointIdBradeMex): ValueResponse<ApiDetailResponse> {
        // One-second suspension, same cancellable behaviour as in getDeliveryTypes.
        delay(1000)
        return ValueResponse(
            ApiDetailResponse(
                PickpointItems(request.pickPointId, request.cartItemIds.take(6))
            )
        )
    }

    /**
     * Makes six CartItemId2 values numbered 0 to 5: productId is "productId n", sku is n as Long,
     * and item n gets n + 1 line ids.
     */
    private fun createProducts(): MutableList<CartItemId2> {
        // Inside the inner List the name it refers to the inner index, so item 2 gets "lineId 0",
        // "lineId 1" and "lineId 2", and item 5 gets six ids ending at "lineId 5".
        return List(6) {
            CartItemId2(
                productId = "productId $it",
                sku = it.toLong(),
                linesIds = List(it + 1) { "lineId $it" }
            )
        }.toMutableList()
    }

    /**
     * Silences the line-length rule for the long JSON literal that this method holds.
     */
    @Suppress("MaxLineLength")
    override suspend fun getInternalAvailability2(): ValueResponse<ApiCartResponse> {
        // Half-second suspension; cancellation during it stops the parse from running at all.
        delay(500)
        // An anonymous TypeToken subclass keeps the generic arguments that erasure would drop, so
        // Gson builds ValueResponse<ApiCartResponse> instead of raw maps.
        val type = object : TypeToken<ValueResponse<ApiCartResponse>>() {}.type

        // A new builder is made on every call, so adapters registered here apply to this parse
        // only and are not shared.
        val gsonBuilder = GsonBuilder()
        // Gson has no built-in mapping for java.time types, so these adapters handle the
        // LocalDateTime and LocalDate fields that the target classes declare.
        gsonBuilder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        gsonBuilder.registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())

        // The literal lists six shop entries under data.list, each with one potential order naming
        // the same six available items and no unavailable ones; malformed JSON here would throw
        // JsonSyntaxException from fromJson at call time.
        val json: ValueResponse<ApiCartResponse> = gsonBuilder.create().fromJson("""{"data": { "list": [
{"shop":{"id":"45552650299","address":"г. Саратов, ул. Примерная, д. 1","shopNumber":6925,
"name":"ТК \"Мой Новый\"","weekSchedule":[{"dayNumber":1,"dayName":"Понедельник","workTime":{"workStartTime":"10:00",
"workEndTime":"21:00"}},{"dayNumber":2,"dayName":"Вторник","workTime":{"workStartTime":"10:00","workEndTime":"21:00"
}},{"dayNumber":3,"dayName":"Среда","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":4,
"dayName":"Четверг","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":5,"dayName":"Пятница",
"workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":6,"dayName":"Суббота","workTime":
{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":7,"dayName":"Воскресенье","workTime":{"workStartTime":
"10:00","workEndTime":"21:00"}}],"shopFormat":{"id":"10000299","onlineShopName":"Супермаркет","image":null},
"geoPoint":{"lat":52.5106567907331,"lng":43.9778351960587},"metroStations":[],"isConvenience":false,"shopCondition":
"SHOP_PRESENT","phone":{"countryCode":7,"nationalNumber":8000000000,"isoCode":"RU"},"city":{"id":"35390299","name":
"Саратов","eutc":null,"macrocityId":null,"hasMetro":null},"shopWay":null,"inventory":null},"potentialOrders":[
{"totalAvailabilityDate":"2023-08-14","territoryDate":"2023-08-09","totalPrepay":true,"availability":"SUPPLY",
"availableItems":[{"productId":"27608380299","sku":49413160299,"linesIds":["636c8c02-a702-469e-adb3-9dd5a91d3bf9"]},
{"productId":"26108110299","sku":47081110299,"linesIds":["c0318bda-b563-4901-9bc5-e2839ce30cf0"]},{"productId":
"26110730299","sku":47085610299,"linesIds":["3d6609f7-64d9-40d1-b49d-8a3d2a215861"]},{"productId":"26606930299",
"sku":47955920299,"linesIds":["96198579-2d22-4891-bdfa-967c831fd71b"]},{"productId":"26438470299","sku":47655420299,
"linesIds":["ac683e06-d213-45c8-84cc-3e341c274e89"]},{"productId":"29179650299","sku":51335100299,"linesIds":
["c0c512db-7384-4dbb-88fa-b3239962f62f"]}],"storeDays":7,"deliveryPrice":{"value":0,"currency":"RUB"}}],
"unavailableItems":[]},
{"shop":{"id":"35552650299","address":"г. Саратов, ул. Примерная, д. 1","shopNumber":6925,
"name":"ТК \"Мой Новый\"","weekSchedule":[{"dayNumber":1,"dayName":"Понедельник","workTime":{"workStartTime":"10:00",
"workEndTime":"21:00"}},{"dayNumber":2,"dayName":"Вторник","workTime":{"workStartTime":"10:00","workEndTime":"21:00"
}},{"dayNumber":3,"dayName":"Среда","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":4,
"dayName":"Четверг","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":5,"dayName":"Пятница",
"workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":6,"dayName":"Суббота","workTime":
{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":7,"dayName":"Воскресенье","workTime":{"workStartTime":
"10:00","workEndTime":"21:00"}}],"shopFormat":{"id":"10000299","onlineShopName":"Супермаркет","image":null},
"geoPoint":{"lat":53.5106567907331,"lng":43.9778351960587},"metroStations":[],"isConvenience":false,"shopCondition":
"SHOP_PRESENT","phone":{"countryCode":7,"nationalNumber":8000000000,"isoCode":"RU"},"city":{"id":"35390299","name":
"Саратов","eutc":null,"macrocityId":null,"hasMetro":null},"shopWay":null,"inventory":null},"potentialOrders":[
{"totalAvailabilityDate":"2023-08-14","territoryDate":"2023-08-09","totalPrepay":true,"availability":"SUPPLY",
"availableItems":[{"productId":"27608380299","sku":49413160299,"linesIds":["636c8c02-a702-469e-adb3-9dd5a91d3bf9"]},
{"productId":"26108110299","sku":47081110299,"linesIds":["c0318bda-b563-4901-9bc5-e2839ce30cf0"]},{"productId":
"26110730299","sku":47085610299,"linesIds":["3d6609f7-64d9-40d1-b49d-8a3d2a215861"]},{"productId":"26606930299",
"sku":47955920299,"linesIds":["96198579-2d22-4891-bdfa-967c831fd71b"]},{"productId":"26438470299","sku":47655420299,
"linesIds":["ac683e06-d213-45c8-84cc-3e341c274e89"]},{"productId":"29179650299","sku":51335100299,"linesIds":
["c0c512db-7384-4dbb-88fa-b3239962f62f"]}],"storeDays":7,"deliveryPrice":{"value":0,"currency":"RUB"}}],
"unavailableItems":[]},
{"shop":{"id":"25552650299","address":"г. Саратов, ул. Примерная, д. 1","shopNumber":6925,
"name":"ТК \"Мой Новый\"","weekSchedule":[{"dayNumber":1,"dayName":"Понедельник","workTime":{"workStartTime":"10:00",
"workEndTime":"21:00"}},{"dayNumber":2,"dayName":"Вторник","workTime":{"workStartTime":"10:00","workEndTime":"21:00"
}},{"dayNumber":3,"dayName":"Среда","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":4,
"dayName":"Четверг","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":5,"dayName":"Пятница",
"workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":6,"dayName":"Суббота","workTime":
{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":7,"dayName":"Воскресенье","workTime":{"workStartTime":
"10:00","workEndTime":"21:00"}}],"shopFormat":{"id":"10000299","onlineShopName":"Супермаркет","image":null},
"geoPoint":{"lat":52.5106567907331,"lng":44.9778351960587},"metroStations":[],"isConvenience":false,"shopCondition":
"SHOP_PRESENT","phone":{"countryCode":7,"nationalNumber":8000000000,"isoCode":"RU"},"city":{"id":"35390299","name":
"Саратов","eutc":null,"macrocityId":null,"hasMetro":null},"shopWay":null,"inventory":null},"potentialOrders":[
{"totalAvailabilityDate":"2023-08-14","territoryDate":"2023-08-09","totalPrepay":true,"availability":"SUPPLY",
"availableItems":[{"productId":"27608380299","sku":49413160299,"linesIds":["636c8c02-a702-469e-adb3-9dd5a91d3bf9"]},
{"productId":"26108110299","sku":47081110299,"linesIds":["c0318bda-b563-4901-9bc5-e2839ce30cf0"]},{"productId":
"26110730299","sku":47085610299,"linesIds":["3d6609f7-64d9-40d1-b49d-8a3d2a215861"]},{"productId":"26606930299",
"sku":47955920299,"linesIds":["96198579-2d22-4891-bdfa-967c831fd71b"]},{"productId":"26438470299","sku":47655420299,
"linesIds":["ac683e06-d213-45c8-84cc-3e341c274e89"]},{"productId":"29179650299","sku":51335100299,"linesIds":
["c0c512db-7384-4dbb-88fa-b3239962f62f"]}],"storeDays":7,"deliveryPrice":{"value":0,"currency":"RUB"}}],
"unavailableItems":[]},
{"shop":{"id":"15552650299","address":"г. Саратов, ул. Примерная, д. 1","shopNumber":6925,
"name":"ТК \"Мой Новый\"","weekSchedule":[{"dayNumber":1,"dayName":"Понедельник","workTime":{"workStartTime":"10:00",
"workEndTime":"21:00"}},{"dayNumber":2,"dayName":"Вторник","workTime":{"workStartTime":"10:00","workEndTime":"21:00"
}},{"dayNumber":3,"dayName":"Среда","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":4,
"dayName":"Четверг","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":5,"dayName":"Пятница",
"workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":6,"dayName":"Суббота","workTime":
{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":7,"dayName":"Воскресенье","workTime":{"workStartTime":
"10:00","workEndTime":"21:00"}}],"shopFormat":{"id":"10000299","onlineShopName":"Супермаркет","image":null},
"geoPoint":{"lat":51.5106567907331,"lng":45.9778351960587},"metroStations":[],"isConvenience":false,"shopCondition":
"SHOP_PRESENT","phone":{"countryCode":7,"nationalNumber":8000000000,"isoCode":"RU"},"city":{"id":"35390299","name":
"Саратов","eutc":null,"macrocityId":null,"hasMetro":null},"shopWay":null,"inventory":null},"potentialOrders":[
{"totalAvailabilityDate":"2023-08-14","territoryDate":"2023-08-09","totalPrepay":true,"availability":"SUPPLY",
"availableItems":[{"productId":"27608380299","sku":49413160299,"linesIds":["636c8c02-a702-469e-adb3-9dd5a91d3bf9"]},
{"productId":"26108110299","sku":47081110299,"linesIds":["c0318bda-b563-4901-9bc5-e2839ce30cf0"]},{"productId":
"26110730299","sku":47085610299,"linesIds":["3d6609f7-64d9-40d1-b49d-8a3d2a215861"]},{"productId":"26606930299",
"sku":47955920299,"linesIds":["96198579-2d22-4891-bdfa-967c831fd71b"]},{"productId":"26438470299","sku":47655420299,
"linesIds":["ac683e06-d213-45c8-84cc-3e341c274e89"]},{"productId":"29179650299","sku":51335100299,"linesIds":
["c0c512db-7384-4dbb-88fa-b3239962f62f"]}],"storeDays":7,"deliveryPrice":{"value":0,"currency":"RUB"}}],
"unavailableItems":[]},{"shop":{"id":"3226460299",
"address":"г. Саратов, ул. Примерная, д. 2","shopNumber":6703,"name":"ТЦ \"Оранжевый\"",
"weekSchedule":[{"dayNumber":1,"dayName":"Понедельник","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},
{"dayNumber":2,"dayName":"Вторник","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":3,
"dayName":"Среда","workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":4,"dayName":"Четверг",
"workTime":{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":5,"dayName":"Пятница","workTime":
{"workStartTime":"10:00","workEndTime":"21:00"}},{"dayNumber":6,"dayName":"Суббота","workTime":{"workStartTime":
"10:00","workEndTime":"21:00"}},{"dayNumber":7,"dayName":"Воскресенье","workTime":{"workStartTime":"10:00",
"workEndTime":"21:00"}}],"shopFormat":{"id":"10000299","onlineShopName":"Супермаркет","image":null},"geoPoint":
{"lat":51.5011111,"lng":45.9438856},"metroStations":[],"isConvenience":false,"shopCondition":"SHOP_PRESENT",
"phone":{"countryCode":7,"nationalNumber":8000000000,"isoCode":"RU"},"city":{"id":"35390299","name":"Саратов",
"eutc":null,"macrocityId":null,"hasMetro":null},"shopWay":null,"inventory":null},"potentialOrders":[
{"totalAvailabilityDate":"2023-08-14","territoryDate":"2023-08-09","totalPrepay":true,"availability":"SUPPLY",
"availableItems":[{"productId":"27608380299","sku":49413160299,"linesIds":["636c8c02-a702-469e-adb3-9dd5a91d3bf9"]},
{"productId":"26108110299","sku":47081110299,"linesIds":["c0318bda-b563-4901-9bc5-e2839ce30cf0"]},{"productId":
"26110730299","sku":47085610299,"linesIds":["3d6609f7-64d9-40d1-b49d-8a3d2a215861"]},{"productId":"26606930299",
"sku":47955920299,"linesIds":["96198579-2d22-4891-bdfa-967c831fd71b"]},{"productId":"26438470299","sku":47655420299,
"linesIds":["ac683e06-d213-45c8-84cc-3e341c274e89"]},{"productId":"29179650299","sku":51335100299,"linesIds":
["c0c512db-7384-4dbb-88fa-b3239962f62f"]}],"storeDays":7,"deliveryPrice":{"value":0,"currency":"RUB"}}],
"unavailableItems":[]},{"shop":{"id":"24490299",
"address":"г. Саратов, ул. Примерная, д. 3","shopNumber":6100,"name":"ТЦ \"ТАУ Галерея\"",
"weekSchedule":[{"dayNumber":1,"dayName":"Понедельник","workTime":{"workStartTime":"10:00","workEndTime":"22:00"}},
{"dayNumber":2,"dayName":"Вторник","workTime":{"workStartTime":"10:00","workEndTime":"22:00"}},{"dayNumber":3,
"dayName":"Среда","workTime":{"workStartTime":"10:00","workEndTime":"22:00"}},{"dayNumber":4,"dayName":"Четверг",
"workTime":{"workStartTime":"10:00","workEndTime":"22:00"}},{"dayNumber":5,"dayName":"Пятница","workTime":
{"workStartTime":"10:00","workEndTime":"22:00"}},{"dayNumber":6,"dayName":"Суббота","workTime":
{"workStartTime":"10:00","workEndTime":"22:00"}},{"dayNumber":7,"dayName":"Воскресенье","workTime":
{"workStartTime":"10:00","workEndTime":"22:00"}}],"shopFormat":{"id":"10000299","onlineShopName":
"Супермаркет","image":null},"geoPoint":{"lat":51.576105,"lng":45.973362},"metroStations":[],"isConvenience":false,
"shopCondition":"SHOP_PRESENT","phone":{"countryCode":7,"nationalNumber":8000000000,"isoCode":"RU"},"city":
{"id":"35390299","name":"Саратов","eutc":null,"macrocityId":null,"hasMetro":null},"shopWay":null,"inventory":null},
"potentialOrders":[{"totalAvailabilityDate":"2023-08-10","territoryDate":"2023-08-10","totalPrepay":true,
"availability":"SUPPLY","availableItems":[{"productId":"27608380299","sku":49413160299,"linesIds":
["636c8c02-a702-469e-adb3-9dd5a91d3bf9"]},{"productId":"26108110299","sku":47081110299,"linesIds":
["c0318bda-b563-4901-9bc5-e2839ce30cf0"]},{"productId":"26110730299","sku":47085610299,"linesIds":
["3d6609f7-64d9-40d1-b49d-8a3d2a215861"]},{"productId":"26606930299","sku":47955920299,"linesIds":
["96198579-2d22-4891-bdfa-967c831fd71b"]},{"productId":"26438470299","sku":47655420299,"linesIds":
["ac683e06-d213-45c8-84cc-3e341c274e89"]},{"productId":"29179650299","sku":51335100299,"linesIds":
["c0c512db-7384-4dbb-88fa-b3239962f62f"]}],"storeDays":7,"deliveryPrice":{"value":0,"currency":"RUB"}}],
"unavailableItems":[]}]}}""", type)

        // Returned as Gson produced it; fields absent from the literal stay null or default, as
        // Gson leaves them without invoking Kotlin constructors.
        return json
    }
}
