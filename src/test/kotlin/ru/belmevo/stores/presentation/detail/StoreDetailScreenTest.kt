/*
 * Opens stores_graph in ComponentTestApp wired to a BackendServer and checks the store details
 * screen. The first test goes from the stores tab's list page to a row's details and stars it. The
 * second creates the app's store link through its deep link manager and navigates to it. The
 * helpers read the current screen through ScreenTestApp.screen(). text() is null until
 * StoreDetailFragment shows, which lets the waits poll on it.
 */
package ru.belmevo.stores.presentation.detail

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
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stores.presentation.list.StoresListFragment
import ru.belmevo.stores.presentation.tab.StoresTabFragment

/**
 * A row of the stores tab opens the store's details (v2/shop/{no}: name, address, hours, phone; the map is the
 * map stand-in), and their star keeps the store among the user's favourites (v1/shop/favourite/{no}); the app's
 * store link belmevo://store/{no} opens them too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StoreDetailScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Null unless the current screen is the stores tab.
     */
    private fun tab(): StoresTabFragment? = ScreenTestApp.screen() as? StoresTabFragment

    /**
     * Takes the first list fragment that has a view, because the tab can hold list fragments
     * without one.
     */
    private fun list(): RecyclerView? = tab()?.childFragmentManager?.fragments
        ?.filterIsInstance<StoresListFragment>()?.firstOrNull { it.view != null }?.view?.findViewById(R.id.recyclerView)

    private fun details(): View? = (ScreenTestApp.screen() as? StoreDetailFragment)?.view

    private fun text(id: Int): String? = details()?.findViewById<TextView>(id)?.text?.toString()

    /**
     * Reads the shop numbers the backend now holds as favourites for this session.
     */
    private fun favourites(): List<String> =
        JsonParser.parseString(backend.call("GET", "v1/shop/favouriteNumbers", token = session.accessToken))
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject["shopNumber"].asString }

    @Test
    fun aRowOpensTheStoresDetailsAndTheirStarMakesItAFavourite() {
        // The mycity link opens the stores tab.
        ScreenTestApp.host(R.navigation.stores_graph).navigate(Uri.parse("belmevo://stores/mycity"))
        ScreenTestApp.idleUntil { tab()?.view != null }
        // Tab index 1 is the list page.
        tab()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        ScreenTestApp.idleUntil { (list()?.childCount ?: 0) == 2 }

        // Row 0 is Belmevo Mega (101). Its clickable area opens the details.
        list()!!.getChildAt(0).findViewById<View>(R.id.viewClickableArea).performClick()
        ScreenTestApp.idleUntil { text(R.id.textViewAddress) == "Abay Avenue 10" }
        assertEquals("Belmevo Mega", text(R.id.textViewTitle))
        assertEquals(View.VISIBLE, details()!!.findViewById<View>(R.id.imageViewFavorite).visibility)

        details()!!.findViewById<View>(R.id.imageViewFavorite).performClick()
        // A fresh session has no favourites, so the backend should hold exactly ["101"] after the
        // click.
        ScreenTestApp.idleUntil { favourites() == listOf("101") }
        assertEquals(listOf("101"), favourites())
    }

    @Test
    fun theAppsStoreLinkOpensTheStoresDetails() {
        val navController = ScreenTestApp.host(R.navigation.stores_graph)
        // The cast expects the link to resolve to a NavigationCommand.DeepLink. Any other command
        // would throw here.
        val deepLink = app.component.mainDeepLinkManagerProvider.get().create("belmevo://store/102") as NavigationCommand.DeepLink
        navController.navigate(deepLink.navDeepLinkRequest)

        ScreenTestApp.idleUntil { text(R.id.textViewAddress) == "Dostyk Avenue 5" }
        assertEquals("Belmevo Dostyk", text(R.id.textViewTitle))
    }
}
