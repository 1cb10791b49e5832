/*
 * Drives the game's join flow on Robolectric against a local BackendServer. Each test points the
 * app at that server and installs a session before anything is hosted. The join tests walk the
 * onboarding pager to its last page, tick the rules and press participate. They then read the
 * player's game profile straight from the backend to check what the screens changed. The link test
 * resolves the game deep link against MainActivity's graph without navigating.
 */
package ru.belmevo.game.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * Belmevo://game opens the game's start screen, which sends a user who does not take part to the onboarding
 * (its pages from the backend); taking part needs an email, which the email screen saves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameJoinScreenTest {

    /**
     * Created per test-class instance, and JUnit makes a new instance for each test, so each test
     * gets its own server, which tearDown closes.
     */
    private val backend = BackendServer.start()
    /**
     * The session's access token authorizes the direct backend calls in gameProfile; false is
     * handed to newSession as is.
     */
    private val session = backend.newSession(false)
    /**
     * A getter, so each access asks ApplicationProvider for the current application instead of
     * keeping the one seen at construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * Each test sets this from ScreenTestApp.host before reading it.
     */
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        // Must run before useSession and before any screen is hosted, so the app's requests reach
        // this server.
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Reads the profile as the backend holds it, bypassing the app: the body is parsed and
     * data.profile returned, and the chain throws if either object is absent.
     */
    private fun gameProfile(): JsonObject {
        return JsonParser.parseString(backend.call("GET", "v1/game/profile", token = session.accessToken))
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("profile")
    }

    /**
     * Returns the view of the onboarding page whose pageInfo is marked last, waiting first for the
     * adapter to hold all pages and then for that page's fragment to be attached.
     */
    private fun lastPage(): View {
        val pager = ScreenTestApp.screen()!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // the backend's three pages
        ScreenTestApp.idleUntil { pager.adapter?.itemCount == 3 }
        // Jumps straight to the final index without smooth scrolling: with 3 pages that is item 2.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        // The fragment for the new index may not exist right after setCurrentItem, so the lookup
        // below is preceded by a wait.
        ScreenTestApp.idleUntil {
            ScreenTestApp.screen()!!.childFragmentManager.fragments.any { (it as? OnBoardingPageFragment)?.pageInfo?.isLast == true }
        }
        return ScreenTestApp.screen()!!.childFragmentManager.fragments
            .first { (it as? OnBoardingPageFragment)?.pageInfo?.isLast == true }.requireView()
    }

    @Test
    fun aNewPlayerIsOnboardedAndTakesPartOnceTheEmailIsSaved() {
        // Only game_graph is hosted; the test waits for the redirect to OnBoardingFragment rather
        // than navigating there itself.
        navController = ScreenTestApp.host(R.navigation.game_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.OnBoardingFragment }
        // the onboarding replaces the start screen
        assertFalse(navController.popBackStack(R.id.GameStartFragment, false))

        val page = lastPage()
        // Confirms by its title that the page found is the last one.
        assertEquals("Take part", page.findViewById<TextView>(R.id.textViewTitle).text.toString())

        // the game needs an email first
        page.findViewById<CheckBox>(R.id.checkboxRules).isChecked = true
        // The rules checkbox is ticked before the click; the click leads to the email screen
        // because the profile has no email yet.
        page.findViewById<View>(R.id.buttonParticipate).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.setEmailFragment }
        // The backend still reports no participation, so the click alone did not join.
        assertFalse(gameProfile()["isParticipating"].asBoolean)

        val email = ScreenTestApp.screen()!!.requireView()
        email.findViewById<EditText>(R.id.editTextEmail).setText("runner@mail.example")
        email.findViewById<View>(R.id.buttonSave).performClick()

        // saved, back on the onboarding, which takes part again
        ScreenTestApp.idleUntil { gameProfile()["isParticipating"].asBoolean }
        // The backend now stores exactly the address typed into the email screen.
        assertEquals("runner@mail.example", gameProfile()["email"].asString)
    }

    @Test
    fun aMalformedEmailIsNotSent() {
        // Same route to the email screen as the first test.
        navController = ScreenTestApp.host(R.navigation.game_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.OnBoardingFragment }
        val page = lastPage()
        page.findViewById<CheckBox>(R.id.checkboxRules).isChecked = true
        page.findViewById<View>(R.id.buttonParticipate).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.setEmailFragment }

        val email = ScreenTestApp.screen()!!.requireView()
        // An address with nothing after the at sign.
        email.findViewById<EditText>(R.id.editTextEmail).setText("runner@")
        email.findViewById<View>(R.id.buttonSave).performClick()
        // With an always-true condition the wait ends at its first check, so the assertions below
        // see what the click has already done.
        ScreenTestApp.idleUntil { true }

        // Still on the email screen, and the backend's email is JSON null, so nothing was saved.
        assertEquals(R.id.setEmailFragment, navController.currentDestination?.id)
        assertEquals(true, gameProfile()["email"].isJsonNull)
    }

    @Test
    fun gameLinkOpensTheStartScreen() {
        // setup() takes the activity through create, start and resume, so its nav host and graph
        // exist.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The handler comes from the app's DI component, the same one the app uses.
        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.gameDeepLinkManager

        assertEquals(true, handler.isSupported("belmevo://game"))
        // With these arguments the handler must return a Stack holding one DeepLink command; the
        // casts and single() fail the test otherwise.
        val stack = handler.createScreen("belmevo://game", true, false) as NavigationCommand.Stack
        val link = stack.navCommands.single() as NavigationCommand.DeepLink
        // Only matches the request against MainActivity's graph; nothing is navigated.
        val match = main.getNavHostFragment().navController.graph.matchDeepLink(link.navDeepLinkRequest)

        assertEquals(R.id.GameStartFragment, match?.destination?.id)
    }
}
