package ru.belmevo.game.presentation

import android.view.View
import android.widget.TextView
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
import ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The games (belmevo://game/game) show the final game over two tabs, the games to come and the finished ones, each
 * game with its date, status and prizes; a game's "all prizes" opens every prize of the game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameGamesScreenTest {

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

    /** The game titles on the games page shown in the tabs' pager. */
    private fun games(): List<String> {
        // This returns an empty list while the screen, the pager, the page or its list is missing,
        // so idleUntil can poll it from the start.
        val pager = ScreenTestApp.screen()?.view?.findViewById<ViewPager2>(R.id.viewPagerGames) ?: return emptyList()
        // FragmentStateAdapter tags each page fragment with "f" followed by its item id, which by
        // default is its position, so this finds the page of the current tab.
        val page = ScreenTestApp.screen()!!.childFragmentManager.findFragmentByTag("f" + pager.currentItem) as? GamesListPageFragment
        val list = page?.view?.findViewById<RecyclerView>(R.id.recyclerViewGames) ?: return emptyList()
        // Only rows laid out as children of the list are read, not every item of its adapter.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }

    @Test
    fun theGamesShowTheFinalGameAndTheGamesToComeAndFinished() {
        // Taking part is set up straight on the backend before the graph is hosted.
        backend.call("PUT", "v1/game/profile", """{"email":"runner@mail.example"}""", session.accessToken)
        backend.call("POST", "v1/game/profile/participate", "", session.accessToken)
        val navController = ScreenTestApp.host(R.navigation.game_graph)
        // Navigation starts only once the game profile repository reports a logged-in player.
        ScreenTestApp.idleUntil { app.component.gameProfileRepositoryProvider.get().isLoggedIn() }

        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.gameDeepLinkManager
        // The result of createScreen is cast to NavigationCommand.Stack, which throws if another
        // kind of command comes back.
        val stack = handler.createScreen("belmevo://game/game", true, false) as NavigationCommand.Stack
        // Only the stack's last command is navigated to, as a DeepLink whose request leads to the
        // games screen; the commands before it are skipped.
        navController.navigate((stack.navCommands.last() as NavigationCommand.DeepLink).navDeepLinkRequest)
        ScreenTestApp.idleUntil { games().isNotEmpty() }
        assertEquals(R.id.gamesFragment, navController.currentDestination?.id)

        val screen = ScreenTestApp.screen()!!.requireView()
        assertEquals("Grand final", screen.findViewById<TextView>(R.id.textViewTitleFinal).text.toString())
        assertEquals(listOf("Winter cup"), games())

        // the finished games' tab
        screen.findViewById<ViewPager2>(R.id.viewPagerGames).setCurrentItem(1, false)
        // Position 1 is the finished games' tab. The switch has no animation, but the page may
        // still need to be created, hence the wait.
        ScreenTestApp.idleUntil { games() == listOf("Autumn cup") }
        assertEquals(listOf("Autumn cup"), games())

        // the game to come's prizes, all of them
        screen.findViewById<ViewPager2>(R.id.viewPagerGames).setCurrentItem(0, false)
        // The test goes back to position 0, the games to come, before pressing that game's all
        // prizes button.
        ScreenTestApp.idleUntil { games() == listOf("Winter cup") }
        // The fragment tagged f0 is the first tab's page, and its first row is the Winter cup game
        // awaited above.
        val page = ScreenTestApp.screen()!!.childFragmentManager.findFragmentByTag("f0")!!
        page.requireView().findViewById<RecyclerView>(R.id.recyclerViewGames).getChildAt(0)
            .findViewById<View>(R.id.buttonAllPrizes).performClick()
        // selviBexFragment is the destination that the all prizes button leads to.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selviBexFragment }
        // This counts the adapter's items rather than the laid-out rows, so every prize is
        // counted, even prizes not on screen.
        val prizes = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes)?.adapter?.itemCount }
        ScreenTestApp.idleUntil { prizes() == 2 }
        assertEquals(2, prizes())
    }
}
