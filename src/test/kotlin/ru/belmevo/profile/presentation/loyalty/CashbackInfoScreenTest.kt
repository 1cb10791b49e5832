/*
 * Opens the profile graph for a signed-in user, taps the info icon on the bonus card, and checks
 * that the cashback info dialog destination is current and its dialog is showing. It then taps the
 * sheet's close icon and checks that navigation has returned to the profile tab destination,
 * waiting on each navigation change before it asserts.
 */
package ru.belmevo.profile.presentation.loyalty

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.cashbackinfo.CashbackInfoFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/** The info icon on the profile tab's bonus card opens the cashback info sheet; its close icon closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CashbackInfoScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * Each test instance starts its own server, and tearDown closes it.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun bonusCardInfoIconOpensTheCashbackSheet() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        fun user() = ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()
        // isShown is true only when the icon and all its ancestors are visible and attached, so
        // the tap lands on a laid-out card.
        ScreenTestApp.idleUntil { user()?.view?.findViewById<View>(R.id.imageViewCashbackInfo)?.isShown == true }

        user()!!.requireView().findViewById<View>(R.id.imageViewCashbackInfo).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.cashbackInfoFragment }
        assertEquals(R.id.cashbackInfoFragment, navController.currentDestination?.id)
        // a dialog destination sits beside the tab in the nav host (the tab stays the primary screen)
        fun sheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<CashbackInfoFragment>()?.firstOrNull()
        // The dialog fragment is added to the manager before its view exists, so the test waits
        // for the view before it touches the dialog.
        ScreenTestApp.idleUntil { sheet()?.view != null }
        assertTrue(sheet()!!.dialog!!.isShowing)

        // The close icon pops the dialog destination, so the destination drops back to the tab
        // underneath.
        sheet()!!.requireView().findViewById<View>(R.id.imageViewClose).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.profileTabFragmentFragment }
        assertEquals(R.id.profileTabFragmentFragment, navController.currentDestination?.id)
    }
}
