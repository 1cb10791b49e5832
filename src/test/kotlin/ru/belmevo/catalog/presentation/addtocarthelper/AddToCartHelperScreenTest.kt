/*
 * Robolectric tests that drive the add-to-cart helper from TrainingsDashboardViewModel. openHelper
 * hosts product_graph on a barcode product screen, has a dashboard view model from the app's
 * component emit a deep-link NavigationCommand for a product id, and navigates with it. Each test
 * then waits until the backend's cart has an item and no AddToCartHelperFragment remains among the
 * screen's sibling fragments. It then checks the cart's SKUs and that navigation is back on
 * productBarcodeFragment. setUp points the app at a fresh BackendServer, and tearDown closes it.
 */
package ru.belmevo.catalog.presentation.addtocarthelper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import trainings.dashboard.TrainingsDashboardViewModel
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp

/**
 * A product's cart button outside the catalog (the trainings dashboard's products: its view model's
 * link) opens the add-to-cart helper: a product with one SKU goes to the cart at once; for one with
 * sizes the size selector opens and the picked size goes to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class AddToCartHelperScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun cartSkus(): List<String> =
        JsonParser.parseString(backend.call("GET", "v1/cart")).asJsonObject.getAsJsonObject("data")
            .getAsJsonObject("cartLite").getAsJsonArray("items").map { it.asJsonObject["sku"].asString }

    /**
     * The fragments of the current screen's parent manager, where the helper and the size selector
     * appear beside the screen.
     */
    private fun sheets() = ScreenTestApp.screen()!!.parentFragmentManager.fragments

    /**
     * The barcode arguments give the graph's start screen what it needs, so the helper opens on
     * top of it and the tests can expect to return there.
     */
    private fun openHelper(productId: String) = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle()).also {
        // the trainings dashboard's product cart button
        val dashboard = app.component.viewModelFactory.get().create(TrainingsDashboardViewModel::class.java)
        dashboard.onTrainingIdClicked(productId)
        // The navigation event arrives asynchronously; the cast below fails if it is any command
        // other than DeepLink.
        ScreenTestApp.idleUntil { dashboard.navigationEvents.value != null }
        it.navigate((dashboard.navigationEvents.value as NavigationCommand.DeepLink).navDeepLinkRequest)
    }

    @Test
    fun aProductWithOneSkuGoesToTheCartAndTheHelperCloses() {
        val navController = openHelper("3001")
        // Both must hold: the item reached the backend's cart and the helper sheet has gone.
        ScreenTestApp.idleUntil { cartSkus().isNotEmpty() && sheets().none { it is AddToCartHelperFragment } }
        assertEquals(listOf("3001"), cartSkus())
        assertEquals(R.id.productBarcodeFragment, navController.currentDestination?.id)
    }

    @Test
    fun aProductWithSizesOpensTheSizeSelectorAndThePickedSizeGoesToTheCart() {
        val navController = openHelper("2001")
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productZenbeTecFragment }
        // single fails if the selector is missing or present more than once.
        val selector = sheets().filterIsInstance<ProductZenbeTecFragment>().single()
        val sizes = selector.requireView().findViewById<RecyclerView>(R.id.recyclerViewSizes)
        // Waits until the first size row is bound before clicking it.
        ScreenTestApp.idleUntil { sizes.findViewHolderForAdapterPosition(0) != null }
        sizes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The finish button is enabled only after the size click has been handled.
        ScreenTestApp.idleUntil { selector.requireView().findViewById<View>(R.id.buttonFinishSelect).isEnabled }
        // Clicks whichever of the two finish buttons is visible; first throws if neither is.
        listOf(R.id.buttonFinishSelect, R.id.buttonFinishSelectSecondary).map { selector.requireView().findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()

        ScreenTestApp.idleUntil { cartSkus().isNotEmpty() && sheets().none { it is AddToCartHelperFragment } }
        assertEquals(listOf("2001"), cartSkus())
        assertEquals(R.id.productBarcodeFragment, navController.currentDestination?.id)
    }
}
