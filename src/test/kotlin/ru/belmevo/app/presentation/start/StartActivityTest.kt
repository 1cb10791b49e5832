package ru.belmevo.app.presentation.start

import app.di4.BaseDaggerApplication
import app.di5.AppComponent
import app.di5.DaggerAppComponent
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

/**
 * J1 cold start: the manifest's launcher, StartActivity, injected through the app's own component, forwards to
 * MainActivity and leaves the back stack; MainActivity starts through the component with its bottom navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartActivityTest.App::class)
class StartActivityTest {

    /** The app's component as BelmevoApplication builds it (until BelmevoApplication compiles with its screens). */
    class App : BaseDaggerApplication() {
        override fun applicationInjector(): AppComponent = DaggerAppComponent.builder().application(this).build()
    }

    @Test
    fun launcherForwardsToMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertFalse(next.getBooleanExtra("extra_from_401_error", true))
        assertTrue(start.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(main.isFinishing)
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
        assertEquals(R.id.nav_graph, main.getNavHostFragment().navController.graph.id)
    }
}
