/*
 * Builds a bare FragmentActivity that hosts the app's navigation graph entered at the cart tab,
 * after ComponentTestApp is given the test backend's address, then navigates to the sign-in
 * suggestion sheet and checks it through its view. The sheet is found among the NavHostFragment's
 * child fragments, and each step waits on ScreenTestApp.idleUntil because showing the sheet and
 * navigating settle asynchronously.
 */
package ru.belmevo.ordering.presentation.authsuggestion

import android.view.View
import androidx.core.view.isVisible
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** Before checkout a guest is offered to sign in (no continuing as a guest), and the sheet's button opens the sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class AuthSuggestionScreenTest {

    /**
     * A fresh backend for each test instance, which tearDown closes after the test.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signInSuggestionOpensTheSignIn() {
        ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())
        // the app's graph, entered at the cart tab (the cart screen shows first);
        // the sheet and its view model come from the app's component
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup, so views inflated during setup and
        // afterwards resolve its attributes.
        controller.get().setTheme(R.style.SmUiAppTheme)
        val activity = controller.setup().get()
        // Any fragment the default factory fails to build becomes an empty Fragment, so
        // destinations that cannot be constructed here don't stop the test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is available on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.cart_graph) }
        navController.navigate(R.id.action_cartFragment_to_authSuggestionFragment)
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AuthSuggestionFragment>().firstOrNull()
        ScreenTestApp.idleUntil { sheet()?.view != null }

        val view = sheet()!!.requireView()
        // A guest gets no continue button, only the sign-in.
        assertFalse(view.findViewById<View>(R.id.buttonContinue).isVisible)
        view.findViewById<View>(R.id.buttonAuth).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.signInFragment }
        assertEquals(R.id.signInFragment, navController.currentDestination?.id)
    }
}
