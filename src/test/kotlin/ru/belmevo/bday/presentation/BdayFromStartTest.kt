/*
 * Opens the campaign's deep links as a cold start through FromStart, using the manifest's real
 * application rather than ComponentTestApp. The screen is tall, set by the qualifier, and the
 * application loads lazily. setUp starts the app against the backend, installs the session, loads
 * the app config, and makes the user a participant, in that order. Each test then opens one link,
 * waits on the destination FromStart.open is given, and reads views through FromStart.screen for
 * that activity.
 */
package ru.belmevo.bday.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import backend.call
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.FromStart
import ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: the birthday campaign's links (belmevo://bday, .../game) opened from outside by a signed-in
 * participant, with the campaign among the app config's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BdayFromStartTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    /**
     * With LazyApplication ON, the application is created on first access, so this getter is first
     * touched in setUp after FromStart.start.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        useSession(app, session)
        // The config is loaded after the session is installed, and before the participation calls
        // below.
        FromStart.loadConfig(backend)
        backend.call("PATCH", "v1/bday/profile", """{"email":"runner@mail.example"}""", session.accessToken)
        backend.call("POST", "v1/bday/profile/participate", "", session.accessToken)
    }

    @After
    fun tearDown() = backend.close()

    /** The campaign's link opens a participant's dashboard: the prizes and the nearest game. */
    @Test
    fun theCampaignsLinkOpensTheDashboard() {
        val main = FromStart.open("belmevo://bday", R.id.bdayDashboardFragment)
        val prizes = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes) }
        // The wait ends once the dashboard's prize adapter holds three items.
        ScreenTestApp.idleUntil { prizes()?.adapter?.itemCount == 3 }

        assertEquals(3, prizes()!!.adapter!!.itemCount)
        // the date in the app's language (Kazakh, a new install's)
        assertEquals("10 ақпан 2027", FromStart.screen(main)!!.requireView().findViewById<TextView>(R.id.textViewNearestGameDate).text.toString())
    }

    /** The games' link lists the mini-games to come. */
    @Test
    fun theGamesLinkListsTheGames() {
        val main = FromStart.open("belmevo://bday/game", R.id.bdayGamesFragment)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position with the default ids, so this finds the page currently shown.
        val games = {
            FromStart.screen(main)?.let { screen ->
                val pager = screen.view?.findViewById<ViewPager2>(R.id.viewPagerGames)
                (screen.childFragmentManager.findFragmentByTag("f" + pager?.currentItem) as? GamesListPageFragment)
                    ?.view?.findViewById<RecyclerView>(R.id.recyclerViewGames)
            }
        }
        // childCount counts rows laid out, so the titles below exist once it is above zero.
        ScreenTestApp.idleUntil { (games()?.childCount ?: 0) > 0 }

        // The adapter's itemCount is the full list of upcoming games, not just the rows on screen.
        assertEquals(2, games()!!.adapter!!.itemCount)
        assertEquals("Birthday party game", games()!!.getChildAt(0).findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}
