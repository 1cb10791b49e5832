/*
 * An end-to-end Robolectric test of the full navigation graph against a local backend with a
 * signed-in session. The test adds two products to the wishlist through the backend and starts the
 * graph. It opens the wishlist by deep link and waits for both titles. It then taps the sort
 * label, picks "Earliest added first" in the sorting sheet, and checks that the list order and the
 * label follow the pick. texts and titles read the screen, and every step waits through
 * ScreenTestApp.idleUntil instead of a fixed delay.
 */
package favorites

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment
import ru.belmevo.catalog.presentation.sorting.SortingFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * In the app's whole graph: the wishlist's sort label opens the sort sheet (its action led to catalog_graph's
 * sheet, which lists_graph cannot reach: the tap threw), and the sort picked there orders the wishlist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class WishlistSortScreenTest {

    private val backend = BackendServer.start()
    /**
     * The session comes from the same backend, so its access token is accepted by the calls below.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        // The session is stored in the app before any screen loads, so the wishlist opens signed
        // in.
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Collects the text of every TextView under the view, depth first, in child order; any other
     * view adds nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun wishlist() = ScreenTestApp.screen() as? FavoritesListFragment

    /**
     * Keeps only children whose adapter position falls among productsAdapter's items. Other rows
     * and children with no position (-1) are dropped.
     */
    private fun titles(): List<String> = wishlist()?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts)?.let { list ->
        val favourites = wishlist()!!.productsAdapter.itemCount
        (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) in 0 until favourites }
            .map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }.orEmpty()

    @Test
    fun theSortLabelOpensTheSheetAndThePickedSortOrdersTheWishlist() {
        // Product 2001 is added first and 4002 second; the sort is expected to list the two in
        // that order.
        backend.call("PUT", "v2/products/favorite", """{"colorModelId":"2001","skuId":"2001-m","favouriteListType":"WISHLIST"}""", session.accessToken)
        Thread.sleep(1100) // the backend keeps the time added to the second
        backend.call("PUT", "v2/products/favorite", """{"colorModelId":"4002","skuId":"4002-m","favouriteListType":"WISHLIST"}""", session.accessToken)
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        // The graph has to reach its start destination before a deep link is navigated.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        // The deep link handler turns the wishlist URI into a navigation request, and the cast
        // fails if it yields any other command.
        val link = CatalogDeepLinkHandler(ApplicationProvider.getApplicationContext())
            .createScreen("belmevo://profile/wishlist", false, true) as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        ScreenTestApp.idleUntil { titles().size == 2 }
        // Before any pick, the wishlist lists the two products in the reverse of the order the
        // sort later gives.
        assertEquals(listOf("Roadline mountain bike", "Northpeak rain jacket"), titles())

        wishlist()!!.view!!.findViewById<TextView>(R.id.textViewSorting).performClick()
        val sheet = { wishlist()?.parentFragmentManager?.fragments?.filterIsInstance<SortingFragment>()?.singleOrNull() }
        val rows = { sheet()?.view?.findViewById<RecyclerView>(R.id.recycler) }
        // Waiting for all five rows makes sure the sheet's list is bound before a row is looked
        // for.
        ScreenTestApp.idleUntil { (rows()?.childCount ?: 0) == 5 }
        // The sheet is a destination of the graph, so the controller's current destination changes
        // to it.
        assertEquals(R.id.sortingFragment, navController.currentDestination?.id)
        // A row matches only if its whole text content is that single label.
        val row = (0 until rows()!!.childCount).map { rows()!!.getChildAt(it) }.single { texts(it) == listOf("Earliest added first") }
        row.performClick()

        ScreenTestApp.idleUntil { titles() == listOf("Northpeak rain jacket", "Roadline mountain bike") }
        assertEquals(listOf("Northpeak rain jacket", "Roadline mountain bike"), titles())
        // The sort label shows the picked sort.
        assertEquals("Earliest added first", wishlist()!!.view!!.findViewById<TextView>(R.id.textViewSorting).text.toString())
    }
}
