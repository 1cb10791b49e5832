/*
 * Drives the geo graph's locality choice under Robolectric against a local BackendServer and
 * covers three ways a locality gets picked: the default one found by name, a saved address from
 * the full list, and a tapped address suggestion. Each test first calls openLocalityChoice, which
 * turns geo fences on in the remote config, stores Astana as the city, hosts the graph with
 * CheckCityParams and answers the check-city sheet with "select other". host() and screen() read
 * the fragment managers again on every call, so each idleUntil poll sees whichever fragment is
 * current. navController is assigned only in openLocalityChoice, so both helpers need that call
 * first.
 */
package ru.belmevo.geo.presentation

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.presentation.CheckCityParams
import ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesFragment
import ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestsBottomSheetDialog
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import java.time.Duration

/** With geo fences on, the check-city sheet's "choose another" opens the locality choice, which finds the default
 *  locality by name (v1/geo/address); "set location" makes it the app's location and its city (v1/city/coord) the app's
 *  city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SelectLocalityScreenTest {

    /**
     * The test application; its component supplies the storages and managers the tests seed and
     * then inspect.
     */
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and the app is
     * pointed at it before any screen is hosted.
     */
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    /**
     * Assigned by openLocalityChoice; host() throws UninitializedPropertyAccessException if it
     * runs before that.
     */
    private lateinit var navController: NavController

    @After
    fun tearDown() = backend.close()

    /**
     * single() throws if the activity holds no NavHostFragment or more than one.
     */
    private fun host() = (navController.context as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single()

    /**
     * The safe cast gives null while another destination, such as DeliveryAddressesFragment, is
     * primary, so polls keep waiting instead of failing.
     */
    private fun screen() = host().childFragmentManager.primaryNavigationFragment as? SelectLocalityFragment

    /** The check-city sheet's "choose another" with geo fences on: the locality choice. */
    private fun openLocalityChoice() {
        // The flag is set on the fake backend and takes effect only with the forced reload on the
        // next line.
        backend.remoteConfig.addProperty("geoFencesEnabled", true)
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        // Seeds the stored city as Astana, id 2, so the later wait for id 1 proves the city really
        // changed.
        app.component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "2").putString("profile_city_name", "Astana").apply()
        // Only the key returned by put travels in the navigation arguments, under argsKey; the
        // params themselves stay in the common architecture holder.
        val key = app.component.commonArchitectureProvider.get()
            .put(CheckCityParams(City("2", "Astana", null, null, null, false), City("1", "Almaty", null, null, null, false)))
        navController = ScreenTestApp.host(R.navigation.geo_graph, bundleOf("argsKey" to key))
        ScreenTestApp.idleUntil { host().childFragmentManager.fragments.any { it is CheckCityBottomSheetFragment } }
        val sheet = host().childFragmentManager.fragments.filterIsInstance<CheckCityBottomSheetFragment>().single().requireView()
        // The radio choice is set first and then confirmed with the select button, following a
        // user's two steps.
        sheet.findViewById<RadioButton>(R.id.radioButtonSelectOther).isChecked = true
        sheet.findViewById<Button>(R.id.buttonSelect).performClick()
    }

    @Test
    fun theLocalityFoundByNameBecomesTheAppsLocationAndCity() {
        openLocalityChoice()
        // The text becomes Almaty once the default locality has been found by name.
        ScreenTestApp.idleUntil { screen()?.view?.findViewById<TextView>(R.id.textViewLocalityAddress)?.text?.toString() == "Almaty" }
        screen()!!.requireView().findViewById<Button>(R.id.buttonSetLocation).performClick()
        // Waits for the stored city to change from 2 to Almaty's id 1.
        ScreenTestApp.idleUntil { app.component.cityStorageProvider.get().city?.id == "1" }

        assertEquals("Almaty", app.component.cityStorageProvider.get().location?.locationName)
    }

    /** "All addresses" lists the signed-in user's saved addresses in full; the one tapped gives the locality. */
    @Test
    fun anAddressTappedInTheFullListGivesTheLocality() {
        // The phone goes into the session state before the session is used.
        val session = backend.newSession(false).apply { state["phone"] = "77011234567" }
        useSession(app, session)
        // Posted in order, Almaty first and Astana second, each with the session's access token so
        // that both belong to this user.
        for ((city, street, house) in listOf(Triple("Almaty", "Abay Avenue", "10"), Triple("Astana", "Kabanbay Batyr Avenue", "1")))
            backend.call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo":{"addressName":"$street",
                "territoryId":"1","territoryName":"$city","hasMetro":false,"street":"$street","house":"$house"}}""", session.accessToken)
        openLocalityChoice()
        ScreenTestApp.idleUntil { screen()?.view?.findViewById<View>(R.id.textViewAddressesAll)?.isShown == true }
        screen()!!.requireView().findViewById<View>(R.id.textViewAddressesAll).performClick()

        fun list() = (host().childFragmentManager.primaryNavigationFragment as? DeliveryAddressesFragment)
            ?.view?.findViewById<RecyclerView>(R.id.recyclerViewAddresses)
        // Two child rows means both saved addresses are laid out.
        ScreenTestApp.idleUntil { list()?.childCount == 2 }
        // Index 1 is the second row; the expected text below confirms it is the Astana address.
        list()!!.getChildAt(1).performClick()

        // The locality text joins street and house with a space: "Kabanbay Batyr Avenue" plus "1".
        ScreenTestApp.idleUntil { screen()?.view?.findViewById<TextView>(R.id.textViewLocalityAddress)?.text?.toString() == "Kabanbay Batyr Avenue 1" }
        assertEquals("Kabanbay Batyr Avenue 1", screen()!!.requireView().findViewById<TextView>(R.id.textViewLocalityAddress).text.toString())
    }

    /** The address search opens the suggestions with the locality's name; the address typed is suggested
     *  (v1/geo/suggest) and the one tapped gives the locality (v1/geo/address). */
    @Test
    fun anAddressSuggestionTappedGivesTheLocality() {
        openLocalityChoice()
        ScreenTestApp.idleUntil { screen()?.view?.findViewById<TextView>(R.id.textViewLocalityAddress)?.text?.toString() == "Almaty" }
        screen()!!.requireView().findViewById<View>(R.id.textViewSearchAddress).performClick()

        fun sheet() = host().childFragmentManager.fragments.filterIsInstance<AddressSuggestsBottomSheetDialog>().singleOrNull()?.view
        ScreenTestApp.idleUntil { sheet() != null }
        val search = sheet()!!.findViewById<SearchView>(R.id.searchView).editText
        // The field is prefilled with the locality's name, Almaty.
        assertEquals("Almaty", search.text.toString())
        search.setText("Abay Avenue")
        // the suggestions are asked for after the typing pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // orEmpty yields an empty list while the sheet or its list is missing, so the poll below
        // never throws.
        fun rows() = sheet()?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        ScreenTestApp.idleUntil { rows().isNotEmpty() }
        // single throws if no row, or more than one, is titled Abay Avenue.
        rows().single { it.findViewById<TextView>(R.id.textViewTitle).text.toString() == "Abay Avenue" }.performClick()

        // Both must hold: the sheet has closed and the chosen address has reached the locality
        // screen.
        ScreenTestApp.idleUntil { sheet() == null && screen()?.view?.findViewById<TextView>(R.id.textViewLocalityAddress)?.text?.toString() == "Abay Avenue" }
        assertEquals("Abay Avenue", screen()!!.requireView().findViewById<TextView>(R.id.textViewLocalityAddress).text.toString())
    }
}
