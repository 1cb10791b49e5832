/*
 * Checks the start wiring built from ComponentTestApp's component. One test follows the launcher
 * intent into MainActivity. The other matches the deep-link manager's output against
 * MainActivity's graph without navigating.
 */
package ru.belmevo.app.presentation.start

import app.di5.ComponentTestApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Cold start: the manifest's launcher, StartActivity, injected through the app's own component, forwards to
 * MainActivity and leaves the back stack; MainActivity starts through the component with its bottom navigation.
 * The component's MainDeepLinkManager routes a link to the screen of its part's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StartActivityTest {

    @Test
    fun launcherForwardsToMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        // Reads the launcher intent from the manifest; a null here would mean the manifest
        // declares no launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The default is true, so this passes only when the extra is present and set to false.
        assertFalse(next.getBooleanExtra("extra_from_401_error", true))
        assertTrue(start.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(main.isFinishing)
        // The bottom bar's menu must hold five items.
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
        assertEquals(R.id.nav_graph, main.getNavHostFragment().navController.graph.id)
    }

    @Test
    fun deepLinkIsRoutedToItsScreen() {
        val component = (RuntimeEnvironment.getApplication() as ComponentTestApp).component
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The result must be a Stack holding exactly one DeepLink; the cast and single() fail the
        // test if the command has any other shape.
        val command = component.mainDeepLinkManagerProvider.get().create("belmevo://profile") as NavigationCommand.Stack
        val request = (command.navCommands.single() as NavigationCommand.DeepLink).navDeepLinkRequest

        // matchDeepLink only looks up the destination in the graph and leaves the nav controller
        // where it is.
        val match = main.getNavHostFragment().navController.graph.matchDeepLink(request)
        assertEquals(R.id.profileTabFragmentFragment, match?.destination?.id)
    }
}
