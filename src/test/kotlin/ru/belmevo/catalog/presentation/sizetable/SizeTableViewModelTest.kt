/*
 * Tests SizeTableViewModel with a real GetProductSizeTableUseCase over ProductCardTestNetwork's
 * product source. Its tracker appends every dispatched ItemCollector to tracked. product() builds
 * a minimal Product in which only the id, code and url vary, so the id is the only input that
 * decides the backend lookup. One test loads product 1001's table from the backend, then shows
 * that product 3001 ends in Failure on the same view model. The other test passes a
 * ProductSizeTable in the params and expects it in result at once.
 */
package ru.belmevo.catalog.presentation.sizetable

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ViewActionBatch
import app.result.Result2
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.domain.GetProductSizeTableUseCase
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.idleUntil
import ru.belmevo.commoncore.data.model.Price
import sizetable.TrackerHolder
import java.time.LocalDateTime

/** The size table a SKU selector opens: shown as passed, or loaded by product id from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeTableViewModelTest {

    private val backend = BackendServer.start()
    private val network = ProductCardTestNetwork(ApplicationProvider.getApplicationContext(), backend)
    /**
     * Filled by the tracker below; it starts empty for each test, because every test gets a new
     * instance.
     */
    private val tracked = mutableListOf<ItemCollector>()
    private val viewModel = network.prepare(
        SizeTableViewModel(
            GetProductSizeTableUseCase(network.products, network.noGeo),
            TrackerHolder(object : ViewActionBatch {
                // The vararg arrives as an array, and += adds each collector, so tracked.size
                // counts collectors, not dispatch calls.
                override fun dispatch(vararg itemCollector: ItemCollector) {
                    tracked += itemCollector
                }
            })
        )
    )

    /**
     * Only the id, code and url change with the argument; every other field is fixed.
     */
    private fun product(id: String) = Product(
        id = id, name = "Swiftfoot", description = "", code = "C-$id", url = "product/$id", skus = emptyList(),
        price = ProductPrice(Price(4990, "KZT"), Price(4990, "KZT"), "4 990", "4 990", 0, ProductBadge.Discount(""), Price(0, "KZT")),
        rating = 0f, reviews = 0, markers = emptyList(), richMarker = null, richIcon = null, dailyOfferExpiresIn = null,
        primaryPhotoUrl = null, medias = emptyList(), mediasPhotoUrls = emptyList(), brand = null, linkedColorModels = emptyList(),
        sizeScale = null, shareLink = null, isArchived = false, productSetAvailable = false, personalPrice = null,
        onSaleSoon = false, hasAssociatedAttributes = false, isAvailableInAnotherCity = false,
        markersForList = listOf(null, null), timeGetModelFromApi = LocalDateTime.of(2026, 12, 1, 10, 0),
        personalPriceEnabled = false, shouldUseNewCartButton = false, shouldShowVideoFirst = false
    )

    @After
    fun stop() = backend.close()

    @Test
    fun withoutATableTheProductsOwnIsLoadedAndAProductWithoutOneFails() {
        viewModel.fetchSizeTable(SizeTableFragment.Params(product = product("1001")))
        // With no table passed, fetchSizeTable loads it asynchronously, so the test waits for
        // Success.
        idleUntil { viewModel.result.value is Result2.Success }
        val table = viewModel.result.value!!.valueOrNull()!!
        assertEquals("Running shoe sizes", table.name)
        // Only the presence of a size cell is checked, not the full markup of the HTML.
        assertTrue(table.tableHtml!!.contains("<td>42</td>"))
        // A size-table view and a page view go out for each opening.
        assertEquals(2, tracked.size)

        // Same view model as before: result moves from the earlier Success to Failure for a
        // product that has no table.
        viewModel.fetchSizeTable(SizeTableFragment.Params(product = product("3001")))
        idleUntil { viewModel.result.value is Result2.Failure }
    }

    @Test
    fun aTableThatIsPassedIsShownWithoutARequest() {
        val passed = ProductSizeTable("Jacket sizes", null, "https://static.example.invalid/size-tables/jackets.jpg")
        // A table with a null HTML body and only an image address is still returned exactly as
        // passed.
        viewModel.fetchSizeTable(SizeTableFragment.Params(productSizeTable = passed, product = product("2001")))
        // Set at once, with no loading state first.
        assertEquals(passed, viewModel.result.value!!.valueOrNull())
    }
}
