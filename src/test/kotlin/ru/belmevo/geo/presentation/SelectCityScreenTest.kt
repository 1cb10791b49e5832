/*
 * Walks from the check-city sheet to the city list. The stored city is Astana and the sheet's
 * params name Astana then Almaty. The test picks the other-city option, waits for the select-city
 * list and taps its third row. The list is read from the primary navigation fragment of the single
 * NavHostFragment, and the choice is checked through CityStorage.
 */
package ru.belmevo.geo.presentation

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
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.presentation.CheckCityParams
import ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment
import ru.belmevo.services.ScreenTestApp

/** From the check-city sheet, "choose another city" opens the city choice (the backend's popular cities, the current one
 *  first); tapping one makes it the app's city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SelectCityScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    private lateinit var navController: NavController

    @After
    fun tearDown() = backend.close()

    /**
     * The single NavHostFragment of the hosting activity; it throws if there are none or several.
     */
    private fun host() = (navController.context as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single()

    /**
     * The list of the destination currently shown, or null while that fragment or its view is
     * absent.
     */
    private fun cities(): RecyclerView? = host().childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.recyclerView)

    /**
     * Returns the city names of the rows laid out now, or an empty list while the list is absent,
     * so it can be polled.
     */
    private fun names(): List<String> = cities()?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewCity).text.toString() }
    }.orEmpty()

    @Test
    fun anotherCityChosenFromTheListBecomesTheAppsCity() {
        app.component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "2").putString("profile_city_name", "Astana").apply()
        // The first city matches the stored one, Astana.
        val key = app.component.commonArchitectureProvider.get()
            .put(CheckCityParams(City("2", "Astana", null, null, null, false), City("1", "Almaty", null, null, null, false)))
        navController = ScreenTestApp.host(R.navigation.geo_graph, bundleOf("argsKey" to key))
        ScreenTestApp.idleUntil { host().childFragmentManager.fragments.any { it is CheckCityBottomSheetFragment } }
        val sheet = host().childFragmentManager.fragments.filterIsInstance<CheckCityBottomSheetFragment>().single().requireView()
        sheet.findViewById<RadioButton>(R.id.radioButtonSelectOther).isChecked = true
        // With the other-city option chosen, select leads to the city list instead of storing a
        // city.
        sheet.findViewById<Button>(R.id.buttonSelect).performClick()

        // The backend's three popular cities.
        ScreenTestApp.idleUntil { names().size == 3 }
        assertEquals(R.id.selectCityFragment, navController.currentDestination?.id)
        // The current city is listed first, ahead of the others.
        assertEquals(listOf("Astana", "Almaty", "Shymkent"), names())

        // Index 2 is Shymkent, whose id "3" the wait below expects.
        cities()!!.getChildAt(2).performClick()
        ScreenTestApp.idleUntil { app.component.cityStorageProvider.get().city?.id == "3" }

        assertEquals("Shymkent", app.component.cityStorageProvider.get().city?.name)
    }
}
