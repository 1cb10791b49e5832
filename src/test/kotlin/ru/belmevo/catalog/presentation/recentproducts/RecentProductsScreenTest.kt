/*
 * Records two product views for a signed-in session on the backend, hosts lists_graph and checks
 * that its start screen lists both products, latest first. titles() reads the visible rows of the
 * recent products list and returns nothing until that screen is current.
 */
package ru.belmevo.catalog.presentation.recentproducts

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** The recently viewed screen (profile/views_history) lists the cards this user opened, the latest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class RecentProductsScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /** Opens a product card on the backend as this user. */
    private fun view(productId: String) {
        // A POST to the product with the session token records the view on the backend; the order
        // of these calls sets the order of views.
        backend.call("POST", "v2/products/$productId", token = session.accessToken)
    }

    private fun titles(): List<String> {
        val list = (ScreenTestApp.screen() as? RecentProductsFragment)?.view
            ?.findViewById<RecyclerView>(R.id.recyclerViewRecentProducts) ?: return emptyList()
        // Rows that have no title view are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
    }

    @Test
    fun theCardsOpenedAreListedLatestFirst() {
        // 3001 is viewed first and 2001 last, so 2001, the rain jacket, must head the list.
        view("3001")
        view("2001")

        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        ScreenTestApp.idleUntil { titles().size == 2 }

        // No navigation is done, so the recent products screen must be the graph's start.
        assertEquals(R.id.recentProductsFragment, navController.currentDestination?.id)
        assertEquals(listOf("Northpeak rain jacket", "Calmflow yoga mat"), titles())
    }
}
