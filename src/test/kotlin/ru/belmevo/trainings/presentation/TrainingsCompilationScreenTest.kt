/*
 * Opens a compilation through its deep link against a backend started for each test and checks
 * what the screen shows. trainings() reads each laid-out row's title and returns an empty list
 * while the screen or list is absent, so idleUntil can poll it until the backend's data arrives.
 * The name and description are then read from the fragment's own views.
 */
package ru.belmevo.trainings.presentation

import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.compilation.CompilationFragment

/** A compilation's link opens it with the backend's name, description and trainings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsCompilationScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * as? gives null while another fragment is current, so the helpers work during polling.
     */
    private fun screen(): CompilationFragment? = ScreenTestApp.screen() as? CompilationFragment

    /**
     * map with a non-null title: a row without textViewTitle throws here, unlike the catalog's
     * mapNotNull helper.
     */
    private fun trainings(): List<String> = screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }.orEmpty()

    @Test
    fun compilationShowsItsTrainings() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        // The link is navigated only after the graph has settled on the splash.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }
        navController.navigate(Uri.parse("belmevo-app://trainings/compilation?compilationId=strength"))
        // Waits for rows; before the backend answers, the list is empty.
        ScreenTestApp.idleUntil { trainings().isNotEmpty() }

        assertEquals(listOf("Core builder", "Dumbbell arms", "Leg day"), trainings())
        // Read from the fragment's root view, so the first textViewTitle found in its hierarchy is
        // the one compared.
        assertEquals("Strength week", screen()!!.view!!.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals("Build strength with weights",
            screen()!!.view!!.findViewById<TextView>(R.id.textViewDescription).text.toString())
    }
}
