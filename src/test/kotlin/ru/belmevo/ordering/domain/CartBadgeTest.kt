/*
 * Wires two cart paths against one BackendServer and one in-memory Room OrderingDatabase: the
 * catalog's repository over the mock CartApi, and the ordering CartRepositoryImpl over
 * CartOrderApi. The counter flow is built from the catalog repository. SaveCartUseCase gets
 * FullCartStorage plus a StoreCartSubmitter over that same catalog repository. The test expects
 * the counter to include a change made through the ordering repository once execute has run. It
 * also checks that the stored cart keeps the server's version and quantities.
 */
package ru.belmevo.ordering.domain

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.catalog.ProductIdWithSkuId
import app.catalog.mock.CartApi
import app.domain.usecases.GetCartCounterUseCase
import app.geo.mapping.CityMapper
import app.geo.mapping.GeoPointMapper
import app.mappers.ContactMapper
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.mappers.WorkTimeMapper
import app.media.metadata.InstanceHolder
import app.navigation2.StoreCartSubmitter
import app.ordering.gateway.CartOrderApi
import app.ordering.mapper2.CartMapper
import app.ordering.mapper2.PickpointMapper
import app.preferences3.UserIndependentPreferencesStorage
import app.preferences4.UserIndependentPreferenceHolder
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import backend.BackendServer
import catalog.mapper.ProductPriceListMapper
import catalog.productstate.CartStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.domain.StoreCartUseCase
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.ordering.data.db.DatabaseStorage
import ru.belmevo.ordering.data.db.OrderingDatabase
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.repository.CartRepositoryImpl
import ru.belmevo.profile.data.appGson
import ru.belmevo.catalog.data.repository.CartRepositoryImpl as CatalogCartRepository

/**
 * The cart badge: products added from the catalog and quantities changed in the cart reach the bottom tab's
 * counter (GetCartCounterUseCase) through SaveCartUseCase, the catalog's cart store and the backend stand-in; the
 * saved cart is kept in the ordering database.
 */
@RunWith(RobolectricTestRunner::class)
class CartBadgeTest {

    private val backend = BackendServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = appGson()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).build()
    private val noTags = object : NorvabexTagsHelper {
        override suspend fun getTags(): List<String> = emptyList()
    }
    /**
     * Main-thread queries are allowed because the test runs on runBlocking's thread, which is not
     * the main thread, and Room would otherwise refuse queries from it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, OrderingDatabase::class.java).allowMainThreadQueries().build()
    private val cartMapper = CartMapper(JsonConverterWrapperImpl(gson))
    private val geoPointMapper = GeoPointMapper()
    private val metroStationMapper = MetroStationMapper(geoPointMapper, ColorParser)
    private val cartRepository = CartRepositoryImpl(
        retrofit.create(CartOrderApi::class.java), cartMapper,
        PickpointMapper(
            StoreMapper(CityMapper(), metroStationMapper, ContactMapper(), geoPointMapper, WorkTimeMapper(), PhoneMapper),
            PriceMapper, geoPointMapper, metroStationMapper
        ),
        UserIndependentPreferenceHolder(UserIndependentPreferencesStorage(context)), noTags
    )
    /**
     * A fresh CartStorage, so the catalog side starts with no lines.
     */
    private val cartStore = CatalogCartRepository(retrofit.create(CartApi::class.java), ProductPriceListMapper(PriceMapper), CartStorage(), noTags)
    /**
     * Backed by both the first cart's and cart2's DAOs of the same in-memory database.
     */
    private val fullCartStorage = FullCartStorage(DatabaseStorage(db.cartFullDao(), db.cart2FullDao()), cartMapper)
    private val saveCart = SaveCartUseCase(fullCartStorage, StoreCartSubmitter(StoreCartUseCase(cartStore)), cartMapper)
    /**
     * The flow is made once, and each first() call takes its current value.
     */
    private val counter = GetCartCounterUseCase(cartStore).buildFlow(InstanceHolder)

    @After
    fun tearDown() {
        // The database is closed before the server.
        db.close()
        backend.close()
    }

    @Test
    fun badgeCountsTheCartsQuantities() = runBlocking {
        // Nothing has been added yet, so the count is 0.
        assertEquals(0, counter.first())
        // From the catalog: one pair of shoes (the catalog names the SKU by its code).
        assertEquals(1, cartStore.updateCartLines(listOf(ProductIdWithSkuId("1001", "1001-41")))!!.items.single().quantity)

        // In the cart: two yoga mats more; the cart the server answers with is saved.
        val cart = cartRepository.changeItemQuantity(CartItemId("3001", 3001), 2, CartFormatResponse.FULL).cartFull
        // Stores the server's answer and hands it on through the submitter to the catalog-side
        // cart.
        saveCart.execute(SaveCartUseCase.Params(cart))

        // 1 + 2 = 3: pieces across both lines, not the number of lines.
        assertEquals(3, counter.first())
        assertEquals(cart.version, fullCartStorage.getCart()!!.version)
        // Quantities in the order added: the catalog's one pair first, then the two mats.
        assertEquals(listOf(1, 2), fullCartStorage.getCart()!!.unallocatedItems.map { it.quantity })
    }
}
