/*
 * Opens the favourite stores screen in ComponentTestApp with the app wired to a BackendServer.
 * Each test seeds favourites with direct backend calls, hosts stores_graph and reads the rows of
 * FavoriteStoresFragment's RecyclerView. list() finds that list, names() reads row titles from it,
 * and favouritesOnTheBackend() reads what the server holds afterwards. setUp must point the app at
 * the server and install the session before any screen is hosted.
 */
package ru.belmevo.stores.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment

/** The favourite stores (belmevo://stores/favorite) list the user's favourites from the backend; un-starring one removes it there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class FavoriteStoresScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }

    /**
     * Runs before each test, so the screens hosted later send their requests to this server with
     * this session.
     */
    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Sends requests as this session's user, the same user the screen acts for.
     */
    private fun call(method: String, path: String): String = backend.call(method, path, token = session.accessToken)

    /**
     * Reads data.list[].shopNumber from the favourites endpoint, in the order the server returns
     * them.
     */
    private fun favouritesOnTheBackend(): List<String> =
        JsonParser.parseString(call("GET", "v1/shop/favouriteNumbers")).asJsonObject.getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject["shopNumber"].asString }

    /**
     * Returns null until the current screen is FavoriteStoresFragment and its view exists, so a
     * wait using it keeps polling.
     */
    private fun list(): RecyclerView? =
        (ScreenTestApp.screen() as? FavoriteStoresFragment)?.view?.findViewById(R.id.recyclerView)

    /**
     * Counts only the child views attached to the RecyclerView, not the adapter's items, and
     * returns an empty list while no screen is found.
     */
    private fun names(): List<String> = list()?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }.orEmpty()

    @Test
    fun favouriteStoresComeFromTheBackendAndUnstarringOneRemovesItThere() {
        // Favourites are added before the screen is hosted, so its first load already sees both
        // stores.
        call("POST", "v1/shop/favourite/101")
        call("POST", "v1/shop/favourite/102")

        ScreenTestApp.host(R.navigation.stores_graph)
        ScreenTestApp.idleUntil { names().size == 2 }
        assertEquals(listOf("Belmevo Mega", "Belmevo Dostyk"), names())

        // Row 1 is Belmevo Dostyk (102). Clicking its star should leave only Mega in the list, and
        // afterwards only 101 on the backend.
        list()!!.getChildAt(1).findViewById<android.view.View>(R.id.imageViewFavorite).performClick()
        ScreenTestApp.idleUntil { names() == listOf("Belmevo Mega") }

        assertEquals(listOf("101"), favouritesOnTheBackend())
    }

    @Test
    fun aRowShowsTheStoresHoursAndConvenienceStoresShowAroundTheClock() {
        call("POST", "v1/shop/favourite/101")
        call("POST", "v1/shop/favourite/102")

        ScreenTestApp.host(R.navigation.stores_graph)
        ScreenTestApp.idleUntil { names().size == 2 }

        val hours = (0 until list()!!.childCount).map {
            list()!!.getChildAt(it).findViewById<TextView>(R.id.textViewWorkTime).text.toString()
        }
        // Store 101 shows daily hours, while 102 shows the around-the-clock text instead of hours.
        assertEquals(listOf("Every day 10:00–22:00", "Around the clock"), hours)
        assertEquals("Abay Avenue 10", list()!!.getChildAt(0).findViewById<TextView>(R.id.textViewAddress).text.toString())
    }
}
