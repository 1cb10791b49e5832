/*
 * Places orders through CartRepositoryImpl, then reads and changes them through
 * OrdersRepositoryImpl and GiftCardRepositoryImpl. All three share one CartOrderApi to the same
 * BackendServer, so an order submitted by the cart repository is visible to the other two. Each
 * test starts with placeOrder and keys every later call by the order number it returns.
 * Cancelling, prolonging and activating a gift card change server state, so the order of calls
 * inside a test decides which answers are expected.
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
import app.ordering.mapper2.DeliveryTypeMapper
import app.ordering.mapper2.EmptyOrderingHolder
import app.ordering.mapper2.GiftCardPriceMapper
import app.ordering.mapper2.OrderItemMapper
import app.ordering.mapper2.OrderMapper
import app.ordering.mapper2.OrderingStub
import app.ordering.mapper2.PickpointMapper
import app.preferences3.UserIndependentPreferencesStorage
import app.preferences4.UserIndependentPreferenceHolder
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import backend.BackendServer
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
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.profile.data.appGson

/**
 * The cart submitted becomes an order, which the order history lists and opens with its lines and
 * totals, which takes a curbside pickup request and one storage prolongation, and which can be cancelled with one of its
 * reasons, through the orders repository and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersRepositoryImplTest {

    private val backend = BackendServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = appGson()
    /**
     * One Retrofit API instance is shared by all three repositories.
     */
    private val api = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(gson))
        .build().create(CartOrderApi::class.java)
    private val json = JsonConverterWrapperImpl(gson)
    private val geoPointMapper = GeoPointMapper()
    private val metroStationMapper = MetroStationMapper(geoPointMapper, ColorParser)
    /**
     * The same preference holder goes to both the cart and the orders repository.
     */
    private val preferences = UserIndependentPreferenceHolder(UserIndependentPreferencesStorage(context))
    /**
     * Answers no tags to both repositories.
     */
    private val noTags = object : NorvabexTagsHelper {
        override suspend fun getTags(): List<String> = emptyList()
    }
    private val cart = CartRepositoryImpl(
        api, CartMapper(json),
        PickpointMapper(
            StoreMapper(CityMapper(), metroStationMapper, ContactMapper(), geoPointMapper, WorkTimeMapper(), PhoneMapper),
            PriceMapper, geoPointMapper, metroStationMapper
        ),
        preferences, noTags
    )
    private val deliveryTypeMapper = DeliveryTypeMapper()
    /**
     * The same OrderItemMapper is given to the repository and to OrderMapper.
     */
    private val orderItemMapper = OrderItemMapper(PriceMapper, deliveryTypeMapper)
    private val orders = OrdersRepositoryImpl(
        api, orderItemMapper,
        OrderMapper(
            orderItemMapper, deliveryTypeMapper, geoPointMapper, CartMapper(json), PriceMapper, OrderingStub(), json,
            PhoneMapper, ResourcesRepository(context)
        ),
        EmptyOrderingHolder(), preferences, noTags
    )

    private val giftCards = GiftCardRepositoryImpl(api, GiftCardPriceMapper(PriceMapper), PriceMapper)

    @After
    fun tearDown() = backend.close()

    /**
     * Adds two pieces of product 3001, reads the cart again only for its version, and submits it.
     * single() fails the test unless exactly one order comes back.
     */
    private suspend fun placeOrder(): String {
        cart.changeItemQuantity(CartItemId("3001", 3001), 2, CartFormatResponse.FULL)
        return cart.submitCart(cart.getCart(false, CartFormatResponse.FULL).cartFull.version, null).single().orderNumber
    }

    @Test
    fun submittedCartIsListedOpenedAndCancelled() = runBlocking {
        val number = placeOrder()

        // A null filter lists every order.
        val history = orders.getOrders(null)
        assertEquals(listOf(number), history.orders.map { it.number })
        // 2 × 199000 = 398000.
        assertEquals(2 * 199000, history.orders.single().totalSum.value)
        // The filter ids listed here are the values passed to getOrders further down.
        assertEquals(listOf("active", "cancelled"), history.filters.map { it.id })

        val order = orders.getOrder(number)
        assertEquals(listOf("3001" to 2), order.items.map { it.productId to it.amount })
        assertEquals(2 * 199000, order.totalCost.value)
        assertTrue(order.cancelReasons.any { it.reasonId == "other" })
        // Curbside pickup: the car's place in the queue; storage prolonged once.
        assertEquals(1, orders.requestPickUpAuto(number, "17", "А123ВС", "1234"))
        // The first prolongation returns 3, and the server state it leaves makes the next call on
        // this order fail.
        assertEquals(3, orders.prolongateOrder(number))
        assertEquals(400, assertThrows(HttpException::class.java) { runBlocking { orders.prolongateOrder(number) } }.code())

        assertEquals(400, assertThrows(HttpException::class.java) {
            // An unknown reason id is refused with 400, and the order can still be cancelled with
            // a listed reason right after.
            runBlocking { orders.cancelOrder(number, "no-such-reason", null) }
        }.code())
        orders.cancelOrder(number, "other", "Ordered by mistake")
        assertTrue(orders.getOrder(number).isCancelled)
        // Filtering by the "cancelled" id now finds the order, while "active" finds nothing.
        assertEquals(listOf(number), orders.getOrders("cancelled").orders.map { it.number })
        assertTrue(orders.getOrders("active").orders.isEmpty())
    }

    /** A gift card checked by number and PIN against the order's total pays the order once. */
    @Test
    fun giftCardIsCheckedAgainstTheOrderAndUsedOnce() = runBlocking {
        val number = placeOrder()
        // Built by hand to match the order's 398000 total.
        val total = Price(2 * 199000, "KZT")
        // The balance check takes no PIN, only the card number and a flag.
        assertEquals(60, giftCards.getGiftCardBalance(number, "6000000000002", false))
        // The nominal 200000 covers only part of the order: 398000 − 200000 = 198000 remain, which
        // the text shows as 1980 KZT.
        val partly = giftCards.validateGiftCard(number, total, "6000000000002", "4321", false)
        assertEquals(200000, partly.giftCardNominal.value)
        assertEquals("Pay the remaining 1980 KZT another way", partly.comparisonResultText)
        // The same card with another PIN is refused.
        assertEquals(400, assertThrows(HttpException::class.java) {
            runBlocking { giftCards.validateGiftCard(number, total, "6000000000002", "0000", false) }
        }.code())
        giftCards.activateGiftCard(number, "6000000000002", "4321")
        // Once activated on this order, the same card and PIN no longer validate.
        assertEquals(400, assertThrows(HttpException::class.java) {
            runBlocking { giftCards.validateGiftCard(number, total, "6000000000002", "4321", false) }
        }.code())
    }
}
