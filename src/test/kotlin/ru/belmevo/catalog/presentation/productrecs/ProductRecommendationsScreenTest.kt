/*
 * Checks the "Similar products" path from a wishlist favourite to the recommended products sheet,
 * with the app's component pointed at a local backend and a session installed. The test stores
 * favourite 4002 with SKU 4002-m through the backend's API using the session's access token. It
 * then opens the wishlist through the catalog deep link handler in lists_graph and taps the first
 * row's bottom action once that action reads "Similar products". Finally it checks the navigation
 * destination, the sheet's group title and the product names in the sheet's adapter.
 */
package ru.belmevo.catalog.presentation.productrecs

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
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A wishlist favourite whose size is sold out offers "Similar products"; the button opens the recommended
 * products sheet (belmevo-app://product/recommendations), which loads the group's products by their ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProductRecommendationsScreenTest {

    private val backend = BackendServer.start()
    /**
     * Created with the server so that its access token can authorize the favourite PUT in the test
     * and, through useSession, the app's own requests.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        // Done before any screen is hosted, so the wishlist loads this session's favourites from
        // this server.
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun similarProductsOfASoldOutFavouriteOpenTheRecommendedProductsSheet() {
        // this bike's only size is sold out
        backend.call("PUT", "v2/products/favorite", """{"colorModelId":"4002","skuId":"4002-m","favouriteListType":"WISHLIST"}""",
            session.accessToken)
        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        val context = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        // The handler turns the wishlist URL into a navigation command. The cast throws if it
        // returns anything other than a DeepLink.
        val link = CatalogDeepLinkHandler(context).createScreen("belmevo://profile/wishlist", false, true) as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        // Only the first row of the wishlist is read, because the test stores exactly one
        // favourite.
        fun similar() = (ScreenTestApp.screen() as? FavoritesListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewProducts)
            ?.getChildAt(0)?.findViewById<TextView>(R.id.buttonBottomAction)
        ScreenTestApp.idleUntil { similar()?.text?.toString() == "Similar products" }
        similar()!!.performClick()

        // The sheet is a dialog fragment added next to the current screen, so it is found among
        // the parent manager's fragments and not through screen().
        fun sheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<ProductRecommendationsFragment>()
            ?.firstOrNull()
        // Product names in the adapter's current list. The list is empty while the sheet or its
        // list is missing, which the wait below relies on.
        fun products() = sheet()?.productsAdapter?.currentList.orEmpty().map { it.name }
        ScreenTestApp.idleUntil { products().isNotEmpty() }

        // The destination id shows that the sheet was reached through the navigation graph.
        assertEquals(R.id.productRecommendationsFragment, navController.currentDestination?.id)
        assertEquals("Similar products", sheet()!!.requireDialog().findViewById<TextView>(R.id.textViewGroupTitle).text.toString())
        // the other bike, the one that can be bought online
        assertEquals(listOf("Roadline city bike"), products())
    }
}
