package ru.belmevo.bets.presentation

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import backend.BackendServer
import java.net.URL
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.bets.data.model.BetsOnboardingData
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The bets start screen sends a newcomer to the onboarding with the pages the backend gives; the last page's
 * participate button takes part on the backend and leaves for the events dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BetsStartScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun newcomerIsOnboardedAndTakesPart() {
        // a signed-in user, on the backend stand-in; the screen and its view model come from the app's component
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()

        val navController = ScreenTestApp.host(R.navigation.bets_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.betsStartFragment }

        assertEquals(R.id.betsOnboardingFragment, navController.currentDestination?.id)
        val data = navController.currentBackStackEntry!!.arguments!!.getParcelable<BetsOnboardingData>("onboardingData")!!
        assertEquals(listOf("Predict the match", "Win bonuses"), data.pages.map { it.title })

        // the pager shows the pages; the last one has the participate button with the backend's text
        val pager = ScreenTestApp.screen()!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        ScreenTestApp.idleUntil { pager.adapter?.itemCount == 2 }
        pager.setCurrentItem(1, false)
        val lastPage = {
            ScreenTestApp.screen()!!.childFragmentManager.fragments
                .firstOrNull { (it as? BetsOnboardingPageFragment)?.pageInfo?.isLastPage == true }?.view
        }
        ScreenTestApp.idleUntil { lastPage() != null }
        val page = lastPage()!!
        assertEquals("Win bonuses", page.findViewById<TextView>(R.id.textViewTitle).text.toString())
        val participate = page.findViewById<TextView>(R.id.buttonParticipate)
        assertEquals(View.VISIBLE, participate.visibility)
        assertEquals("I'm in", participate.text.toString())

        // taking part: the backend counts the user in, and the onboarding gives way to the dashboard
        participate.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.zennoToFragment }
        assertEquals(R.id.zennoToFragment, navController.currentDestination?.id)
        assertEquals(true, URL(backend.baseUrl() + "v1/bets/profile").readText().contains("\"showOnboarding\":false"))
    }
}
