/*
 * Drives the comparison screen end to end under Robolectric. Two products are added to the
 * session's compare list over the backend's HTTP API, the compare deep link is opened in the lists
 * graph, and the first column's add-more card is clicked. The test then waits for the
 * recommendations screen's paging adapter to hold product items. It checks the destination, its
 * productId argument, the listed names and the toolbar title. Setup must point the app at the
 * server and install the session before any screen is hosted, because the compare list is filled
 * under that session's token.
 */
package ru.belmevo.catalog.presentation.comparison.recommendations

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import catalog.CatalogDeepLinkHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The add-more card at the end of a comparison column opens the products recommended for the product that column
 * shows (v1/products/infiniteRecs, slot COMPARE_3): the other products of its category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ComparisonRecommendationsScreenTest {

    private val backend = BackendServer.start()
    /**
     * newSession(false) creates the user whose access token is shared by the compare-list calls
     * and the app. JUnit builds one test instance per test method, so each test gets its own
     * server and session.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun addMoreOpensTheProductsRecommendedForTheShownProduct() {
        // The adds happen in this order so that 1001 is the first compared product; the productId
        // assertion below depends on it.
        backend.call("POST", "v1/compareList/add", """{"colorModelId":"1001"}""", session.accessToken)
        backend.call("POST", "v1/compareList/add", """{"colorModelId":"4001"}""", session.accessToken)
        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        val context = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val link = CatalogDeepLinkHandler(context).createScreen("belmevo://compare", false, true) as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        fun column() = (ScreenTestApp.screen() as? ComparisonFragment)?.view?.findViewById<RecyclerView>(R.id.firstList)
        // the two products and the add-more card
        ScreenTestApp.idleUntil { column()?.adapter?.itemCount == 3 }
        // The card at position 2 may not be laid out yet. Scrolling first and waiting for its view
        // holder keeps the !! lookups on the next line from hitting a null holder.
        column()!!.scrollToPosition(2)
        ScreenTestApp.idleUntil { column()?.findViewHolderForAdapterPosition(2) != null }
        column()!!.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.fabAdd).performClick()

        fun screen() = ScreenTestApp.screen() as? RecommendationsFragment
        fun names() = screen()?.pagingRecommendationGroupsAdapter?.snapshot()?.items.orEmpty()
            .filterIsInstance<ProductListItem.ProductItem>().map { it.product.name }
        ScreenTestApp.idleUntil { names().isNotEmpty() }

        assertEquals(R.id.recommendationsFragment, navController.currentDestination?.id)
        assertEquals("1001", navController.currentBackStackEntry?.arguments?.getString("productId"))
        // the left column shows the first compared product, the Run 2 running shoes: the other running shoes
        assertEquals(listOf("Swiftfoot Trail running shoes"), names())
        assertEquals("Compare with these", screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
