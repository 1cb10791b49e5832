/*
 * Checks the campaign's games screen, opened over the dashboard through the handler's deep link.
 * It covers both tabs, a game's prize list, and a prize's sheet. list() and games() read the page
 * the pager currently shows and return null until it has laid out rows. That makes them usable as
 * wait conditions after each tab switch or navigation. The test moves through the screens in
 * order, and each step waits for its destination and data before clicking.
 */
package ru.belmevo.bday.presentation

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
import ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The campaign's games (belmevo://bday/game, opened over the dashboard) show the games to come and the finished
 * ones on two tabs; a game's "all prizes" lists every prize of the game, and a prize opens its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BdayGamesScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /** The games list of the page the tabs' pager shows. */
    private fun list(): RecyclerView? {
        // The screen may still be the dashboard or may not have a view yet, so null means not
        // ready.
        val pager = ScreenTestApp.screen()?.view?.findViewById<ViewPager2>(R.id.viewPagerGames) ?: return null
        // The page fragment is found by FragmentStateAdapter's "f" plus item id tag; with default
        // ids that is the current position.
        val page = ScreenTestApp.screen()!!.childFragmentManager.findFragmentByTag("f" + pager.currentItem) as? GamesListPageFragment
        return page?.view?.findViewById(R.id.recyclerViewGames)
    }

    /** The games on that page: how many, and the first one's title. */
    private fun games(): Pair<Int, String>? {
        // games() returns null until a row is laid out, so getChildAt(0) below always has a row to
        // read.
        val list = list() ?: return null
        if (list.childCount == 0) return null
        return list.adapter!!.itemCount to list.getChildAt(0).findViewById<TextView>(R.id.textViewTitle).text.toString()
    }

    @Test
    fun theGamesToComeAndFinishedAndAGamesPrizes() {
        // The user is made a participant first, so hosting the graph lands on the dashboard.
        backend.call("PATCH", "v1/bday/profile", """{"email":"runner@mail.example"}""", session.accessToken)
        backend.call("POST", "v1/bday/profile/participate", "", session.accessToken)
        val navController = ScreenTestApp.host(R.navigation.bday_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment }

        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.bdayDeepLinkManager
        val stack = handler.createScreen("belmevo://bday/game", true, false) as NavigationCommand.Stack
        // Only the last command of the link's stack is navigated, in the controller already on the
        // dashboard, so the games open over it.
        navController.navigate((stack.navCommands.last() as NavigationCommand.DeepLink).navDeepLinkRequest)
        ScreenTestApp.idleUntil { games() != null }
        assertEquals(R.id.bdayGamesFragment, navController.currentDestination?.id)
        // The first tab shows two games to come, with the first titled as shown.
        assertEquals(2 to "Birthday party game", games())

        val pager = ScreenTestApp.screen()!!.requireView().findViewById<ViewPager2>(R.id.viewPagerGames)
        pager.setCurrentItem(1, false)
        // The second tab holds the one finished game; the wait compares the whole pair so that
        // leftover rows from the first tab don't satisfy it.
        ScreenTestApp.idleUntil { games() == (1 to "Birthday warm-up") }
        assertEquals(1 to "Birthday warm-up", games())

        pager.setCurrentItem(0, false)
        // Back on the first tab, the wait on a count of two makes sure the row clicked next
        // belongs to that tab.
        ScreenTestApp.idleUntil { games()?.first == 2 }
        list()!!.getChildAt(0).findViewById<View>(R.id.buttonAllPrizes).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdaySelviBexFragment }
        val prizes = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes) }
        // The wait is on two laid-out rows, so the first row's card exists before the click.
        ScreenTestApp.idleUntil { prizes()?.childCount == 2 }
        assertEquals(2, prizes()!!.adapter!!.itemCount)

        prizes()!!.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayPotentialPrizeFragment }
        // The prize opens as a dialog fragment in the same manager, so its views are in the
        // dialog's window rather than in the screen's view.
        val sheet = (ScreenTestApp.screen()!!.parentFragmentManager.fragments.last() as DialogFragment).dialog!!
        // The title text fills in after the prize loads, so the wait is for it to be non-empty.
        ScreenTestApp.idleUntil { sheet.findViewById<TextView>(R.id.textViewTitle)?.text?.isNotEmpty() == true }
        assertEquals("Gift card 5000", sheet.findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}
