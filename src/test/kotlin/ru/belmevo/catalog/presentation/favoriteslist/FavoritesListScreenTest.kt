/*
 * Exercises the wishlist screen against the backend's favourites API. Favourites are added with
 * PUT calls under the session's token, the wishlist deep link is opened in the lists graph, and
 * the screen's product rows are read by title. One test checks the newest-first order, the
 * sold-out bike's "Similar products" action, and that un-liking a row removes it from both the
 * screen and the backend's list. The other test checks the empty state's two recommendation
 * groups. Backend URL and session must be installed before the screen is hosted.
 */
package ru.belmevo.catalog.presentation.favoriteslist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import catalog.CatalogDeepLinkHandler
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The wishlist (belmevo://profile/wishlist) lists the user's favourites from the backend; a favourite whose size
 * is sold out offers the recommendation service's similar products; un-liking a row removes it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class FavoritesListScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Every backend call here carries the session's access token, so it acts on the same user the
     * app is signed in as.
     */
    private fun call(method: String, path: String, body: String? = null): String =
        backend.call(method, path, body, session.accessToken)

    /**
     * Reads the backend's own copy of the wishlist by POSTing an empty body and mapping data.list
     * to colorModelIds. This confirms that the un-like reached the server and not just the screen.
     */
    private fun favouritesOnTheBackend(): List<String> =
        JsonParser.parseString(call("POST", "v2/products/favorite", "{}")).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("list").map { it.asJsonObject["colorModelId"].asString }

    private fun list(): RecyclerView? =
        (ScreenTestApp.screen() as? FavoritesListFragment)?.view?.findViewById(R.id.recyclerViewProducts)

    /** The favourites' rows (the list's recommendation groups come after them). */
    private fun rows(): List<android.view.View> = list()?.let { list ->
        val favourites = (ScreenTestApp.screen() as FavoritesListFragment).productsAdapter.itemCount
        (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) in 0 until favourites }
    }.orEmpty()

    /**
     * Titles follow the RecyclerView's child order, which is the on-screen order of the favourite
     * rows.
     */
    private fun titles(): List<String> = rows().map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() }

    /**
     * first throws when no visible row has that title, so callers rely on the rows already being
     * bound, as the two-title wait guarantees.
     */
    private fun row(title: String) = rows().first { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == title }

    @Test
    fun favouritesComeFromTheBackendAndUnlikingOneRemovesItThere() {
        call("PUT", "v2/products/favorite", """{"colorModelId":"2001","skuId":"2001-m","favouriteListType":"WISHLIST"}""")
        // Without the pause both favourites could carry the same stored second, and the
        // newest-first order asserted below would not be determined.
        Thread.sleep(1100) // the backend keeps the time added to the second
        // this bike's only size is sold out
        call("PUT", "v2/products/favorite", """{"colorModelId":"4002","skuId":"4002-m","favouriteListType":"WISHLIST"}""")

        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        val context = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val link = CatalogDeepLinkHandler(context).createScreen("belmevo://profile/wishlist", false, true) as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        // Waiting for exactly two titles means both favourites are bound before their order is
        // checked.
        ScreenTestApp.idleUntil { titles().size == 2 }

        // the latest added first
        assertEquals(listOf("Roadline mountain bike", "Northpeak rain jacket"), titles())
        ScreenTestApp.idleUntil {
            row("Roadline mountain bike").findViewById<TextView>(R.id.buttonBottomAction).text.toString() == "Similar products"
        }
        assertEquals("Similar products", row("Roadline mountain bike").findViewById<TextView>(R.id.buttonBottomAction).text.toString())

        // The jacket is un-liked through its row's like button. The screen must then drop it, and
        // the backend must keep only the bike's colorModelId 4002.
        row("Northpeak rain jacket").findViewById<android.view.View>(R.id.fabLike).performClick()
        ScreenTestApp.idleUntil { titles() == listOf("Roadline mountain bike") }

        assertEquals(listOf("Roadline mountain bike"), titles())
        assertEquals(listOf("4002"), favouritesOnTheBackend())
    }

    /** An empty wishlist shows its empty state with the recommendation groups of its two slots. */
    @Test
    fun anEmptyWishlistShowsRecommendationGroups() {
        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        val context = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        val link = CatalogDeepLinkHandler(context).createScreen("belmevo://profile/wishlist", false, true) as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        val emptyState = {
            (ScreenTestApp.screen() as? FavoritesListFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment>()?.firstOrNull()
        }
        val groups = { emptyState()?.view?.findViewById<RecyclerView>(R.id.recyclerViewEmptyContent)?.adapter?.itemCount ?: 0 }
        // This test adds no favourites, so the wait is on the empty-state child fragment's content
        // adapter reaching its two recommendation groups.
        ScreenTestApp.idleUntil { groups() == 2 }

        assertEquals(2, groups())
        assertEquals("No favourites yet", emptyState()!!.binding.emptyView.emptyTitle.toString())
    }
}
