/*
 * Drives CartRepositoryImpl over CartOrderApi against a BackendServer, with real mappers and a
 * UserIndependentPreferenceHolder on the Robolectric context. Each test adds lines with
 * changeItemQuantity and reads cartFull from the FULL response. From there it moves through promo
 * codes, deleted lines, obtain points, payment, receiver and submit. Each step works on the cart
 * state left by the one before. submitCart takes a cart version, so the version is always read
 * from the newest cart. What was ordered is checked by reading the raw order JSON back from the
 * backend.
 */
package ru.belmevo.ordering.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.geo.mapping.CityMapper
import app.geo.mapping.GeoPointMapper
import app.mappers.ContactMapper
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.mappers.WorkTimeMapper
import app.ordering.gateway.CartOrderApi
import app.ordering.mapper2.CartMapper
import app.ordering.mapper2.PickpointMapper
import app.preferences3.UserIndependentPreferencesStorage
import app.preferences4.UserIndependentPreferenceHolder
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import backend.BackendServer
import backend.call
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ordering.params.SetObtainPointAddressParam
import ordering.params.SetObtainPointDateTimeParam
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.data.model.Availability
import com.google.gson.JsonParser
import java.time.LocalDate
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.profile.data.appGson

/**
 * The cart: lines, quantities, deleted lines, promo code and totals through the cart repository (as the cart
 * use cases call it) against the backend stand-in, and the cart made into an order (the checkout's submit).
 */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryImplTest {

    /**
     * A new server per test instance, so carts and orders do not carry over between test methods.
     */
    private val backend = BackendServer.start()
    /**
     * The Robolectric application context is what UserIndependentPreferencesStorage is built on.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = appGson()
    private val geoPointMapper = GeoPointMapper()
    private val metroStationMapper = MetroStationMapper(geoPointMapper, ColorParser)
    /**
     * Retrofit creates the API from the interface. The tags helper below always answers an empty
     * list, so the repository never gets any tags.
     */
    private val repository = CartRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(CartOrderApi::class.java),
        CartMapper(JsonConverterWrapperImpl(gson)),
        PickpointMapper(
            StoreMapper(CityMapper(), metroStationMapper, ContactMapper(), geoPointMapper, WorkTimeMapper(), PhoneMapper),
            PriceMapper, geoPointMapper, metroStationMapper
        ),
        UserIndependentPreferenceHolder(UserIndependentPreferencesStorage(context)),
        object : NorvabexTagsHelper {
            override suspend fun getTags(): List<String> = emptyList()
        }
    )

    /**
     * Product id and numeric SKU id; the same product with SKU 100142 is used in the refusal test.
     */
    private val shoes41 = CartItemId("1001", 100141)
    private val jacket = CartItemId("2001", 2001)

    @After
    fun tearDown() = backend.close()

    @Test
    fun cartKeepsLinesTotalsAndPromoCodeAndBecomesAnOrder() = runBlocking {
        // The first response is discarded; the second call's cart already contains both lines.
        repository.changeItemQuantity(shoes41, 2, CartFormatResponse.FULL)
        val withJacket = repository.changeItemQuantity(jacket, 1, CartFormatResponse.FULL)
        with(withJacket.cartFull) {
            // With no obtain point chosen yet, added lines stay in unallocatedItems.
            assertEquals(listOf(2, 1), unallocatedItems.map { it.quantity })
            // productsAmount counts pieces, not lines: 2 + 1 = 3.
            assertEquals(3, totals.productsAmount)
            // 2 × 599000 + 899000 = 2097000.
            assertEquals(2 * 599000 + 899000, totals.total.value)
            // 2 × 150000 + 300000 = 600000.
            assertEquals(2 * 150000 + 300000, totals.catalogDiscount.value)
        }
        // The FULL response also fills cartLite, with the same quantities in the same order.
        assertEquals(listOf(2, 1), withJacket.cartLite!!.items.map { it.quantity })

        // The code is sent in lower case and comes back upper case in promoCodes.
        val promo = repository.applyPromoCode("run10")
        assertEquals(listOf("RUN10"), promo.promoCodes)
        // 209700 is a tenth of the 2097000 total, and the total then drops by exactly that:
        // 2097000 − 209700 = 1887300.
        assertEquals(209700, promo.totals.promo.value)
        assertEquals(2097000 - 209700, promo.totals.total.value)

        // Removed lines stay as deleted lines until restored or hidden.
        val removed = repository.removeFromCart(listOf(jacket), CartFormatResponse.FULL).cartFull
        assertEquals(listOf("2001"), removed.deletedItems.map { it.cartItemId.productId })
        // The promo still applies after removal and stays at a tenth of the remaining 1198000:
        // 1198000 − 119800 = 1078200.
        assertEquals(1198000 - 119800, removed.totals.total.value)
        // Restoring puts the jacket back among unallocated lines, after the shoes.
        assertEquals(listOf("1001", "2001"), repository.restoreDeletedItems(jacket).unallocatedItems.map { it.cartItemId.productId })
        // Removed again so that hideDeletedLines has a deleted line to hide.
        repository.removeFromCart(listOf(jacket), CartFormatResponse.FULL)
        assertTrue(repository.hideDeletedLines(jacket).deletedItems.isEmpty())

        // Read again because submitCart needs the current version, and every change above has
        // moved it on.
        val cart = repository.getCart(clearDeletedLines = false, cartFormatResponse = CartFormatResponse.FULL).cartFull
        val orders = repository.submitCart(cart.version, null)
        assertEquals(1, orders.size)
        assertTrue(orders.single().orderNumber.isNotEmpty())
        // After a successful submit the cart has no unallocated lines left.
        assertTrue(repository.getCart(false, CartFormatResponse.FULL).cartFull.unallocatedItems.isEmpty())
    }

    @Test
    fun refusesMoreThanAvailableUnknownPromoCodesAndAStaleCart() = runBlocking {
        // Another SKU of product 1001; the server accepts 1 piece of it but refuses 2.
        val size42 = CartItemId("1001", 100142)
        assertEquals(400, assertThrows(HttpException::class.java) {
            runBlocking { repository.changeItemQuantity(size42, 2, CartFormatResponse.FULL) }
        }.code())
        // Kept for its version, which the stale submit below undercuts by one.
        val cart = repository.changeItemQuantity(size42, 1, CartFormatResponse.FULL).cartFull
        assertEquals(400, assertThrows(HttpException::class.java) {
            runBlocking { repository.applyPromoCode("NOPE") }
        }.code())
        // A version one below the current one counts as stale, and the server answers 409 here
        // rather than 400.
        assertEquals(409, assertThrows(HttpException::class.java) {
            runBlocking { repository.submitCart(cart.version - 1, null) }
        }.code())
    }

    /** An order of the backend as the order card reads it (v3/order/{number}). */
    private fun backendOrder(number: String) = JsonParser.parseString(backend.call("GET", "v3/order/$number"))
        .asJsonObject.getAsJsonObject("data").getAsJsonObject("order")

    /**
     * The jacket picked up in a store that has it in stock and the shoes brought by courier to a saved address
     * on a chosen day: two obtain points, each placed as its own order (pickup paid in the store, courier with its cost).
     */
    @Test
    fun ownStorePickupAndCourierDeliveryBecomeOneOrderEach() = runBlocking {
        // The jacket is added first, so after it is placed the shoes are the only unallocated
        // line.
        repository.changeItemQuantity(jacket, 1, CartFormatResponse.FULL)
        repository.changeItemQuantity(shoes41, 1, CartFormatResponse.FULL)

        val stores = repository.getInternalPickupAvailability(listOf(jacket))
        assertEquals(listOf("101", "102", "201"), stores.map { it.shop.shopNumber })
        assertEquals(Availability.IN_STOCK, stores.first().availability)
        // This overload takes a flat list of CartItemIds. The jacket goes to store 101 and the
        // shoes stay unallocated.
        val pickup = repository.setObtainPointInternalPickup("101", listOf(jacket))
        assertEquals(listOf("1001"), pickup.unallocatedItems.map { it.cartItemId.productId })
        val store = pickup.obtainPoints.single()
        assertEquals(DeliveryTypeItem.Type.PICKUP, store.deliveryInfo.selectedDeliveryType.type)
        assertEquals("Abay Avenue 10", store.deliveryInfo.intPickup!!.shopAddress)
        // The total cost is just the jacket's 899000, with no delivery cost added for a store
        // pickup.
        assertEquals(899000, store.potentialOrder.totals.totalCost.value)
        // Payment methods are fetched per potential order, and the list order is part of the
        // check.
        assertEquals(listOf("ONLINE", "IN_STORE", "TO_COURIER"), repository.getPaymentMethods(store.potentialOrder.id).map { it.paymentMethod.id })
        repository.setPaymentMethod(store.potentialOrder.id, "IN_STORE")
        // Someone else picks it up: a receiver needs a phone or an e-mail.
        assertEquals(400, assertThrows(HttpException::class.java) {
            runBlocking { repository.setReceiver(store.potentialOrder.id, OrderReceiver("Aigerim S", null, null)) }
        }.code())
        // Giving an e-mail satisfies the rule, so the receiver is stored and read back from the
        // obtain point.
        val received = repository.setReceiver(store.potentialOrder.id, OrderReceiver("Aigerim S", null, "aigerim@example.kz"))
        assertEquals("Aigerim S", received.obtainPoints.single().potentialOrder.receiver!!.fio)

        // The cart now holds the store point as well, so the new courier point is picked by single
        // with a predicate on its delivery type.
        val courier = repository.setObtainPointDelivery(listOf(shoes41), null, true, null).obtainPoints
            .single { it.deliveryInfo.selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY }
        // 599000 + 150000 = 749000, the same total the placed delivery order reports below.
        assertEquals(599000 + 150000, courier.potentialOrder.totals.totalCost.value)
        val address = DeliveryAddressInfo(null, "1", "Almaty", null, false, null, null, null, "Abay Avenue", "12", null, null,
            null, null, null, null, "34", true)
        // The address is set on the existing obtain point by its id, after the point was made
        // without one.
        repository.setObtainPointAddress(courier.obtainPointId, SetObtainPointAddressParam(address))
        // Submitting before the day is chosen is refused.
        val early = repository.getCart(false, CartFormatResponse.FULL).cartFull
        assertEquals(400, assertThrows(HttpException::class.java) { runBlocking { repository.submitCart(early.version, null) } }.code())
        // The day is computed from today's date, so the test does not go stale. The same date is
        // passed as both date parameters.
        val tomorrow = LocalDate.now().plusDays(1)
        val ready = repository.setObtainPointDateTime(courier.obtainPointId, SetObtainPointDateTimeParam(tomorrow, tomorrow, "10:00-14:00", 1, 1))
        // 899000 + 599000 + 150000 = 1648000: the jacket, the shoes and the courier.
        assertEquals(899000 + 599000 + 150000, ready.totals.total.value)

        // Each returned number is reopened through backendOrder. The list keeps obtain-point
        // order: pickup first, then delivery.
        val orders = repository.submitCart(ready.version, null).map { backendOrder(it.orderNumber) }
        assertEquals(listOf("PICKUP", "DELIVERY"), orders.map { it.getAsJsonObject("deliveryInfo").getAsJsonObject("type")["value"].asString })
        assertEquals("Belmevo Mega", orders[0].getAsJsonObject("deliveryInfo").getAsJsonObject("intPickup")["shopName"].asString)
        assertEquals("IN_STORE", orders[0].getAsJsonObject("payment").getAsJsonObject("paymentMethod")["paymentMethod"].asString)
        // The backend joins the street, the house and the "34" field of the address into one
        // string.
        assertEquals("Abay Avenue, 12, apt 34", orders[1].getAsJsonObject("deliveryInfo").getAsJsonObject("delivery")["address"].asString)
        assertEquals(749000, orders[1].getAsJsonObject("totals").getAsJsonObject("totalCost")["value"].asInt)
        // Submitting consumes the obtain points, so the next cart has none.
        assertTrue(repository.getCart(false, CartFormatResponse.FULL).cartFull.obtainPoints.isEmpty())
    }

    /** A line sent to a partner pickup point costs the point's delivery, and the order names the point. */
    @Test
    fun partnerPickupPointAddsItsDeliveryCostAndBecomesTheOrdersPickup() = runBlocking {
        repository.changeItemQuantity(jacket, 1, CartFormatResponse.FULL)
        // Availability is asked for one line, and the locker comes first in the answer.
        val points = repository.getJalraLinAvailability(jacket)
        assertEquals(listOf("QuickBox Abay 20", "Post office Dostyk 12"), points.map { it.pickpoint.name })
        val locker = points.first()
        // Derived from the current date, two days ahead.
        assertEquals(LocalDate.now().plusDays(2), locker.availabilityDate)
        val cart = repository.setObtainPointJalraLin(locker.pickpoint.id, listOf(jacket))
        assertEquals(DeliveryTypeItem.Type.PICKPOINT, cart.obtainPoints.single().deliveryInfo.selectedDeliveryType.type)
        // 899000 + 50000 = 949000, the jacket plus the partner point's delivery.
        assertEquals(899000 + 50000, cart.totals.total.value)
        // A single order is expected, and its number is opened as raw JSON.
        val order = backendOrder(repository.submitCart(cart.version, null).single().orderNumber)
        assertEquals("Abay Avenue 20", order.getAsJsonObject("deliveryInfo").getAsJsonObject("extPickup")["address"].asString)
    }
}
