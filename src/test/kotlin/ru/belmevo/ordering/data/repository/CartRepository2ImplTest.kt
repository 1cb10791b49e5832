/*
 * Drives CartRepository2Impl through a real Retrofit CartApi against a BackendServer, with the
 * same mapper graph the app builds: one PickpointMapper and one CartResponseMapper are shared by
 * the repository and its AvailabilityMapper. Each test first fills the cart with
 * updateItemQuantity. It then reads the CartItemIds returned in the FULL2 cart, which carry
 * linesIds, and passes those, not the catalog-side ids, to the obtain-point calls. A line must
 * therefore be in the cart before it can be placed. Money is compared as integer values that add
 * item prices and delivery costs.
 */
package ru.belmevo.ordering.data.repository

import app.geo.mapping.CityMapper
import app.geo.mapping.GeoPointMapper
import app.mappers.ContactMapper
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.mappers.WorkTimeMapper
import app.ordering.gateway.CartApi
import app.ordering.mapper2.CartMapper
import app.ordering.mapper2.CartResponseMapper
import app.ordering.mapper2.DeliveryTypeMapper
import app.ordering.mapper2.PickpointMapper
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import backend.BackendServer
import cartmappers.AvailabilityMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.profile.data.appGson

/**
 * The new checkout's cart (cart2, v1/cart2...) through its repository as the cart2 use cases call it: lines with
 * their lines' ids, and chosen lines sent by courier to an address as their own obtain point (its order with the
 * courier's cost); a courier address without a house is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CartRepository2ImplTest {

    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own server and
     * its own cart, and tearDown closes it.
     */
    private val backend = BackendServer.start()
    private val gson = appGson()
    private val geoPointMapper = GeoPointMapper()
    private val metroStationMapper = MetroStationMapper(geoPointMapper, ColorParser)
    private val pickpointMapper = PickpointMapper(
        StoreMapper(CityMapper(), metroStationMapper, ContactMapper(), geoPointMapper, WorkTimeMapper(), PhoneMapper),
        PriceMapper, geoPointMapper, metroStationMapper
    )
    /**
     * The same CartMapper goes to the repository directly and into cartResponseMapper, so both
     * read cart JSON with one converter.
     */
    private val cartMapper = CartMapper(JsonConverterWrapperImpl(gson))
    private val cartResponseMapper = CartResponseMapper(cartMapper, pickpointMapper, DeliveryTypeMapper(), PriceMapper, JsonConverterWrapperImpl(gson))
    private val repository = CartRepository2Impl(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(CartApi::class.java),
        cartMapper, cartResponseMapper, PhoneMapper, AvailabilityMapper(pickpointMapper, cartResponseMapper), DeliveryTypeMapper()
    )

    /**
     * Catalog-side ids (product id and numeric SKU id) used only for adding lines; the
     * obtain-point calls below take the ids read back from the cart instead.
     */
    private val shoes41 = CartItemId("1001", 100141)
    private val jacket = CartItemId("2001", 2001)

    @After
    fun tearDown() = backend.close()

    @Test
    fun chosenLinesGoByCourierToAnAddressAsTheirOwnObtainPoint() = runBlocking {
        // This response is discarded: only the second call's cart holds both lines, listed in the
        // order they were added.
        repository.updateItemQuantity(shoes41, 2, CartFormatResponse2.FULL2)
        val cart = repository.updateItemQuantity(jacket, 1, CartFormatResponse2.FULL2).cartFull!!
        assertEquals(listOf(2, 1), cart.availableItems.map { it.quantity })
        assertEquals(listOf("1001", "2001"), cart.unallocatedItems.map { it.productId })
        // Taken from the response rather than reusing shoes41, because this CartItemId carries the
        // line ids that setObtainPointDelivery needs.
        val shoes = cart.availableItems.first().cartItemId
        assertEquals(listOf("line-100141"), shoes.linesIds)

        // The same address as the accepted one below except that house is the empty string, and
        // that difference alone draws the 400.
        val noHouse = DeliveryAddressInfo(null, "1", "Almaty", null, false, null, null, null, "Abay Avenue", "", null, null,
            null, null, null, null, "34", true)
        // The repository lets HttpException through, so its status code can be read. runBlocking
        // is nested because assertThrows takes a plain, non-suspending lambda.
        assertEquals(400, assertThrows(HttpException::class.java) {
            runBlocking { repository.setObtainPointDelivery(listOf(shoes), noHouse, null) }
        }.code())

        // copy changes only the house, so any change in the server's answer comes from that field.
        val address = noHouse.copy(house = "12")
        val courier = repository.setObtainPointDelivery(listOf(shoes), address, null)
        val point = courier.obtainPoints.single()
        assertEquals(listOf("1001"), point.cartItems.map { it.cartItemId.productId })
        assertEquals(listOf("2001"), courier.unallocatedItems.map { it.productId })
        // Worked: 2 × 599000 + 150000 = 1348000, which is the two pairs of shoes plus the courier
        // cost, counted in this obtain point's own order.
        assertEquals(2 * 599000 + 150000, point.potentialOrder.totals.totalCost.value)
        // The cart total also counts the still unallocated jacket: 1198000 + 899000 + 150000 =
        // 2247000.
        assertEquals(2 * 599000 + 899000 + 150000, repository.getCart(false, CartFormatResponse2.FULL2).cartFull!!.totals.total.value)
    }

    /**
     * In the new cart: own stores offer the chosen lines and a store takes them as one obtain point per order
     * group; a partner pickup point takes a line for its delivery cost.
     */
    @Test
    fun storesAndPartnerPickupPointsTakeTheChosenLines() = runBlocking {
        repository.updateItemQuantity(shoes41, 1, CartFormatResponse2.FULL2)
        // The destructuring expects exactly two available items in the order added, so shoes comes
        // first and jacketLine second.
        val (shoes, jacketLine) = repository.updateItemQuantity(jacket, 1, CartFormatResponse2.FULL2).cartFull!!
            .availableItems.map { it.cartItemId }
        val stores = repository.getInternalPickupAvailability(listOf(shoes, jacketLine))
        assertEquals(listOf("101", "102", "201"), stores.map { it.shop.shopNumber })
        // The first store offers both lines together as a single potential order.
        assertEquals(listOf(shoes, jacketLine), stores.first().potentialOrders.single().availableItems)
        // Takes one list per order group: two groups of one line each give two obtain points, kept
        // in the same order as the groups.
        val split = repository.setObtainPointInternalPickup("101", listOf(listOf(shoes), listOf(jacketLine)))
        assertEquals(listOf(listOf("1001"), listOf("2001")), split.obtainPoints.map { point -> point.cartItems.map { it.cartItemId.productId } })

        val locker = repository.loadJalraLinAvailabilities(listOf(jacketLine)).first()
        assertEquals("QuickBox Abay 20", locker.pickpoint.name)
        // 599000 + 899000 + 50000 = 1548000, which is both lines' prices plus the partner point's
        // 50000 once it has taken the jacket.
        assertEquals(599000 + 899000 + 50000, repository.setObtainPointJalraLin(locker.pickpoint.id, listOf(jacketLine)).totals.total.value)
    }
}
