/*
 * Mounts the app's navigation graph in a bare FragmentActivity entered at the cart tab, with
 * ComponentTestApp pointed at the test backend before each test, then navigates to the badge sheet
 * with a CartItemBadge argument. It checks that the sheet shows that badge's description and that
 * its close button returns navigation to the cart screen. Waits go through ScreenTestApp.idleUntil
 * because showing and dismissing the sheet settle asynchronously.
 */
package ru.belmevo.ordering.presentation.badgedescription

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.services.ScreenTestApp

/** A cart line's badge opens the sheet that explains it, and its close button takes the cart back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BadgeDescriptionScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun badgeSheetShowsTheBadgeDescriptionAndCloses() {
        // Its fourth argument is the text the sheet must show, and the assertion below checks for
        // it.
        val badge = CartItemBadge("Instalments", null, null, "Pay in 4 parts without interest", CartItemBadge.Type.HINT, null)
        // the app's graph entered at the cart tab; the sheet and its view model come from the app's component
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.SmUiAppTheme)
        val activity = controller.setup().get()
        // Fragments the default factory cannot build become empty Fragments, so the graph's other
        // destinations don't fail the test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow attaches the host synchronously so navController is ready, and making it the
        // primary navigation fragment lets it handle back.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        // The badge travels as the destination's argument under the key "badge".
        navController.navigate(R.id.action_cartFragment_to_badgeDescriptionFragment, bundleOf("badge" to badge))
        // Navigation destinations, the sheet among them, live in the NavHostFragment's child
        // fragment manager, so the search goes one level down.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BadgeDescriptionFragment>().firstOrNull()
        ScreenTestApp.idleUntil { sheet()?.view != null }

        val view = sheet()!!.requireView()
        assertEquals(R.id.badgeDescriptionFragment, navController.currentDestination?.id)
        assertEquals("Pay in 4 parts without interest", view.findViewById<android.widget.TextView>(R.id.textViewDescription).text.toString())

        // Closing pops the sheet, which leaves the cart screen current.
        view.findViewById<android.view.View>(R.id.imageViewClose).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.cartFragment }
        assertEquals(R.id.cartFragment, navController.currentDestination?.id)
    }
}
