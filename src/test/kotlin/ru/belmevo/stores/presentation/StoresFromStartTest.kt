/*
 * Drives the whole app from its entry points under Robolectric with lazy application loading.
 * FromStart.start connects the app to the BackendServer, FromStart.open starts a deep link and
 * waits for a destination, and AppStarter runs the launcher intent. The helpers walk fragment
 * trees: all() flattens them, screen() takes the nav host's current fragment, and storeNames()
 * reads the stores list page. setUp calls FromStart.start first, then writes preferences and
 * installs the session, before any test opens a screen.
 */
package ru.belmevo.stores.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.AppStarter
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stores.presentation.detail.StoreDetailFragment
import ru.belmevo.stores.presentation.list.StoresListFragment
import ru.belmevo.stores.presentation.tab.StoresTabFragment

/**
 * From the start: the launcher (the city choice of a signed-in user with no city) or the profile and store links
 * through DeepLinkStartActivity into MainActivity, then the job's step on the real screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoresFromStartTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which tearDown
     * closes.
     */
    private val backend = BackendServer.start()
    /**
     * A getter instead of a stored value, so the lazily loaded application is not requested while
     * the test instance is being constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A session with a phone number and city "1". Most tests act as this user, and the city test
     * replaces it.
     */
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }

    @Before
    fun setUp() {
        // The server is passed to FromStart.start before setUp touches the application.
        FromStart.start(backend)
        // a returning user: the first start's locale choice is behind them
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        // Installed last, after the preferences are written.
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Depth-first flattening of fragment lists: a top-level list [A, B], where A has a child C,
     * yields [A, B, C]. Nested screens are found wherever they sit.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * The primary navigation fragment of the nav host is the fragment of the current destination.
     */
    private fun screen(main: MainActivity): Fragment? = main.getNavHostFragment().childFragmentManager.primaryNavigationFragment

    /**
     * The tab's child manager can hold list fragments without a view, so only the first one that
     * has a view is read. It returns an empty list while the stores tab is not the current screen.
     */
    private fun storeNames(main: MainActivity): List<String> = (screen(main) as? StoresTabFragment)?.childFragmentManager?.fragments
        ?.filterIsInstance<StoresListFragment>()?.firstOrNull { it.view != null }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() } }
        .orEmpty()

    /** The launcher's start sends a signed-in user with no city to the city choice; the tapped city is the app's. */
    @Test
    fun aCityTappedAtTheStartIsTheAppsCity() {
        // commit() writes synchronously, so the flag is stored before the launcher starts.
        app.getSharedPreferences("pref_user_independent_file", Context.MODE_PRIVATE).edit()
            .putBoolean("profile_is_sign_in_shown", true).commit()
        // This new session has no phone or city in its state, so the start goes to the city
        // choice.
        useSession(app, backend.newSession(false))
        // The starter's log output is discarded.
        val starter = AppStarter(backend, log = {})
        // Returns the city list only when the current destination is selectCityFragment and at
        // least one row is bound. Otherwise it returns null, and the same lambda serves as run's
        // stop condition and as the way to reach the row.
        val cities = {
            starter.navController?.takeIf { it.currentDestination?.id == R.id.selectCityFragment }
                ?.let { (starter.current as MainActivity).getNavHostFragment().childFragmentManager.primaryNavigationFragment }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 }
        }
        starter.run(starter.launchIntent()) { cities() != null }

        // The first row's name is read before the click so it can be compared with what the app
        // stores afterwards.
        val row = cities()!!.getChildAt(0)
        val name = row.findViewById<TextView>(R.id.textViewCity).text.toString()
        row.performClick()
        ScreenTestApp.idleUntil { starter.navController?.currentDestination?.id == R.id.dashboardFragment }

        assertEquals(R.id.dashboardFragment, starter.navController?.currentDestination?.id)
        // The app's city storage now holds the city that was tapped.
        assertEquals(name, DeviceStart.component().cityStorageProvider.get().city?.name)
    }

    /** The profile link opens the profile tab; its delivery-addresses row lists the user's saved addresses. */
    @Test
    fun theProfilesAddressesRowListsTheSavedAddresses() {
        // Posts two addresses that differ only in name, Home first and then Work, as the session's
        // user. The list is later expected in that order.
        for (name in listOf("Home", "Work")) backend.call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo":
            {"addressName":"$name","territoryId":"1","territoryName":"Almaty","hasMetro":false,"street":"Abay Avenue","house":"10",
             "apartment":"12","floor":"3","addressConfirmed":true}}""", session.accessToken)
        val main = FromStart.open("belmevo://profile", R.id.profileTabFragmentFragment)
        // UserProfileFragment is nested inside the profile tab, so it is searched for across all
        // levels and not only at the top.
        val row = { all(main.supportFragmentManager.fragments).filterIsInstance<UserProfileFragment>().firstOrNull()?.view?.findViewById<View>(R.id.textViewDeliveryAddresses) }
        // The row is clicked only once it is shown.
        ScreenTestApp.idleUntil { row()?.isShown == true }
        row()!!.performClick()

        // Reads row names only when the current screen is DeliveryAddressListFragment, and returns
        // empty otherwise.
        val names = {
            screen(main)?.takeIf { it is DeliveryAddressListFragment }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() } }.orEmpty()
        }
        ScreenTestApp.idleUntil { names().size == 2 }
        assertEquals(listOf("Home", "Work"), names())
    }

    /** With no saved address the profile's addresses row shows the list's empty state, whose button opens a new address. */
    @Test
    fun anEmptyAddressListOffersANewAddress() {
        val main = FromStart.open("belmevo://profile", R.id.profileTabFragmentFragment)
        val row = { all(main.supportFragmentManager.fragments).filterIsInstance<UserProfileFragment>().firstOrNull()?.view?.findViewById<View>(R.id.textViewDeliveryAddresses) }
        ScreenTestApp.idleUntil { row()?.isShown == true }
        row()!!.performClick()
        // The empty view is returned only once it is shown.
        val empty = { screen(main)?.takeIf { it is DeliveryAddressListFragment }?.view?.findViewById<View>(R.id.emptyViewAddresses)?.takeIf { it.isShown } }
        ScreenTestApp.idleUntil { empty() != null }

        assertEquals("No saved addresses", empty()!!.findViewById<TextView>(R.id.emptyTitle).text.toString())
        val add = empty()!!.findViewById<TextView>(R.id.emptyButton)
        assertEquals("Add an address", add.text.toString())
        add.performClick()
        // The empty state's button should move the navigation to deliveryAddressFragment.
        ScreenTestApp.idleUntil { main.getNavHostFragment().navController.currentDestination?.id == R.id.deliveryAddressFragment }
        assertEquals(R.id.deliveryAddressFragment, main.getNavHostFragment().navController.currentDestination?.id)
    }

    /** The stores link opens the stores tab; its list page shows the stores of the user's city (v2/shop). */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theStoresLinkListsTheStoresOfTheUsersCity() {
        // The tall screen qualifier gives the list room, and storeNames reads only attached rows,
        // so both stores need to be laid out for the count to reach 2.
        val main = FromStart.open("belmevo://stores", R.id.storesTabFragment)
        ScreenTestApp.idleUntil { (screen(main) as? StoresTabFragment)?.view != null }
        // Tab index 1 is the list page that storeNames reads.
        screen(main)!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        ScreenTestApp.idleUntil { storeNames(main).size == 2 }

        assertEquals(listOf("Belmevo Mega", "Belmevo Dostyk"), storeNames(main))
    }

    /** A store's link opens its details (v2/shop/{no}); their star keeps the store among the favourites. */
    @Test
    fun aStoresLinkOpensItsDetailsAndTheStarMakesItAFavourite() {
        val main = FromStart.open("belmevo://store/102", R.id.storeDetailFragment)
        val details = { (screen(main) as? StoreDetailFragment)?.view }
        // The wait ends once the address is bound, which shows that the details for 102 have
        // loaded.
        ScreenTestApp.idleUntil { details()?.findViewById<TextView>(R.id.textViewAddress)?.text?.toString() == "Dostyk Avenue 5" }
        assertEquals("Belmevo Dostyk", details()!!.findViewById<TextView>(R.id.textViewTitle).text.toString())

        details()!!.findViewById<View>(R.id.imageViewFavorite).performClick()
        val favourites = {
            JsonParser.parseString(backend.call("GET", "v1/shop/favouriteNumbers", token = session.accessToken))
                .asJsonObject.getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject["shopNumber"].asString }
        }
        // A fresh session has no favourites, so after the star is clicked the backend should hold
        // exactly ["102"].
        ScreenTestApp.idleUntil { favourites() == listOf("102") }
        assertEquals(listOf("102"), favourites())
    }
}
