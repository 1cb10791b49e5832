/*
 * Checks that the dashboard's prizes card opens the full prize list, which holds four items where
 * the dashboard shows three. setUp points the app at the local backend and installs the session.
 * The test then makes the user a participant, hosts the campaign graph, waits for the dashboard,
 * clicks the card, and waits for the prize rows.
 */
package ru.belmevo.bday.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** The dashboard's prizes card opens all the campaign's prizes (the dashboard shows only the first three). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BdayPrizesScreenTest {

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

    @Test
    fun theDashboardsPrizesCardListsAllPrizes() {
        // Setting the email and then participating makes the start screen route to the dashboard.
        backend.call("PATCH", "v1/bday/profile", """{"email":"runner@mail.example"}""", session.accessToken)
        backend.call("POST", "v1/bday/profile/participate", "", session.accessToken)
        val navController = ScreenTestApp.host(R.navigation.bday_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment }

        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.prizesCard).performClick()
        // The card click navigates asynchronously, so the wait is for the prizes destination
        // before views are looked up.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayPrizesFragment }
        val prizes = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes) }
        // The wait is for at least one laid-out row, because the first row's title is read below.
        ScreenTestApp.idleUntil { (prizes()?.childCount ?: 0) > 0 }
        // itemCount is the whole list, which holds four prizes here.
        assertEquals(4, prizes()!!.adapter!!.itemCount)
        assertEquals("Birthday cake voucher", prizes()!!.getChildAt(0).findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}
