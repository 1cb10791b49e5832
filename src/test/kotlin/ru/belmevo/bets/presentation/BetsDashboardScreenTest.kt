/*
 * Runs the predictions flow on Robolectric for a user who is signed in and has already passed the
 * onboarding, from the dashboard through a league filter to a prediction. Before hosting, the test
 * writes the signed-in and onboarding flags into the app's preferences and joins on the backend
 * with a plain HTTP POST. It then hosts the bets graph and waits for the start screen to route
 * away. The test filters the event list, opens the first event, picks its first outcome, and
 * checks that the backend's answer is shown.
 */
package ru.belmevo.bets.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** A participant's start goes to the events dashboard, a league filter narrows the events, and an open event takes a prediction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BetsDashboardScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun participantFiltersTheEventsAndPredictsAnOutcome() {
        // a signed-in user who passed the onboarding here and takes part on the backend
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        // The flag is committed before the graph is hosted, so the start screen sees a signed-in
        // user.
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        app.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit().putBoolean("bets_is_onboarding_passed", true).apply()
        (URL(backend.baseUrl() + "v1/bets/profile/participate").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }

        val navController = ScreenTestApp.host(R.navigation.bets_graph)
        // The wait is for any destination other than the start screen; the next line then asserts
        // which one was reached.
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.betsStartFragment }
        assertEquals(R.id.zennoToFragment, navController.currentDestination?.id)

        val view = { ScreenTestApp.screen()!!.requireView() }
        // mapNotNull skips rows without a competitors view, so only event rows are counted.
        val competitors = {
            val list = view().findViewById<RecyclerView>(R.id.recyclerViewEvents)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewCompetitors)?.text?.toString() }
        }
        ScreenTestApp.idleUntil { competitors().size == 2 }
        val all = competitors()

        // the filters: "All", then the leagues the backend gives; picking a league leaves its one event
        val filters = view().findViewById<RecyclerView>(R.id.recyclerViewFilters)
        // The filters are "All" plus one entry per league, three in total.
        ScreenTestApp.idleUntil { filters.childCount == 3 }
        assertEquals(listOf("All", "KPL", "KHL"), (0 until 3).map { (filters.getChildAt(it) as TextView).text.toString() })
        // Index 1 is the first league after "All".
        filters.getChildAt(1).performClick()
        ScreenTestApp.idleUntil { competitors().size == 1 }
        // The filtered list keeps only the first event of the unfiltered list.
        assertEquals(listOf(all[0]), competitors())

        // the open event: pick the first outcome and make the prediction; the backend's answer shows it as made
        val events = view().findViewById<RecyclerView>(R.id.recyclerViewEvents)
        (0 until events.childCount).map { events.getChildAt(it) }.first { it.findViewById<TextView>(R.id.textViewCompetitors) != null }.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.betsEventFragment && view().findViewById<View>(R.id.firstOption) != null }
        // The event's values load after the view appears, so the wait is for non-empty text before
        // an outcome is picked.
        ScreenTestApp.idleUntil { view().findViewById<TextView>(R.id.valueText)?.text?.isNotEmpty() == true }
        view().findViewById<View>(R.id.firstOption).findViewById<View>(R.id.cardView).performClick()
        // The prediction button is enabled only after an outcome has been chosen.
        ScreenTestApp.idleUntil { view().findViewById<View>(R.id.buttonMakeBet).isEnabled }
        view().findViewById<View>(R.id.buttonMakeBet).performClick()
        ScreenTestApp.idleUntil { view().findViewById<TextView>(R.id.textViewBet).text.isNotEmpty() }
        // Once the backend answers, the outcome's name shows both in the bet field and in the
        // subtitle.
        assertEquals("Astana wins", view().findViewById<TextView>(R.id.textViewBet).text.toString())
        assertEquals("Astana wins", view().findViewById<TextView>(R.id.subtitleText).text.toString())
    }
}
