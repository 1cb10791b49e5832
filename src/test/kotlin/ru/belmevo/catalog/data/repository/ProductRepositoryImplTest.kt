/*
 * Builds ProductRepositoryImpl by hand, with its mappers, a CatalogRemoteConfigManager and a
 * SkuAvailabilityMapper, and runs it against a BackendServer through a Retrofit CatalogApi.
 * Location mapping returns null and the tag helper returns no tags, so every request goes out
 * without location or tags. The tests cover a category list read in pages of one item, text and
 * barcode search with autocomplete, a recommendation slot, one product card, size availability,
 * and favourites added and removed per list type. Each test method gets a fresh server and
 * repository, and the server is closed after the test.
 */
package ru.belmevo.catalog.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.catalog.availability.isSkuAvailable
import app.catalog.availability.isSkuInStock
import app.catalog.mock.CatalogApi
import app.catalog.mock.DefaultCatalogConfigApi
import app.json2.JsonConverter
import app.phone.PriceFormatter
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.util.mappers.ColorParser
import app.util.mappers.PriceMapper
import backend.BackendServer
import catalog.mapper.CatalogMenuMapper
import catalog.mapper.ProductRatingDetailMapper
import catalog.mapper.RemoteConfigMapper
import catalog.mapper.ReviewAuthorMapper
import catalog.mapper.ReviewMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import geo.mapper.LocationMapper
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences3.PreferencesHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.mappers.ProductMetaMapper
import ru.belmevo.catalog.data.mappers.ProductsDataMapper
import ru.belmevo.catalog.data.mappers.SearchAutocompleteDataMapper
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.network.api.ApiLocation
import theme.provider.DefaultStyleProvider
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * Product lists, search, barcode, the product card, availability and favourites
 * through ProductRepositoryImpl, its mappers and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRepositoryImplTest {

    /**
     * Must be declared before repository, which reads the base URL while it is initialised.
     */
    private val backend = BackendServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Three separate date adapters are needed because the API models use LocalDateTime, LocalDate
     * and OffsetDateTime fields. A JSON value of a type with no adapter is left to Gson's default
     * handling.
     */
    private val repository: ProductRepositoryImpl = run {
        // The date adapters the app registers on its Gson (app.injection.ProviderFactory).
        val gson = GsonBuilder()
            .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString).toLocalDateTime() })
            .registerTypeAdapter(LocalDate::class.java, JsonDeserializer { json, _, _ -> LocalDate.parse(json.asString) })
            .registerTypeAdapter(OffsetDateTime::class.java, JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString) })
            .create()
        // Only the CatalogApi interface is created; every repository call below travels through it
        // to the local server.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(CatalogApi::class.java)
        // Stand-ins for the parts that are not built here: no location, no personal tags.
        val noLocation = object : LocationMapper {
            override fun toApiLocation(location: Location?): ApiLocation? = null
            override fun toLocation(apiLocation: ApiLocation?): Location = throw UnsupportedOperationException()
        }
        // An empty tag list means that no tag values reach the mappers or the repository's
        // requests.
        val noTags = object : NorvabexTagsHelper {
            override suspend fun getTags(): List<String> = emptyList()
        }
        // This JsonConverter wraps a plain Gson with none of the date adapters above. Only the
        // remote config mapper receives it.
        val json = object : JsonConverter {
            private val plain = Gson()
            override fun toJson2(obj: Any): String = plain.toJson(obj)
            override fun toJsonString(obj: Any): String = plain.toJson(obj)
            override fun <T> fromJson(json: String, clazz: Class<T>): T = plain.fromJson(json, clazz)
            override fun <T> fromJson(json: String, type: Type): T = plain.fromJson(json, type)
        }
        // One instance is shared by the config manager and the product mapper.
        val dispatchers = DefaultStyleProvider()
        // DefaultCatalogConfigApi supplies the catalog's remote config, so the product mapper and
        // the meta mapper read the same config values.
        val config = CatalogRemoteConfigManager(context, dispatchers, RemoteConfigMapper(json, ResourcesRepository(context)), DefaultCatalogConfigApi())
        val menuMapper = CatalogMenuMapper()
        val reviewMapper = ReviewMapper(ReviewAuthorMapper(), ProductRatingDetailMapper())
        // ProductMapper is shared by ProductsDataMapper and SearchAutocompleteDataMapper, so list
        // products, search products and suggestion products are all mapped the same way.
        val productMapper = ProductMapper(context, PriceMapper, ColorParser, reviewMapper, menuMapper, noTags, config, dispatchers, PriceFormatter())
        // The constructor takes the CatalogApi directly, not through a toggle. The last argument
        // maps store availability, and its store mapper is composed from the city, metro station,
        // contact, geo point, work time and phone mappers.
        ProductRepositoryImpl(
            api, productMapper, ProductsDataMapper(productMapper, ProductMetaMapper(menuMapper, ColorParser, config, noTags)),
            SearchAutocompleteDataMapper(productMapper, menuMapper), reviewMapper, noLocation, noTags,
            PreferencesHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context)),
            catalog.mapper.SkuAvailabilityMapper(app.mappers.StoreMapper(app.geo.mapping.CityMapper(),
                app.mappers.MetroStationMapper(app.geo.mapping.GeoPointMapper(), app.util.mappers.ColorParser), app.mappers.ContactMapper(),
                app.geo.mapping.GeoPointMapper(), app.mappers.WorkTimeMapper(), app.util.mappers.PhoneMapper))
        )
    }

    @After
    fun stop() = backend.close()

    @Test
    fun categoryListIsSortedAndPaged() = runBlocking {
        // Two requests with the page size set to 1, the fourth argument moving from 0 to 1. The
        // meta reports a count of 2, so the first page holds one of two bikes and reports hasMore,
        // while the second page returns the other bike and does not.
        val first = repository.searchProducts("catalog/bikes?sort=price_asc", null, 1, 0, null, false)
        assertEquals(listOf("4001"), first.list.map { it.id })
        assertTrue(first.hasMore)
        assertEquals(2, first.meta!!.count)
        assertEquals("Bikes", first.meta!!.category!!.name)
        val second = repository.searchProducts("catalog/bikes?sort=price_asc", null, 1, 1, null, false)
        assertEquals(listOf("4002"), second.list.map { it.id })
        assertFalse(second.hasMore)
    }

    @Test
    fun textAndBarcodeSearchFindTheirProducts() = runBlocking {
        // With a null uri the second argument is searched as text. Both running shoes come back in
        // the backend's order.
        assertEquals(listOf("1001", "1002"), repository.searchProducts(null, "running shoes", 20, 0, null, false).list.map { it.id })
        // A barcode typed into the same query argument finds a single product, the city bike.
        assertEquals(listOf("Roadline city bike"), repository.searchProducts(null, "4600000040019", 1, 0, null, false).list.map { it.name })
        // A query that matches nothing yields an empty list, not an error.
        assertTrue(repository.searchProducts(null, "snowboard", 20, 0, null, false).list.isEmpty())
        // Suggestions while typing: product names as hints, the products and matching categories.
        val suggestions = repository.getAutocompleteData("jacket", null)
        assertEquals(listOf("Northpeak rain jacket"), suggestions.hints)
        assertEquals(listOf("2001"), suggestions.products.map { it.id })
        // Categories come back grouped, as a list of lists. Here one group holds the single
        // matching category.
        assertEquals(listOf(listOf("Jackets")), suggestions.categories.map { group -> group.map { it.name } })
    }

    /** A landing page's recommendation slot gets its group, best rated first, without the products it names. */
    @Test
    fun recommendationSlotGetsItsGroup() = runBlocking {
        // The arguments are the product ids the page already shows, the slot ids, and a null
        // location. The one slot yields exactly one group, which single() below requires.
        val groups = repository.loadRecommendationGroups(listOf("2001"), listOf("MENU_2"), null)
        assertEquals(listOf("You may also like"), groups.map { it.caption })
        assertEquals(listOf("4001", "1001", "4002", "3001", "1002", "5001"), groups.single().products.map { it.id })
    }

    @Test
    fun productCardCarriesPricesSizesAndDetails() = runBlocking {
        val card = repository.loadProductDescription("1001", null)
        val product = card.product
        assertEquals("Swiftfoot Run 2 running shoes", product.name)
        // The asserted prices agree with the discount rate below: 749000 minus 599000 is 150000,
        // which is just over 20 percent of 749000.
        assertEquals(599000, product.price.price.value)
        assertEquals(749000, product.price.oldPrice.value)
        assertEquals(20, product.price.discountRate)
        // Each of the three SKUs carries exactly one size; single() throws if any SKU has none or
        // several.
        assertEquals(listOf("41", "42", "43"), product.skus.map { it.sizes.single().value })
        assertEquals("Swiftfoot", product.brand!!.name)
        assertEquals("4600000010012", card.details!!.barcode)
        // The breadcrumbs are compared in this exact order.
        assertEquals(listOf("Running shoes", "Running"), card.details!!.breadCrumbs.map { it.name })
    }

    @Test
    fun availabilityDecidesWhichSizesCanBeBought() = runBlocking {
        // SKUs are keyed by id so that individual sizes can be checked against one availability
        // response.
        val skus = repository.loadProductDescription("1001", null).product.skus.associateBy { it.id }
        val availability = repository.loadAvailability("1001", null)
        assertTrue(availability.availableBuy)
        assertTrue(skus.getValue("1001-41").isSkuInStock(availability))
        assertFalse(skus.getValue("1001-43").isSkuInStock(availability))
        // Size 43 tells the two checks apart: isSkuInStock is false for it while isSkuAvailable is
        // true, so the two extensions read different parts of the availability.
        assertTrue(skus.getValue("1001-43").isSkuAvailable(availability))
        val stores = availability.skusAvailable!!.associateBy { it.idSku }
        // Per-SKU store data: size 41 can be picked up in 3 stores, and size 42 cannot be picked
        // up at all.
        assertEquals(3, stores.getValue("1001-41").pickup.count)
        assertFalse(stores.getValue("1001-42").pickup.available)
    }

    @Test
    fun favouritesAreAddedAndRemovedPerList() = runBlocking {
        // Each add names a product id, one of its SKUs and a list type, and the two adds go to
        // different lists.
        repository.addToFavouriteList("2001", "2001-m", FavouriteListType.WISHLIST)
        repository.addToFavouriteList("1001", "1001-43", FavouriteListType.WAITING_LIST)
        // Compared as a set, so the order in which loadFavorites returns the entries does not
        // matter.
        assertEquals(
            setOf("2001" to FavouriteListType.WISHLIST, "1001" to FavouriteListType.WAITING_LIST),
            repository.loadFavorites().map { it.colorModelId to it.favouriteListType }.toSet()
        )
        // Removal names only the product id and the list type. The waiting-list entry for 1001
        // stays.
        repository.removeFromFavouriteList("2001", FavouriteListType.WISHLIST)
        assertEquals(listOf("1001"), repository.loadFavorites().map { it.colorModelId })
    }
}
