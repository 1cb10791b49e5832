/*
 * An end-to-end Robolectric test of the catalog navigation graph against a local backend started
 * for each test. The test opens the guide for "g-bikes" and picks the "City streets" answer, which
 * cuts the result count from 2 to 1. It then moves on to the product list and taps the rerun row
 * there. The test ends by checking that the navigation controller is back on the guide destination
 * with the same guideId argument. The backend URL is handed to the test application before each
 * test and the backend is closed after it.
 */
package destinations

import android.view.View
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
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.products.guide.GuideRerunViewHolder
import ru.belmevo.services.ScreenTestApp

/** A guide's product list ends with a "run the guide again" row, which opens the guide's questionnaire again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GuideRerunScreenTest {

    /**
     * A new backend starts for each test instance and is closed in tearDown.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Returns null until the product list is the current screen and a GuideRerunViewHolder is
     * bound. Only attached children are searched, so a rerun row scrolled out of view is not
     * found.
     */
    private fun rerunButton(): View? = (ScreenTestApp.screen() as? ProductsFragment)?.view
        ?.findViewById<RecyclerView>(R.id.recyclerViewProducts)?.let { list ->
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<GuideRerunViewHolder>().firstOrNull()?.binding?.button
        }

    @Test
    fun theRerunRowOpensTheGuideAgain() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // Waits for the graph's start destination before navigating.
        ScreenTestApp.idleUntil { navController.currentDestination != null }
        // The guide id travels as the "guideId" string argument, which the last check reads back.
        navController.navigate(R.id.action_global_guideFragment, android.os.Bundle().apply { putString("guideId", "g-bikes") })
        val guide = { ScreenTestApp.screen() as? GuideFragment }
        // Waiting for both the view and the first count of 2 ensures the answers are loaded before
        // the list is searched.
        ScreenTestApp.idleUntil { guide()?.view != null && guide()!!.binding.content.textViewResultInfo.text == "Products found: 2" }
        // single() fails unless exactly one attached answer row has the title City streets; its
        // clickable area, not the row itself, takes the tap.
        val answers = guide()!!.binding.content.recyclerViewAnswers
        (0 until answers.childCount).map { answers.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textViewTitle).text == "City streets" }
            .findViewById<View>(R.id.viewClickableArea).performClick()
        // A count of 1 shows that the chosen answer filtered the results.
        ScreenTestApp.idleUntil { guide()!!.binding.content.textViewResultInfo.text == "Products found: 1" }
        guide()!!.binding.content.buttonNext.performClick()
        ScreenTestApp.idleUntil { rerunButton() != null }

        rerunButton()!!.performClick()
        // The wait ends once the guide is current again.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.guideFragment }

        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        // The rerun keeps the guide id from the first visit.
        assertEquals("g-bikes", navController.currentBackStackEntry?.arguments?.getString("guideId"))
    }
}
