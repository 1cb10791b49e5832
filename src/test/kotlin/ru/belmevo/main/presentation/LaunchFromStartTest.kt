package ru.belmevo.main.presentation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import backend.BackendServer
import com.google.gson.JsonParser
import dashboard.storage.BannerBonusesStorageImpl
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences2.PreferenceStorageHolder
import ru.belmevo.app.AppStarter
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.main.presentation.appupdate.AppUpdateFragment
import ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.services.ScreenTestApp
import java.time.Duration

/**
 * J3 from the start: the launcher with the backend
 * stand-in, followed through the app's activities and destinations, then the job's step on the real screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h891dp")
class LaunchFromStartTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun returningUser() = app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
        .putBoolean("locale_select_locale_on_start", true).commit()

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> shown(main: MainActivity?): T? =
        main?.let { all(it.supportFragmentManager.fragments) }?.filterIsInstance<T>()?.firstOrNull { it.view != null }

    /** Starts the app from the launcher (or [link]) and follows it until [until] holds on MainActivity. */
    private fun start(link: String? = null, until: (MainActivity) -> Boolean): MainActivity {
        val starter = AppStarter(backend, log = {})
        starter.run(starter.launchIntent(link), Duration.ofSeconds(40)) { (it.current as? MainActivity)?.let(until) == true }
        return starter.current as MainActivity
    }

    /** J3: the first start asks for the language; the one tapped is kept and the start goes on. */
    @Test
    fun theLanguageChosenAtTheFirstStartIsKept() {
        val rows = { main: MainActivity? ->
            main?.getNavHostFragment()?.navController?.takeIf { it.currentDestination?.id == R.id.selectStartLocaleFragment }
                ?.let { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment?.view }
                ?.findViewById<RecyclerView>(R.id.recyclerViewLocales)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) as RadioButton } }
                .orEmpty()
        }
        val main = start { rows(it).size == 2 }
        assertEquals(listOf("Kazakh", "Russian"), rows(main).map { it.text.toString() })

        rows(main).first().performClick()
        ScreenTestApp.idleUntil { main.getNavHostFragment().navController.currentDestination?.id != R.id.selectStartLocaleFragment }
        val prefs = app.getSharedPreferences("locale_preferences", 0)
        assertTrue(prefs.getBoolean("locale_select_locale_on_start", false))
        assertEquals("kk", prefs.getString("locale_language", null))
    }
}
