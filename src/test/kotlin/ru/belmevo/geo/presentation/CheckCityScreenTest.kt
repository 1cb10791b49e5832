/*
 * Opens the check-city sheet the way its deep link does. The current city is written to
 * preferences, the CheckCityParams go into the commonArchitecture store, and the returned key is
 * passed as argsKey when geo_graph is hosted. Each test picks one radio button, presses select,
 * waits for the sheet to close and reads the city back from CityStorage.
 */
package ru.belmevo.geo.presentation

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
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

/** The check-city sheet (belmevo://geo/check_city) offers the detected city; choosing it makes it the app's city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CheckCityScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    /**
     * Id "1" is the stored city; Astana, id "2", is the one offered.
     */
    private val almaty = City("1", "Almaty", null, null, null, false)
    private val astana = City("2", "Astana", null, null, null, false)
    private lateinit var navController: NavController

    @After
    fun tearDown() = backend.close()

    /** The stored city is Almaty; opens the sheet that asks about the detected Astana, as its deep link does: its view. */
    private fun openSheet(): View {
        // Writes the stored city straight into the storage's preferences under the id and name
        // keys.
        app.component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").apply()
        // put returns the key the params are kept under; the sheet receives only that key.
        val key = app.component.commonArchitectureProvider.get().put(CheckCityParams(almaty, astana))
        navController = ScreenTestApp.host(R.navigation.geo_graph, bundleOf("argsKey" to key))
        // Waits until the dialog is showing, not merely created, before its view is read.
        ScreenTestApp.idleUntil { sheet()?.dialog?.isShowing == true }
        return sheet()!!.requireView()
    }

    /**
     * Finds the sheet among the children of the single NavHostFragment; it returns null once the
     * sheet is dismissed, which the tests wait for.
     */
    private fun sheet() = (navController.context as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<CheckCityBottomSheetFragment>().singleOrNull()

    @Test
    fun choosingTheDetectedCityStoresIt() {
        val view = openSheet()
        assertEquals("Are you in Astana?", view.findViewById<TextView>(R.id.textViewTitle).text.toString())
        // Picks the detected city.
        view.findViewById<RadioButton>(R.id.radioButtonSelectNew).isChecked = true
        view.findViewById<Button>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { sheet() == null }

        // Astana's id is now stored.
        assertEquals("2", app.component.cityStorageProvider.get().city?.id)
    }

    @Test
    fun stayingInTheOldCityKeepsIt() {
        val view = openSheet()
        assertEquals("No, stay in Almaty", view.findViewById<RadioButton>(R.id.radioButtonSaveOld).text.toString())
        // Picks the current city.
        view.findViewById<RadioButton>(R.id.radioButtonSaveOld).isChecked = true
        view.findViewById<Button>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { sheet() == null }

        // Almaty's id is still stored.
        assertEquals("1", app.component.cityStorageProvider.get().city?.id)
    }
}
