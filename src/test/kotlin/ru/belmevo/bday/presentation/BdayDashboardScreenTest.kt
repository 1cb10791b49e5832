/*
 * Hosts the birthday campaign's graph on Robolectric against a local backend and checks where its
 * start screen sends each kind of user. Before each test, setUp points the app at the backend and
 * installs a session. Tests that need a participant set the email and then participate through the
 * backend before the graph is hosted. The onboarding test instead clicks through the pages and the
 * email screen. The deep-link test builds MainActivity and checks that the campaign's link matches
 * the start destination in the activity's graph.
 */
package ru.belmevo.bday.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * Belmevo://bday opens the campaign's start screen, which sends a participant to the dashboard (the candles
 * collected, the campaign's first three prizes, the date of the nearest game still to come) and a new user to the
 * onboarding, where taking part asks for the email first and then lands on the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BdayDashboardScreenTest {

    private val backend = BackendServer.start()
    /**
     * newSession gives the access token that call sends and that useSession hands to the app.
     */
    private val session = backend.newSession(false)
    /**
     * This is a getter, so each use reads the current test application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // The session is installed before any test hosts a graph, so the screens open as this
        // signed-in user.
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Every backend call in these tests carries the session's access token.
     */
    private fun call(method: String, path: String, body: String) {
        backend.call(method, path, body, session.accessToken)
    }

    @Test
    fun aParticipantLandsOnTheDashboard() {
        // The email is set before participating, which makes the user a participant before the
        // start screen decides where to go.
        call("PATCH", "v1/bday/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/bday/profile/participate", "")
        val navController: NavController = ScreenTestApp.host(R.navigation.bday_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment }

        val prizes = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes) }
        // The dashboard lists exactly three prizes, so the wait ends once the adapter holds three.
        ScreenTestApp.idleUntil { prizes()?.adapter?.itemCount == 3 }
        val view = ScreenTestApp.screen()!!.requireView()
        // A participant who has just joined shows zero candles.
        assertEquals("0", view.findViewById<TextView>(R.id.textViewCurrencyValue).text.toString())
        // the games of 10 February and 15 March 2027 are to come, the November one is over
        val nearestGame = view.findViewById<TextView>(R.id.textViewNearestGameDate)
        assertEquals(View.VISIBLE, nearestGame.visibility)
        // The nearest game shown is the earliest one still to come, not the finished one.
        assertEquals("10 February 2027", nearestGame.text.toString())
        // the start screen is gone from the stack
        assertEquals(false, navController.popBackStack(R.id.BDayStartFragment, false))
    }

    @Test
    fun aNewUserJoinsWithTheirEmail() {
        val navController: NavController = ScreenTestApp.host(R.navigation.bday_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayOnBoardingFragment }
        val pager = ScreenTestApp.screen()!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        ScreenTestApp.idleUntil { pager.adapter?.itemCount == 3 }
        // The pager jumps to the last of the three pages without smooth scrolling.
        pager.setCurrentItem(2, false)
        // The last page is found by its pageInfo flag, not by its position among the child
        // fragments, and is looked up again on each call because the page view may not exist yet.
        val lastPage = {
            ScreenTestApp.screen()?.childFragmentManager?.fragments
                ?.firstOrNull { (it as? OnBoardingPageFragment)?.pageInfo?.isLastPage == true }?.view
        }
        ScreenTestApp.idleUntil { lastPage() != null }
        // The rules box is ticked before the participate click.
        lastPage()!!.findViewById<CheckBox>(R.id.checkboxRules).isChecked = true
        lastPage()!!.findViewById<View>(R.id.buttonParticipate).performClick()

        // no email yet: the email screen, then back to taking part, which now lands on the dashboard
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdaySetEmailFragment }
        val email = ScreenTestApp.screen()!!.requireView()
        email.findViewById<EditText>(R.id.editTextEmail).setText("runner@mail.example")
        email.findViewById<View>(R.id.buttonSave).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment }
        // popBackStack returns false when the destination is not on the back stack, so this proves
        // the onboarding was removed.
        assertEquals(false, navController.popBackStack(R.id.bdayOnBoardingFragment, false))
    }

    @Test
    fun bdayLinkOpensTheStartScreen() {
        // setup() takes the activity through its lifecycle, so its NavHostFragment and graph
        // exist.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.bdayDeepLinkManager

        // The cast fails the test unless the handler returns a Stack holding exactly one DeepLink
        // command.
        val stack = handler.createScreen("belmevo://bday", true, false) as NavigationCommand.Stack
        val link = stack.navCommands.single() as NavigationCommand.DeepLink
        // matchDeepLink returns null when nothing in the graph matches, which fails the assertion
        // below.
        val match = main.getNavHostFragment().navController.graph.matchDeepLink(link.navDeepLinkRequest)

        assertEquals(R.id.BDayStartFragment, match?.destination?.id)
    }
}
