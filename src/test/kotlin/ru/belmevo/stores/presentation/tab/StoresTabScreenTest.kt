/*
 * Drives the stores tab in Robolectric against the BackendServer started for each test. setUp
 * points the app at that server and hands it the session. Each test then navigates by deep link
 * and polls with ScreenTestApp.idleUntil until the views show the wanted state, and only then
 * asserts. The helpers tab, list and names look up the current screen again on every call, so they
 * give null or an empty list while a fragment is not yet attached, and the polling can go on. The
 * favourites test checks its result by asking the server with the session's token, not by reading
 * the screen.
 */
package ru.belmevo.stores.presentation.tab

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.android.material.tabs.TabLayout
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
import ru.belmevo.stores.presentation.filter.StoreFilterFragment
import ru.belmevo.stores.presentation.list.StoresListFragment
import ru.belmevo.stores.presentation.views.CheckboxRow

/**
 * Belmevo://stores/mycity opens the stores tab; its list page shows the stores of the user's city (v2/shop),
 * the filter narrows them, and a row's star keeps the store among the user's favourites (v1/shop/favourite/{no}).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StoresTabScreenTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server and
     * session state; tearDown closes the server.
     */
    private val backend = BackendServer.start()
    /**
     * The phone and city id are written into the session's state as the field is initialised,
     * which is before setUp passes the session to useSession.
     */
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Gives null while the current screen is another fragment or nothing is hosted yet, so a wait
     * built on it keeps polling instead of throwing.
     */
    private fun tab(): StoresTabFragment? = ScreenTestApp.screen() as? StoresTabFragment

    /**
     * Takes the first StoresListFragment child whose view exists, because the tab's child
     * fragments can include pages without a view; it stays null until that page has been created.
     */
    private fun list(): RecyclerView? = tab()?.childFragmentManager?.fragments
        ?.filterIsInstance<StoresListFragment>()?.firstOrNull { it.view != null }?.view?.findViewById(R.id.recyclerView)

    /**
     * Reads titles only from the RecyclerView's attached children, so it reports the rows laid out
     * on screen, not the whole adapter: two stores laid out give two names, and no list yet gives
     * an empty list.
     */
    private fun names(): List<String> = list()?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }.orEmpty()

    /**
     * Shared opening for two tests: deep link into stores_graph, wait for the tab's view, select
     * the tab at index 1, then wait until exactly two rows are laid out.
     */
    private fun openListPage() {
        ScreenTestApp.host(R.navigation.stores_graph).navigate(Uri.parse("belmevo://stores/mycity"))
        ScreenTestApp.idleUntil { tab()?.view != null }
        // The getTabAt(1) and !! fail the test at once if the tab layout holds fewer than two
        // tabs.
        tab()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The assertions run only after exactly two rows show; with any other number of stores
        // this condition is never met.
        ScreenTestApp.idleUntil { names().size == 2 }
    }

    @Test
    fun theListShowsTheStoresOfTheUsersCityAndTheFilterNarrowsThem() {
        openListPage()
        assertEquals(listOf("Belmevo Mega", "Belmevo Dostyk"), names())

        // The icon in the tab's view opens StoreFilterFragment, which from then on is what
        // ScreenTestApp.screen() returns.
        tab()!!.requireView().findViewById<View>(R.id.imageViewIcon).performClick()
        // The apply button's text carries the count of matching stores, so "Show 2 stores" means
        // the filter has loaded and covers both listed stores.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? StoreFilterFragment)?.view?.findViewById<TextView>(R.id.buttonApplyFilter)?.text == "Show 2 stores" }
        // The filter's view is captured once, so the later lookups stay on this screen even while
        // navigation is under way.
        val filter = ScreenTestApp.screen()!!.requireView()
        // The click goes to the row's viewClickableArea child, not to the CheckboxRow itself.
        filter.findViewById<CheckboxRow>(R.id.checkboxRowConvenience).findViewById<View>(R.id.viewClickableArea).performClick()
        // Ticking convenience brings the count from 2 to 1, and the button switches to the
        // singular "store".
        ScreenTestApp.idleUntil { filter.findViewById<TextView>(R.id.buttonApplyFilter).text == "Show 1 store" }
        filter.findViewById<View>(R.id.buttonApplyFilter).performClick()

        // Applying returns to the list, which must end up holding only the store that matched the
        // filter.
        ScreenTestApp.idleUntil { names() == listOf("Belmevo Dostyk") }
        assertEquals(listOf("Belmevo Dostyk"), names())
    }

    /** The filter's city row opens the city choice; a city chosen there is the app's city and the stores come back. */
    @Test
    fun theFiltersCityRowOpensTheCityChoice() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        // This test hosts the full nav_graph. It sends the deep link only once a destination other
        // than splashFragment is current.
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination.let { it != null && it.id != R.id.splashFragment } }
        navController.navigate(Uri.parse("belmevo://stores/mycity"))
        ScreenTestApp.idleUntil { tab()?.view != null }
        tab()!!.requireView().findViewById<View>(R.id.imageViewIcon).performClick()
        // The lambda reads the filter's city text again on each call and gives null until the
        // filter screen's view exists.
        val city = { (ScreenTestApp.screen() as? StoreFilterFragment)?.view?.findViewById<TextView>(R.id.textViewSelectedCity) }
        ScreenTestApp.idleUntil { city()?.text?.isNotEmpty() == true }
        assertEquals("Almaty", city()!!.text.toString())

        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.constraintLayoutCity).performClick()
        // takeIf ties the lookup to selectCityFragment being current, because the stores list page
        // also holds a view with the id recyclerView.
        val cities = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { navController.currentDestination?.id == R.id.selectCityFragment } }
        ScreenTestApp.idleUntil { (cities()?.childCount ?: 0) == 3 }
        assertEquals(R.id.selectCityFragment, navController.currentDestination?.id)
        (0 until cities()!!.childCount).map { cities()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewCity).text.toString() == "Astana" }.performClick()
        // Picking a city sends navigation back to storesTabFragment.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.storesTabFragment }
        assertEquals(R.id.storesTabFragment, navController.currentDestination?.id)
        // The chosen city is read from the component's city storage, which shows that the choice
        // outlives the screen.
        assertEquals("Astana", app.component.cityStorageProvider.get().city?.name)
    }

    @Test
    fun aRowsStarAddsTheStoreToTheUsersFavourites() {
        openListPage()

        // Taps the star of the row at index 0, the first store laid out.
        list()!!.getChildAt(0).findViewById<View>(R.id.imageViewFavorite).performClick()
        // Reads data.list[].shopNumber from the server with the session's token, so the check
        // covers what the server kept, not what the row shows.
        val favourites = {
            JsonParser.parseString(backend.call("GET", "v1/shop/favouriteNumbers", token = session.accessToken))
                .asJsonObject.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject["shopNumber"].asString }
        }
        // The wait ends only when the server's favourites are exactly the single number "101".
        ScreenTestApp.idleUntil { favourites() == listOf("101") }

        assertEquals(listOf("101"), favourites())
    }
}
