/*
 * Checks the prize screens against a BackendServer whose state is set up through direct calls: an
 * email, participation and one spent free spin. After hosting game_graph, the test waits for the
 * game profile repository to report a login. It then builds the prizes link with the game's
 * handler and navigates its last command. Prize titles are read from the pager's page fragments,
 * and details dialogs are opened from their rows.
 */
package ru.belmevo.game.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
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
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.presentation.prizes.PrizesFragment
import ru.belmevo.game.presentation.prizes.allprizes.AllPrizesPageFragment
import ru.belmevo.game.presentation.prizes.userprizes.UserPrizesPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A player's link to the prizes (belmevo://game/prizes, once the start screen has stored the game profile)
 * opens the prizes: the prize the player's spin won on the backend under "my prizes", every prize under "all prizes";
 * each prize opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GamePrizesScreenTest {

    /**
     * A new server and session for each test instance; tearDown closes the server.
     */
    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        // Runs before useSession and before hosting, so every app request goes to this server.
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Sends a request as the session's user and discards the response; used only to prepare
     * backend state.
     */
    private fun call(method: String, path: String, body: String) {
        backend.call(method, path, body, session.accessToken)
    }

    /**
     * Returns the titles of the rows currently laid out in the list of the first child fragment of
     * the given page class. It returns an empty list while that page or its view is missing, so
     * callers can poll it.
     */
    private fun titles(page: Class<*>): List<String> {
        val fragment = ScreenTestApp.screen()!!.childFragmentManager.fragments.firstOrNull { page.isInstance(it) }
        val list = fragment?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }

    @Test
    fun thePrizesShowWhatTheSpinWonAndEveryPrize() {
        // Email first, then participation, then spending a free spin; the spin's prize is what "my
        // prizes" should list.
        call("PUT", "v1/game/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/game/profile/participate", "")
        call("POST", "v1/game/spinWin", """{"code":"free"}""")

        val navController = ScreenTestApp.host(R.navigation.game_graph)
        // Waits until the start screen has stored the game profile, which the prizes link relies
        // on.
        ScreenTestApp.idleUntil { app.component.gameProfileRepositoryProvider.get().isLoggedIn() }

        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.gameDeepLinkManager
        val stack = handler.createScreen("belmevo://game/prizes", true, false) as NavigationCommand.Stack
        // Only the stack's last command, the prizes destination itself, is navigated.
        navController.navigate((stack.navCommands.last() as NavigationCommand.DeepLink).navDeepLinkRequest)
        ScreenTestApp.idleUntil { titles(UserPrizesPageFragment::class.java).isNotEmpty() }
        assertEquals(R.id.prizesFragment, navController.currentDestination?.id)
        // Exactly one prize, the one the free spin won.
        assertEquals(listOf("500 bonuses"), titles(UserPrizesPageFragment::class.java))

        // the won prize's details: no code to copy for bonuses
        val userPrizes = ScreenTestApp.screen()!!.childFragmentManager.fragments.first { it is UserPrizesPageFragment }
        // Clicking the first row opens the won prize as a dialog destination.
        userPrizes.requireView().findViewById<RecyclerView>(R.id.recyclerViewPrizes).getChildAt(0).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.userPrizeFragment }
        // The details are a DialogFragment, the last fragment in the screen's parent manager, and
        // their views live in its dialog.
        val won = (ScreenTestApp.screen()!!.parentFragmentManager.fragments.last() as DialogFragment).dialog!!
        assertEquals("500 bonuses", won.findViewById<TextView>(R.id.textViewTitle).text.toString())
        // A bonus prize has no copy-code button.
        assertEquals(View.GONE, won.findViewById<View>(R.id.buttonCopyCode).visibility)
        // Popping closes the dialog and returns to the prizes screen.
        navController.popBackStack()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.prizesFragment }

        (ScreenTestApp.screen() as PrizesFragment).requireView().findViewById<ViewPager2>(R.id.viewPagerPrizes).currentItem = 1
        // The pager was moved to index 1, the all-prizes page, so the wait is for its three rows.
        ScreenTestApp.idleUntil { titles(AllPrizesPageFragment::class.java).size == 3 }
        assertEquals(listOf("500 bonuses", "10% off running shoes", "Gift card 3000"), titles(AllPrizesPageFragment::class.java))

        val allPrizes = ScreenTestApp.screen()!!.childFragmentManager.fragments.first { it is AllPrizesPageFragment }
        // Index 2 is the third row, "Gift card 3000", clicked on its card view.
        allPrizes.requireView().findViewById<RecyclerView>(R.id.recyclerViewPrizes).getChildAt(2)
            .findViewById<View>(R.id.cardView).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.potentialPrizeFragment }
        val details = (ScreenTestApp.screen()!!.parentFragmentManager.fragments.last() as DialogFragment).dialog!!
        // The description is filled in after the dialog shows, so the wait polls for non-empty
        // text.
        ScreenTestApp.idleUntil { details.findViewById<TextView>(R.id.textViewDescription)?.text?.isNotEmpty() == true }
        assertEquals("An e-gift card worth 3000", details.findViewById<TextView>(R.id.textViewDescription).text.toString())
    }
}
