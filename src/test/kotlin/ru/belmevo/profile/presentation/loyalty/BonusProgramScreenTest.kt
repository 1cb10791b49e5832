/*
 * Drives the profile graph under Robolectric against a local test backend. A signed-in user taps
 * the profile tab's bonus card, and the test checks the summed balance and the history items the
 * programme screen's adapter holds. It then taps the "All" button in the list's content row and
 * checks the rows the history screen has laid out. Each step waits with ScreenTestApp.idleUntil on
 * navigation or view state before it asserts, because data arrives from the backend
 * asynchronously.
 */
package ru.belmevo.profile.presentation.loyalty

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.bonuses.BonusProgramFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The profile tab's bonus card opens the bonus programme (the balance, the last year's operations); its "All"
 * opens the bonus history, which lists the operations of the period it asks for (the last year: the older one is
 * left out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BonusProgramScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * JUnit builds one instance per test method, so each test gets its own server, and tearDown
     * closes it.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Reads only the children the list has attached, not all the adapter's data. A null list gives
     * an empty result, and mapNotNull drops rows without textViewDescription, such as header rows,
     * so only operation rows are counted.
     */
    private fun rows(list: RecyclerView?) = (0 until (list?.childCount ?: 0)).mapNotNull {
        list!!.getChildAt(it).findViewById<TextView>(R.id.textViewDescription)?.text?.toString()
    }

    @Test
    fun bonusCardOpensTheProgrammeAndItsHistory() {
        // The backend must be set before signIn and before the graph is hosted, so that every
        // request, including the sign-in ones, goes to this server.
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        // The user profile is a child fragment of the tab screen, and it is looked up again on
        // every call instead of being kept, because the fragment can be replaced while it loads.
        fun user() = ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()
        ScreenTestApp.idleUntil { user()?.view?.findViewById<View>(R.id.viewBonusClickArea)?.isShown == true }

        user()!!.requireView().findViewById<View>(R.id.viewBonusClickArea).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bonusProgramFragment }
        fun programme() = ScreenTestApp.screen()?.view
        // A non-empty name marks the programme content as bound, and only after that is the
        // balance read.
        ScreenTestApp.idleUntil { programme()?.findViewById<TextView>(R.id.textViewName)?.text?.isNotEmpty() == true }
        // 1500 cashback + 300 promo bonuses
        programme()!!.findViewById<TextView>(R.id.textViewBonusValue).let { value ->
            ScreenTestApp.idleUntil { value.text.isNotEmpty() }
            // The grouped number uses a non-breaking space as the thousands separator, and
            // replacing it with a plain space lets 1500 + 300 compare as "1 800".
            assertEquals("1 800", value.text.toString().replace('\u00a0', ' '))
        }
        // the last year's operations follow the content row in the list
        val history = (ScreenTestApp.screen() as BonusProgramFragment).historyAdapter.items
        // Waits on the adapter's items rather than on laid-out rows, because the items can be set
        // before the list lays them out.
        ScreenTestApp.idleUntil { history.size == 3 }
        assertEquals(listOf("Cashback for order 1001", "Paid for order 987", "Cashback for order 640"), history.map { it.transDescription })
        fun programmeList() = programme()?.findViewById<RecyclerView>(R.id.recyclerView)

        // Child 0 of the programme list is the content row that holds the "All" button.
        programmeList()!!.getChildAt(0).findViewById<View>(R.id.buttonHistoryAll).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.galveTraFragment }
        fun historyList() = ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Three attached rows means the whole period's operations are laid out; fewer means the
        // history is still loading or binding.
        ScreenTestApp.idleUntil { rows(historyList()).size == 3 }
        assertEquals(listOf("Cashback for order 1001", "Paid for order 987", "Cashback for order 640"), rows(historyList()))
    }
}
