package ru.belmevo.bets.presentation

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** My predictions, opened from the dashboard's statistics, count what the participant predicted and filter it by status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class MyBetsScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun post(path: String, body: String = "") = backend.call("POST", path, body)

    @Test
    fun myBetsCountThePredictionAndFilterByStatus() {
        // a signed-in participant who predicted the open event's first outcome
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        app.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit().putBoolean("bets_is_onboarding_passed", true).apply()
        post("v1/bets/profile/participate")
        post("v1/bets/event/e1/bet", """{"marketId":"e1-1","amount":100}""")

        val navController = ScreenTestApp.host(R.navigation.bets_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.zennoToFragment }
        val view = { ScreenTestApp.screen()!!.requireView() }
        ScreenTestApp.idleUntil { view().findViewById<android.view.View>(R.id.viewUserBetsStats)?.isShown == true }
        view().findViewById<android.view.View>(R.id.viewUserBetsStats).performClick()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.myBetsFragment && view().findViewById<TextView>(R.id.textViewBetsAmount)?.text?.isNotEmpty() == true }
        assertEquals("1", view().findViewById<TextView>(R.id.textViewBetsAmount).text.toString())
        // the list's items (a list left empty shows its empty view and keeps its last child views)
        val bets = { view().findViewById<RecyclerView>(R.id.recyclerViewBets).adapter?.itemCount }
        ScreenTestApp.idleUntil { bets() == 1 }

        // the status filters: "Won" leaves nothing (the event is still to be played), "Waiting" the prediction
        val filters = view().findViewById<RecyclerView>(R.id.recyclerViewFilters)
        ScreenTestApp.idleUntil { filters.childCount == 4 }
        assertEquals(listOf("All", "Waiting", "Won", "Lost"), (0 until 4).map { (filters.getChildAt(it) as TextView).text.toString() })
        filters.getChildAt(2).performClick()
        ScreenTestApp.idleUntil { bets() == 0 }
        assertEquals(0, bets())
        filters.getChildAt(1).performClick()
        ScreenTestApp.idleUntil { bets() == 1 }
        assertEquals(1, bets())
    }
}
