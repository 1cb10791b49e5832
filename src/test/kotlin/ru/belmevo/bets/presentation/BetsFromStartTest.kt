/*
 * Starts the whole app from a link, as an outside app would, and follows the bets' flows end to
 * end. Each test gets a fresh backend and session. setUp starts the app, stores the session and
 * then loads the app config, in that order. Each test then opens a link through FromStart.open and
 * reads screens and navigation from the MainActivity it returns.
 */
package ru.belmevo.bets.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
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
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: the bets' links (belmevo://bets, .../event/<id>) opened from outside by a signed-in user,
 * with the bets among the app config's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BetsFromStartTest {

    private val backend = BackendServer.start()
    /**
     * Backend calls made with this session's accessToken change the state the signed-in user sees.
     */
    private val session = backend.newSession(false)
    /**
     * A getter, so the application is looked up at each use rather than when the test instance is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        useSession(app, session)
        FromStart.loadConfig(backend)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Throws if no screen is current, so callers wait for the screen first.
     */
    private fun view(main: MainActivity): View = FromStart.screen(main)!!.requireView()

    /** A newcomer is onboarded and, taking part, lands on the events dashboard. */
    @Test
    fun aNewcomerTakesPartAndOpensTheEvents() {
        val main = FromStart.open("belmevo://bets", R.id.betsOnboardingFragment)
        val pager = view(main).findViewById<ViewPager2>(R.id.viewPager)
        // The backend gives two onboarding pages. The test jumps straight to the second, the last
        // one, with no smooth scroll.
        ScreenTestApp.idleUntil { pager.adapter?.itemCount == 2 }
        pager.setCurrentItem(1, false)
        // A lambda, re-run on each poll, because the last page's fragment may not exist until the
        // pager has bound that position.
        val lastPage = {
            FromStart.screen(main)!!.childFragmentManager.fragments
                .firstOrNull { (it as? BetsOnboardingPageFragment)?.pageInfo?.isLastPage == true }?.view
        }
        ScreenTestApp.idleUntil { lastPage() != null }
        lastPage()!!.findViewById<View>(R.id.buttonParticipate).performClick()

        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.zennoToFragment }
        assertEquals(R.id.zennoToFragment, main.nav().currentDestination?.id)
        // Checks the backend side too: after taking part, this user's profile reports
        // showOnboarding false.
        assertEquals(true, backend.call("GET", "v1/bets/profile", token = session.accessToken).contains("\"showOnboarding\":false"))
    }

    /** An event's link opens it for a participant, who predicts an outcome and sees the prediction made. */
    @Test
    fun anEventsLinkOpensItAndThePredictionIsMade() {
        // This test skips the onboarding: the local flag and the backend participation are both
        // set before the link is opened.
        app.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit().putBoolean("bets_is_onboarding_passed", true).apply()
        backend.call("POST", "v1/bets/profile/participate", token = session.accessToken)
        val main = FromStart.open("belmevo://bets/event/e1", R.id.betsEventFragment)
        // The option view and a non-empty valueText together show that the event's data has
        // arrived before an option is picked.
        ScreenTestApp.idleUntil { FromStart.screen(main)?.view?.findViewById<View>(R.id.firstOption) != null &&
            view(main).findViewById<TextView>(R.id.valueText)?.text?.isNotEmpty() == true }

        // The tap goes to the cardView inside the first option row.
        view(main).findViewById<View>(R.id.firstOption).findViewById<View>(R.id.cardView).performClick()
        // The test waits for buttonMakeBet to become enabled after the option tap, then presses
        // it.
        ScreenTestApp.idleUntil { view(main).findViewById<View>(R.id.buttonMakeBet).isEnabled }
        view(main).findViewById<View>(R.id.buttonMakeBet).performClick()
        ScreenTestApp.idleUntil { view(main).findViewById<TextView>(R.id.textViewBet).text.isNotEmpty() }
        // The expected text is the name of event e1's first outcome as the backend describes it.
        assertEquals("Astana wins", view(main).findViewById<TextView>(R.id.textViewBet).text.toString())
    }
}
