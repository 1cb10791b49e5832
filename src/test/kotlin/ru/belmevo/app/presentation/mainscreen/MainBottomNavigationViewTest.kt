package ru.belmevo.app.presentation.mainscreen

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bottom bar checks the tab of the shown screen's graph and marks the services button on services_graph. */
@RunWith(RobolectricTestRunner::class)
class MainBottomNavigationViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val bar = MainBottomNavigationView(context, null).apply { inflateMenu(R.menu.main_bottom_navigation) }
    private val fab = FloatingActionButton(context)
    private val controller = NavController(context)

    init {
        FrameLayout(context).apply {
            addView(bar)
            addView(fab)
        }
    }

    /** A screen inside the graph [graphId] (as the included part graphs hold them). */
    private fun screenIn(graphId: Int): NavDestination {
        val graph = NavGraph(NavGraphNavigator(NavigatorProvider())).apply { id = graphId }
        val screen = NavDestination("test").apply { id = 1 }
        graph.addDestination(screen)
        graph.setStartDestination(1)
        return screen
    }

    @Test
    fun followsTheGraphOfTheShownScreen() {
        bar.onDestinationChanged(controller, screenIn(R.id.cart_graph), null)
        assertEquals(R.id.cart_graph, bar.selectedItemId)
        assertFalse(fab.isSelected)

        bar.onDestinationChanged(controller, screenIn(R.id.services_graph), null)
        assertEquals(R.id.services_graph, bar.selectedItemId)
        assertTrue(fab.isSelected)

        // A screen outside the tab graphs leaves the tab and the button as they were.
        bar.onDestinationChanged(controller, screenIn(R.id.nav_graph), null)
        assertEquals(R.id.services_graph, bar.selectedItemId)
        assertTrue(fab.isSelected)
    }
}
