/*
 * Signs in, moves from the app's start screen to the profile graph and checks the recommendation
 * groups nested in the profile tab, then taps a product to reach its card. The nested fragment
 * sits two child fragment managers deep, so nested() walks from the current screen to its
 * UserProfileFragment and then to that fragment's children. Every step waits with idleUntil,
 * because groups and products load after the screens appear.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import android.widget.TextView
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
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The signed-in profile tab nests the recommendation groups of its slot (PROFILE_1, from v3/products/recs);
 * a recommended product opens its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RecommendationsNestedScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Returns null if any level is missing, so callers can poll until the whole chain exists.
     */
    private fun nested(): RecommendationsNestedFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<RecommendationsNestedFragment>()?.firstOrNull()

    private fun groups(): RecyclerView? = nested()?.view?.findViewById(R.id.recyclerView)

    @Test
    fun profileTabShowsRecommendationGroupsAndAProductOpensItsCard() {
        // The app is pointed at the backend inside the test, before the navigation graph is
        // hosted.
        app.useBackend(backend.baseUrl())
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        // Sign-in happens only after the start locale screen is reached.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        signIn(app, backend)
        navController.navigate(R.id.profile_graph)

        ScreenTestApp.idleUntil { groups()?.findViewHolderForAdapterPosition(0) != null }
        // The slot must hold exactly one group.
        assertEquals(1, groups()!!.adapter!!.itemCount)
        val group = groups()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Picked for you", group.findViewById<TextView>(R.id.textViewTitle).text.toString())

        // A group's products sit in their own RecyclerView inside the group row.
        val products = group.findViewById<RecyclerView>(R.id.recyclerView)
        ScreenTestApp.idleUntil { products.findViewHolderForAdapterPosition(0) != null }
        // A tap on the first product's row must move the outer controller to the product card.
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productFragment }
        assertEquals(R.id.productFragment, navController.currentDestination?.id)
    }
}
