package ru.belmevo.app

import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.StartActivity

/**
 * Cold start as a user's: the manifest's Application (BelmevoApplication) builds its component and injects its own
 * members, and the launcher hands on to a running MainActivity with its bottom navigation.
 */
@RunWith(RobolectricTestRunner::class)
class BelmevoApplicationTest {

    @Test
    fun coldStartReachesMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BelmevoApplication)
        assertTrue((app as BelmevoApplication).applicationLifecycleObserver != null)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(StartActivity::class.java, launch).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
    }
}
