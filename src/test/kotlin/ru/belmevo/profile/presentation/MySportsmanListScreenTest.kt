/*
 * Checks the My sportsmen list against a local backend. The test signs in, hosts the profile
 * graph, taps the My sportsmen row of the user profile and reads the names on the list. Deleting
 * the second row must remove it on screen and leave one sportsman in the backend's record of the
 * signed-in user.
 */
package ru.belmevo.profile.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * A trainer's profile tab offers "My sportsmen"; the list shows the club-pro card's linked sportsman and the
 * pending invitation, and cancelling the invitation (v1/cardPro/deleteSportsman) leaves the linked one only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class MySportsmanListScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun user(): UserProfileFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()

    private fun list() = (ScreenTestApp.screen() as? MySportsmanListFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewMySportsmanList)

    /**
     * Reads only bound view holders and drops the rest, so the list can look shorter than its
     * adapter while it is still being laid out.
     */
    private fun names() = (0 until (list()?.adapter?.itemCount ?: 0)).mapNotNull {
        list()?.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.textViewName)?.text?.toString()
    }

    @Test
    fun theCancelledInvitationLeavesTheList() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        // host returns the NavController, used below to check which destination the tap reached.
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        val item = { user()?.view?.findViewById<View>(R.id.textViewMySportsmanList) }
        ScreenTestApp.idleUntil { item()?.visibility == View.VISIBLE }
        item()!!.performClick()

        // The list loads from the backend, so both rows are waited for before their order is
        // checked.
        ScreenTestApp.idleUntil { names().size == 2 }
        assertEquals(R.id.mySportsmanListFragment, navController.currentDestination?.id)
        // the linked sportsman first, by his own name; then the invitation, by the name it was made under
        assertEquals(listOf("Nurlan", "Dana"), names())

        // Position 1 is the invitation; its delete control sends the cancel to the backend.
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.textViewDelete).performClick()
        ScreenTestApp.idleUntil { names() == listOf("Nurlan") }
        assertEquals(listOf("Nurlan"), names())
        // The backend's own record must shrink to one, not only the list on screen.
        assertEquals(1, backend.part(ProfileHandler::class.java).user("77011234567")!!.getAsJsonArray("sportsmen").size())
    }
}
