/*
 * Runs the wishlist, comparison and cart use cases on shared in-memory storages and on
 * repositories that talk to a BackendServer. After each operation the test checks both the
 * backend's lists and the cell state that ProductStateFactory builds from the same storages.
 * Analytics go to a ViewActionBatch that only records what is dispatched, so a test can count
 * events. One test collects the storages' event flows while operations run, to check that a slow
 * collector still sees each product id. JUnit builds all of these objects again for each test
 * method, and the server is closed afterwards.
 */
package ru.belmevo.catalog.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.items.AppearItemModel
import app.analytics6.ViewActionBatch
import app.catalog.ProductWithSku
import app.mapper.ProductMapper2
import app.catalog.mock.CartApi
import app.catalog.mock.ToggledCatalogApi
import app.domain.usecases.GetCartCounterUseCase
import app.media.metadata.InstanceHolder
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.util.mappers.PriceMapper
import backend.BackendServer
import catalog.mapper.CatalogMenuMapper
import catalog.mapper.ProductPriceListMapper
import catalog.productstate.CartStorage
import catalog.productstate.ProductStateFactory
import catalogmapper.GetGuideUseCase
import geo.mapper.LocationMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences3.PreferencesHolder
import price.mapping.PriceCalculator
import price.rules.ItemCollector
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.repository.CartRepositoryImpl
import ru.belmevo.catalog.data.repository.CatalogRepositoryImpl
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.network.api.ApiLocation
import ru.belmevo.profile.data.appGson
import toggle.ApiServiceToggle

/**
 * Wishlist, comparison, add to cart: the use cases every product list's operations run, on the app's
 * storages and repositories against the backend stand-in; a product cell's state is read as ProductStateFactory
 * builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductOperationsUseCasesTest {

    private val backend = BackendServer.start()
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Supplies the products repository and the catalog API used below, both pointed at the same
     * server.
     */
    private val network = ProductCardTestNetwork(context, backend)
    /**
     * Filled by the tracker below, in dispatch order. Only the cart test reads it.
     */
    private val events = mutableListOf<ItemCollector>()
    private val tracker = object : ViewActionBatch {
        override fun dispatch(vararg itemCollector: ItemCollector) {
            events += itemCollector
        }
    }
    private val favourites = FavoriteProductsStorage()
    private val comparison = ComparisonListStorage()
    private val cartStorage = CartStorage()
    /**
     * Reads the same three storage instances that the use cases write, so a cell's state reflects
     * each operation as soon as it returns.
     */
    private val states = ProductStateFactory(favourites, comparison, cartStorage)
    /**
     * Built only for the comparison tests, which check the backend's comparison list through it.
     */
    private val catalog = CatalogRepositoryImpl(
        ToggledCatalogApi(ApiServiceToggle(0, network.api, network.api)), CatalogMenuMapper(), GetGuideUseCase(),
        PreferencesHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context)),
        object : LocationMapper {
            override fun toApiLocation(location: Location?): ApiLocation? = null
            override fun toLocation(apiLocation: ApiLocation?): Location = throw UnsupportedOperationException()
        }
    )
    /**
     * The cart repository uses the app's Gson and shares cartStorage with the state factory, so
     * cart adds appear in the cells.
     */
    private val cart = CartRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(appGson()))
            .build().create(CartApi::class.java),
        ProductPriceListMapper(PriceMapper), cartStorage,
        object : NorvabexTagsHelper {
            override suspend fun getTags(): List<String> = emptyList()
        }
    )

    @After
    fun stop() = backend.close()

    /**
     * Loads one product by id from the backend. single() throws unless exactly one product comes
     * back.
     */
    private fun product(id: String) = runBlocking { network.products.loadProductsByIds(listOf(id), null).single() }

    @Test
    fun wishlistTakesTheProductOutOfItsOtherListAndRemovesIt() = runBlocking {
        val remove = RemoveFavoriteProductUseCase(tracker, favourites, network.products)
        // The add use case is given the remove use case, so adding can clear the product from its
        // other list.
        val add = AddFavoriteProductUseCase(tracker, favourites, network.products, remove, ProductMapper2(PriceCalculator()))
        val shoes = product("1001")

        add.execute(AddFavoriteProductUseCase.Params("1001", shoes, "1001-43", FavouriteListType.WAITING_LIST))
        // A second add for the same product with a different list and size. Afterwards the
        // waiting-list SKU is null and the backend holds a single entry, the wishlist one.
        add.execute(AddFavoriteProductUseCase.Params("1001", shoes, "1001-41", FavouriteListType.WISHLIST))
        val favourite = states.createProductState("1001").favouriteState
        assertEquals("1001-41", favourite.skuIdInWishlist)
        assertNull(favourite.skuIdInWaitingList)
        assertEquals(
            listOf("1001" to FavouriteListType.WISHLIST),
            network.products.loadFavorites().map { it.colorModelId to it.favouriteListType }
        )

        // Removing from the wishlist clears both the storage's wishlist SKU and the backend's
        // favourites.
        remove.execute(RemoveFavoriteProductUseCase.Params("1001", FavouriteListType.WISHLIST, true, null))
        assertNull(states.createProductState("1001").favouriteState.skuIdInWishlist)
        assertTrue(network.products.loadFavorites().isEmpty())
    }

    @Test
    fun comparisonListGainsAndLosesTheProduct() = runBlocking {
        val jacket = product("2001")
        // One execute updates the comparison storage, which the cell state reads, and the backend
        // list, which the catalog repository reads.
        AddProductToComparisonUseCase(tracker, comparison, catalog).execute(AddProductToComparisonUseCase.Params(jacket))
        assertTrue(states.createProductState("2001").comparisonState.inComparisonList)
        assertEquals(listOf("2001"), catalog.getComparisonList().map { it.productId })

        // The remove use case takes the product id and an appear item for analytics, not the
        // product itself.
        RemoveSingleProductFromComparisonUseCase(tracker, comparison, catalog)
            .execute(RemoveSingleProductFromComparisonUseCase.Params("2001", AppearItemModel.AppearItemModelProduct(jacket)))
        assertFalse(states.createProductState("2001").comparisonState.inComparisonList)
        assertTrue(catalog.getComparisonList().isEmpty())
    }

    @Test
    fun aCollectorThatRunsAfterTheOperationStillGetsTheProductId() = runBlocking {
        val jacket = product("2001")
        val favouriteEvents = mutableListOf<String?>()
        val comparisonEvents = mutableListOf<String?>()
        // like the product cells' combine, the collectors get to run only after the id and its reset are sent
        val collectors = listOf(
            launch { favourites.eventFlow.collect { favouriteEvents += it } },
            launch { comparison.eventFlow.collect { comparisonEvents += it } },
        )
        // Lets both collectors start and take the flows' current value, null, before any operation
        // runs.
        yield()
        // Product 1001 was never added in this test; the removal still sends its id on the
        // favourites flow.
        favourites.removeFavorite(FavouriteListType.WISHLIST, "1001", true)
        AddProductToComparisonUseCase(tracker, comparison, catalog).execute(AddProductToComparisonUseCase.Params(jacket))
        // Lets the suspended collectors drain everything sent while the operations ran; they are
        // cancelled only after that.
        yield()
        collectors.forEach { it.cancel() }

        // Although the id and its reset were both sent before the collectors resumed, each flow
        // still shows the id between two nulls. The initial null, the id and then the reset make
        // three items.
        assertEquals(listOf(null, "1001", null), favouriteEvents)
        assertEquals(listOf(null, "2001", null), comparisonEvents)
    }

    @Test
    fun addedProductsReachTheCartBadgeAndTheirCells() = runBlocking {
        val mat = product("3001")
        // Built before the adds; first() reads the counter's value once both adds have finished.
        val counter = GetCartCounterUseCase(cart).buildFlow(InstanceHolder)
        AddProductsToCartUseCase(tracker, cart, StoreCartUseCase(cart))
            .execute(AddProductsToCartUseCase.Params(listOf(ProductWithSku(mat, mat.skus.single())), true))
        AddProductsToCartUseCase(tracker, cart, StoreCartUseCase(cart))
            .execute(AddProductsToCartUseCase.Params(listOf(ProductWithSku(mat, mat.skus.single())), false))

        // The badge counts 2 after two adds of the same single SKU.
        assertEquals(2, counter.first())
        // Reading sku in the cell state shows that the mat's SKU id is 3001.
        assertEquals("3001", states.createProductState("3001").cartState.sku)
        // Only the tracked add sends its two events (the line and the cart's lines count).
        assertEquals(2, events.size)
    }
}
