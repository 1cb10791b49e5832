/*
 * Starts without signing in, so the profile graph opens with the guest tab. Its information item
 * leads to the information screen, which must show the call center phone. About the app is opened
 * and popped back. Help then opens a dialog listing the backend's appeal types. Clicking the
 * second type navigates to the appeal form with that type's appealCode as an argument.
 */
package ru.belmevo.profile.presentation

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
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The guest tab's information item opens the information screen with the call center's phone; help offers the
 * appeal types (v1/appeal/types) and a picked one opens its appeal; about the app shows the version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class InformationScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    @Test
    fun helpLeadsToAnAppealOfThePickedType() {
        app.useBackend(backend.baseUrl())
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        ScreenTestApp.idleUntil {
            // The guest tab is a child fragment of the hosted screen. It is found through that
            // screen's childFragmentManager, and its view is awaited before the click.
            ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<GuestProfileFragment>()?.firstOrNull()?.view != null
        }
        ScreenTestApp.screen()!!.childFragmentManager.fragments.filterIsInstance<GuestProfileFragment>().first()
            .requireView().findViewById<View>(R.id.textViewInformation).performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is InformationFragment && (view(R.id.textViewPhone) as? TextView)?.text?.isNotEmpty() == true }
        assertEquals("77270000000", (view(R.id.textViewPhone) as TextView).text.toString())

        view(R.id.infoButtonAbout)!!.performClick()
        // Waits until the destination is the about screen and the version text is filled in.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.aboutApplicationFragment && (view(R.id.textViewVersion) as? TextView)?.text?.isNotEmpty() == true }
        // popBackStack returns to the information screen, which is awaited again before help is
        // clicked.
        navController.popBackStack()

        ScreenTestApp.idleUntil { ScreenTestApp.screen() is InformationFragment && view(R.id.infoButtonHelp) != null }
        view(R.id.infoButtonHelp)!!.performClick()
        // the sheet lists the backend's appeal types; the second one opens its appeal
        lateinit var types: RecyclerView
        ScreenTestApp.idleUntil {
            val sheet = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.appealTypesList)
            // The sheet must list exactly two types and have bound the second one. The true.also
            // at the end runs only when every earlier check passed, because && short-circuits, and
            // it keeps the list for use after the wait.
            sheet != null && sheet.adapter?.itemCount == 2 && sheet.findViewHolderForAdapterPosition(1) != null && true.also { types = sheet }
        }
        assertEquals("Feedback on the app", (types.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
        // Clicking the second type closes the sheet and opens the appeal form.
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.createAppealFragment }
        // The picked type's code reaches the appeal form as its appealCode navigation argument.
        assertEquals("APP", navController.currentBackStackEntry?.arguments?.getString("appealCode"))
    }
}
