/*
 * Runs CatalogRepositoryImpl against a BackendServer through a Retrofit CatalogApi whose Gson
 * reads LocalDateTime values from timestamps that carry an offset. The server and the repository
 * are built as fields, so JUnit gives each test method its own pair, and stop closes the server
 * afterwards. One test reads the catalog menu and then one category's subcategories. The other
 * adds two products to the comparison list, removes one of them, and checks the stored list after
 * each step.
 */
package ru.belmevo.catalog.data.repository

import androidx.test.core.app.ApplicationProvider
import app.catalog.mock.CatalogApi
import app.catalog.mock.ToggledCatalogApi
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import backend.BackendServer
import catalog.mapper.CatalogMenuMapper
import catalogmapper.GetGuideUseCase
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import geo.mapper.LocationMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences3.PreferencesHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.network.api.ApiLocation
import toggle.ApiServiceToggle
import java.time.LocalDateTime
import java.time.OffsetDateTime

/** The catalog tree and the comparison list through CatalogRepositoryImpl and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryImplTest {

    /**
     * Started while the test instance is built. The repository below reads this server's base URL,
     * so this field must stay declared above it.
     */
    private val backend = BackendServer.start()

    private val repository: CatalogRepositoryImpl = run {
        // The deserializer parses the string as an OffsetDateTime and keeps only its local date
        // and time, dropping the offset. A string without an offset makes OffsetDateTime.parse
        // throw, which fails the whole response.
        val gson = GsonBuilder()
            .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { json, _, _ ->
                OffsetDateTime.parse(json.asString).toLocalDateTime()
            })
            .create()
        // Requests go to the local server through this single Retrofit client, using the Gson
        // built above.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(CatalogApi::class.java)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The tests ask without a location; the app's mapper lives in the geo part.
        val noLocation = object : LocationMapper {
            override fun toApiLocation(location: Location?): ApiLocation? = null
            // Any code path that maps an ApiLocation back into a Location throws here. The tests
            // only pass a null location, which toApiLocation turns into a null request location.
            override fun toLocation(apiLocation: ApiLocation?): Location = throw UnsupportedOperationException()
        }
        // Both API arguments of ApiServiceToggle are the same client, so whichever one
        // ToggledCatalogApi ends up using, calls reach the local server.
        CatalogRepositoryImpl(
            ToggledCatalogApi(ApiServiceToggle(0, api, api)),
            CatalogMenuMapper(),
            GetGuideUseCase(),
            PreferencesHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context)),
            noLocation
        )
    }

    /**
     * Closing after each test releases the server that this instance started.
     */
    @After
    fun stop() = backend.close()

    @Test
    fun catalogTreeAndSubcategoriesComeFromTheBackend() = runBlocking {
        val menu = repository.getCatalogMenu()
        assertEquals(listOf("Men", "Women", "Bikes"), menu.categories.map { it.name })
        val men = menu.categories.first()
        assertEquals(CatalogDisplayCode.CATEGORIES, men.displayCode)
        assertEquals(listOf("Running shoes", "Jackets"), men.sections.map { it.name })
        assertEquals(CatalogDisplayCode.PRODUCT_TILES, men.sections.first().displayCode)

        // Subcategories are asked for by the category's uri, with a null location. currentCategory
        // is the category whose uri was passed in.
        val sub = repository.getSubCategories("catalog/men", null)
        assertEquals("Men", sub.currentCategory.name)
        assertEquals(listOf("catalog/men/running-shoes", "catalog/men/jackets"), sub.categories.map { it.uri })
        // Display positions count from 1, so the first of the two subcategories reports 1 and the
        // second reports 2.
        assertEquals(listOf(1, 2), sub.categories.map { it.analytic.getDisplayPosition() })
    }

    @Test
    fun productsAreAddedToAndRemovedFromTheComparisonList() = runBlocking {
        // The add use case calls removeCategory with one id, the remove use cases saveCategories with a list.
        repository.removeCategory("1001")
        repository.removeCategory("2001")
        assertEquals(listOf("1001", "2001"), repository.getComparisonList().map { it.productId })
        // Each entry the repository returns must carry an add date.
        assertTrue(repository.getComparisonList().all { it.dateAdd != null })

        // saveCategories receives the ids to drop here. Passing only 1001 leaves 2001 as the sole
        // entry.
        repository.saveCategories(listOf("1001"))
        assertEquals(listOf("2001"), repository.getComparisonList().map { it.productId })
    }
}
