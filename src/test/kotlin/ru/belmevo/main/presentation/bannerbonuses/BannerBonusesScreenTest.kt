/*
 * Opens the bonuses banner's bottom sheet the way the home screen does and checks that it shows
 * the banner from the remote config. The app's component is pointed at a local BackendServer
 * before each test. The remote config is fetched before navigation so the sheet has banner data to
 * read. The dashboard graph is then hosted and navigated to the deep link from resources. The test
 * polls until the sheet's text is filled and compares its title and text.
 */
package ru.belmevo.main.presentation.bannerbonuses

import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** The bonuses banner's sheet (its deep link, as the home screen opens it) shows what the remote config's banner offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BannerBonusesScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    /**
     * Runs before each test, so every request the component makes goes to this test's server.
     */
    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * The sheet is looked up among the fragments of the current screen's parent fragment manager;
     * this is null until the sheet is shown.
     */
    private fun sheet(): BannerBonusesBottomSheetFragment? =
        ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<BannerBonusesBottomSheetFragment>()?.firstOrNull()

    @Test
    fun sheetShowsTheBannersBonuses() {
        // The config is loaded first and synchronously, so the banner data is in place when the
        // sheet opens.
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }

        val navController = ScreenTestApp.host(R.navigation.dashboard_graph)
        navController.navigate(Uri.parse(app.getString(R.string.deep_link_to_banner_bonuses)))
        // The wait is for a non-empty text view, not just for the sheet, so the assertions read
        // bound content.
        ScreenTestApp.idleUntil { sheet()?.dialog?.findViewById<TextView>(R.id.textViewText)?.text?.isNotEmpty() == true }

        val dialog = sheet()!!.requireDialog()
        assertEquals("Bonuses", dialog.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals("Sign in and get 500 bonuses", dialog.findViewById<TextView>(R.id.textViewText).text.toString())
    }
}
