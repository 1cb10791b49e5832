/*
 * Runs the change email flow on real fragments that ScreenTestApp hosts inside the profile graph.
 * The app is aimed at a local backend and signed in first. Each click is followed by idleUntil,
 * waiting for the expected fragment and field contents, because navigation and network answers
 * arrive later. The field helper always reads from whichever fragment is current. So the same id
 * resolves to the personal data's field or the change screen's field, depending on where
 * navigation stands.
 */
package ru.belmevo.profile.presentation

import android.net.Uri
import android.view.View
import android.widget.EditText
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
import ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.services.ScreenTestApp

/**
 * The personal data's email button opens the change email screen with the current address; a malformed one is
 * refused by the field, a new one is saved to the profile (PUT v1/profile) and shown back on the personal data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ChangeEmailScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Returns null while there is no screen or no view, so idleUntil conditions can poll it
     * without throwing.
     */
    private fun field(id: Int) = ScreenTestApp.screen()?.view?.findViewById<EditText>(id)

    @Test
    fun newEmailIsSavedAndShownOnThePersonalData() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://profile/personal"))
        // The fragment can be current before its email is filled in, so the wait covers both the
        // type and the loaded address.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is EditProfileFragment && field(R.id.editTextEmail)?.text?.toString() == "aida@example.com" }

        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonChangeEmail).performClick()
        // Waits for the save button to be shown rather than only for the fragment type, so the
        // view exists before the field is read.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? ChangeEmailFragment)?.view?.findViewById<View>(R.id.buttonSave)?.isShown == true }
        assertEquals(R.id.changeEmailFragment, navController.currentDestination?.id)
        // The change screen opens with the current address already in its field.
        assertEquals("aida@example.com", field(R.id.editTextEmail)!!.text.toString())

        // a malformed address stays on the screen
        field(R.id.editTextEmail)!!.setText("aida.example.com")
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // An always-true condition lets pending work run once before the test checks that the
        // refused save left navigation where it was.
        ScreenTestApp.idleUntil { true }
        assertEquals(R.id.changeEmailFragment, navController.currentDestination?.id)

        field(R.id.editTextEmail)!!.setText("aida.new@example.com")
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // A valid address returns to the personal data, which must then show the new address from
        // the updated profile.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is EditProfileFragment && field(R.id.editTextEmail)?.text?.toString() == "aida.new@example.com" }
        assertEquals(R.id.editProfileFragment, navController.currentDestination?.id)
        assertEquals("aida.new@example.com", field(R.id.editTextEmail)!!.text.toString())
    }
}
