/*
 * Signs in, then opens the appeal form by deep link with appealCode ORDER. It checks that the name
 * and email are prefilled and watches this session's appeals on the backend. A send with nothing
 * filled in must leave that list empty. Picking the second subject from the sheet, adding an order
 * number and a message must then add exactly one appeal with matching fields. The list is fetched
 * once before any send, and the test relies on it reflecting later sends.
 */
package ru.belmevo.profile.presentation

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.commonui.presentation.views.InformationCheckboxView
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.services.ScreenTestApp

/**
 * The order appeal link opens the appeal form prefilled from the profile; a form without a subject or a message
 * sends nothing; a subject picked from the sheet, an order number and a message send the appeal (v1/appeal/create),
 * which the backend keeps, and the screen closes after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CreateAppealScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    /**
     * Casts without a null check, so it throws when the current screen lacks the id. Use it only
     * once the screen is known to be the form.
     */
    private fun field(id: Int) = view(id) as EditText

    @Test
    fun thePickedSubjectAndTheOrderAreSentAsAnAppeal() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://create_appeal?appealCode=ORDER"))
        ScreenTestApp.idleUntil {
            ScreenTestApp.screen() is CreateAppealFragment && (view(R.id.editTextName) as? EditText)?.text?.toString() == "Aida" &&
                view(R.id.buttonSend)?.isShown == true
        }
        assertEquals(R.id.createAppealFragment, navController.currentDestination?.id)
        assertEquals("aida@example.com", field(R.id.editTextEmail).text.toString())
        // Finds the backend session by the access token the app saved under "profile_access_token"
        // in its secured preferences. The !! fails the test if that token has no session.
        val session = backend.sessions[app.component.profilePreferencesProvider.get().securedStorage.getString("profile_access_token", null)]!!
        val appeals = backend.part(ProfileHandler::class.java).appeals(session)

        // without a subject, an order number and a message nothing is sent
        view(R.id.buttonSend)!!.performClick()
        // An always-true condition lets the refused send run before the list is checked.
        ScreenTestApp.idleUntil { true }
        assertTrue(appeals.isEmpty())

        view(R.id.viewSubjectClickableArea)!!.performClick()
        // The subject sheet is the first DialogFragment in the form's parent fragment manager.
        // Both lambdas query again on every call, because the sheet and its list appear only after
        // the click.
        val sheet = { ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val subjects = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerViewAppealSubjects) }
        // Position 1 is the second subject. Its title is expected to fill the field as "Payment",
        // and its id is sent as "payment".
        ScreenTestApp.idleUntil { subjects()?.findViewHolderForAdapterPosition(1) != null }
        subjects()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is CreateAppealFragment && field(R.id.editTextAppealSubject).text.toString() == "Payment" }

        field(R.id.editTextOrderNumber).setText("100123")
        field(R.id.editTextMessage).setText("The payment was taken twice")
        (view(R.id.checkBoxPrivacyPolicy) as InformationCheckboxView).let { if (it.isShown) it.isChecked = true }
        view(R.id.buttonSend)!!.performClick()
        // The confirmation dialog showing marks the send as finished, so the stored appeal can be
        // checked.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(1, appeals.size)
        val appeal = appeals.single()
        // The name comes from the profile prefill rather than typing, and the subject is sent by
        // its id, not its title.
        assertEquals(listOf("ORDER", "payment", "100123", "Aida", "The payment was taken twice"),
            listOf("appealCode", "subjectId", "orderNumber", "name", "message").map { appeal.get(it).asString })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The form closes only after the dialog's positive button is clicked.
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.createAppealFragment }
        assertTrue(navController.currentDestination?.id != R.id.createAppealFragment)
    }
}
