package ru.belmevo.geo.presentation

import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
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

/** J48: the check-city sheet (belmevo://geo/check_city) offers the detected city; choosing it makes it the app's city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CheckCityScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    private val almaty = City("1", "Almaty", null, null, null, false)
    private val astana = City("2", "Astana", null, null, null, false)

    @After
    fun tearDown() = backend.close()

    @Test
    fun choosingTheDetectedCityStoresIt() {
        app.component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").apply()
        val key = app.component.commonArchitectureProvider.get().put(CheckCityParams(almaty, astana))

        val navController = ScreenTestApp.host(R.navigation.geo_graph, bundleOf("argsKey" to key))
        val host = (navController.context as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single()
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<CheckCityBottomSheetFragment>().singleOrNull()
        ScreenTestApp.idleUntil { sheet()?.dialog?.isShowing == true }

        val view = sheet()!!.requireView()
        assertEquals("Are you in Astana?", view.findViewById<TextView>(R.id.textViewTitle).text.toString())
        view.findViewById<RadioButton>(R.id.radioButtonSelectNew).isChecked = true
        view.findViewById<Button>(R.id.buttonSelect).performClick()
        ScreenTestApp.idleUntil { sheet() == null }

        assertEquals("2", app.component.cityStorageProvider.get().city?.id)
    }
}
