/*
 * Opens three product cards through the products repository, then loads RecentProductsViewModel
 * and checks the list it builds. The list mixes day headers and product items. Here all views fall
 * on the same day, so one header comes first. Viewing 1001 again is expected to move it to the
 * front, not to list it twice.
 */
package ru.belmevo.catalog.presentation.recentproducts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ViewActionBatch
import backend.BackendServer
import catalogcommon.AnalyticViewModel
import catalogcommon.RecentProductsInDestinations
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.domain.GetRecentProductsUseCase
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.idleUntil
import app.result.Result2
import ru.belmevo.catalog.presentation.recentproducts.RecentItem.RecentDateItem
import ru.belmevo.catalog.presentation.recentproducts.RecentItem.RecentProductItem

/** The products whose cards were opened come back newest first, under one header per day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentProductsViewModelTest {

    private val backend = BackendServer.start()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val network = ProductCardTestNetwork(context, backend)

    @After
    fun stop() = backend.close()

    @Test
    fun viewedCardsAreListedNewestFirstUnderTheirDay() {
        // Views 1001, 2001 and then 1001 again; loading a description is what records a view here.
        runBlocking {
            network.products.loadProductDescription("1001", null)
            network.products.loadProductDescription("2001", null)
            network.products.loadProductDescription("1001", null)
        }
        val tracker = object : ViewActionBatch {
            // Analytics batches are dropped.
            override fun dispatch(vararg itemCollector: price.rules.ItemCollector) = Unit
        }
        val vm = network.prepare(
            RecentProductsViewModel(
                GetRecentProductsUseCase(network.products, network.noGeo),
                RecentProductsInDestinations(context),
                AnalyticViewModel(tracker)
            )
        )
        // An empty observer keeps the LiveData active, so its value updates.
        vm.state.observeForever {}
        vm.loadRecentProducts()
        idleUntil { vm.state.value is Result2.Success }

        val items = (vm.state.value as Result2.Success).value
        // Three items: one date header and two products, because 1001 appears only once.
        assertEquals(3, items.size)
        // The header carries today's date because the views were made just before.
        assertEquals(java.time.LocalDate.now(), (items[0] as RecentDateItem).date)
        assertEquals(listOf("1001", "2001"), items.drop(1).map { (it as RecentProductItem).product.id })
    }
}
