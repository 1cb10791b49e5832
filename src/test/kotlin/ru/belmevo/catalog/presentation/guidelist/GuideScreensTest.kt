package ru.belmevo.catalog.presentation.guidelist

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

/** J13: the shopping guides list (paged from the backend), a guide opens its questionnaire. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GuideScreensTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun guideRows(): List<android.view.View> =
        (ScreenTestApp.screen() as? GuideListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.textViewName) != null }
        }.orEmpty()

    @Test
    fun guideListShowsTheGuidesAndOneOpensItsQuestionnaire() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        ScreenTestApp.idleUntil { navController.currentDestination != null }
        navController.navigate(R.id.action_global_guideListFragment)
        ScreenTestApp.idleUntil { guideRows().size == 2 }

        assertEquals(listOf("Choosing running shoes", "Choosing a bike"),
            guideRows().map { it.findViewById<TextView>(R.id.textViewName).text.toString() })

        guideRows()[1].performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.guideFragment }

        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        assertEquals("g-bikes", navController.currentBackStackEntry?.arguments?.getString("guideId"))
    }
}
