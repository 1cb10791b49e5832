/*
 * Covers the guide flow on the catalog graph. The guide list is opened through a global action,
 * and its rows are the attached children that have a name view. The second guide opens
 * GuideFragment with its guideId argument. The questionnaire is checked through its binding: the
 * result count, the first question's title, a tapped answer narrowing the count to one, and Next
 * opening the product list with only that product.
 */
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
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The shopping guides list (paged from the backend), a guide opens its questionnaire (v1/guide/{id}); an answer
 * reloads the products found (v1/guide/progress), and "show products" lists just those.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GuideScreensTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Only attached rows with a textViewName are kept, so list items without that view are not
     * counted as guides.
     */
    private fun guideRows(): List<android.view.View> =
        (ScreenTestApp.screen() as? GuideListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.textViewName) != null }
        }.orEmpty()

    @Test
    fun guideListShowsTheGuidesAndOneOpensItsQuestionnaire() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // The global action is navigated only once the host has a current destination.
        ScreenTestApp.idleUntil { navController.currentDestination != null }
        navController.navigate(R.id.action_global_guideListFragment)
        ScreenTestApp.idleUntil { guideRows().size == 2 }

        assertEquals(listOf("Choosing running shoes", "Choosing a bike"),
            guideRows().map { it.findViewById<TextView>(R.id.textViewName).text.toString() })

        // Index 1 is the bike guide, whose id g-bikes is asserted next.
        guideRows()[1].performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.guideFragment }

        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        assertEquals("g-bikes", navController.currentBackStackEntry?.arguments?.getString("guideId"))

        // The first question with both bikes found; a single answer leaves the city bike, and Next shows it.
        val guide = { ScreenTestApp.screen() as? GuideFragment }
        val content = { guide()!!.binding.content }
        // guide()?.view is checked first because content() uses !!, which would throw before the
        // fragment is shown.
        ScreenTestApp.idleUntil { guide()?.view != null && content().textViewResultInfo.text == "Products found: 2" }
        // The expected title ends in a no-break space and an asterisk.
        assertEquals("Where will you ride?\u00a0*", content().textViewTitle.text.toString())
        assertEquals("Choosing a bike", guide()!!.binding.toolbar.title.toString())
        val answers = content().recyclerViewAnswers
        // single fails if the shown answers contain no row, or more than one row, titled City
        // streets.
        val city = (0 until answers.childCount).map { answers.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textViewTitle).text == "City streets" }
        city.findViewById<android.view.View>(R.id.viewClickableArea).performClick()
        ScreenTestApp.idleUntil { content().textViewResultInfo.text == "Products found: 1" }
        assertEquals("Show products", content().buttonNext.text.toString())

        // Next leaves the questionnaire for productsFragment, whose paging snapshot is read once
        // it holds items.
        content().buttonNext.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productsFragment }
        val products = { (ScreenTestApp.screen() as? ProductsFragment)?.productsAdapter?.snapshot()?.items.orEmpty() }
        ScreenTestApp.idleUntil { products().isNotEmpty() }
        assertEquals(listOf("Roadline city bike"), products().mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name })
    }
}
