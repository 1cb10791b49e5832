/*
 * Signs in, opens the personal data, and enters a new phone on the change phone screen. The test
 * then follows the verification screen using the code the backend recorded.
 * ProfileHandler.lastIssuedCode is shared state that signIn also sets, so it is reset first, and
 * its becoming non-null marks the new send. After the code is entered, the flow returns to the
 * change screen with a confirmation dialog. The backend's users are then checked by phone key: the
 * new key has the user and the old one has none.
 */
package ru.belmevo.profile.presentation

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.phone.PhoneMaskFormatter
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.presentation.changephone.ChangePhoneFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.verification.presentation.verification.VerificationFragment

/**
 * The personal data's phone button opens the change phone screen; the new phone gets an SMS code
 * (CHANGE_PHONE), the code's token moves the account to it (v1/profile/changePhone), and once confirmed the
 * personal data show the new phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ChangePhoneScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Looks the id up in whichever fragment is current, so editTextPhone means a different view on
     * the personal data and on the change screen.
     */
    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    @Test
    fun theVerifiedNewPhoneReplacesTheAccountsPhone() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        // Cleared because signIn left its own code behind. Otherwise the wait below could pass on
        // that stale code.
        ProfileHandler.lastIssuedCode = null
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://profile/personal"))
        // Waits for a non-empty phone, so the profile has loaded before the change is started.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is EditProfileFragment && (view(R.id.editTextPhone) as? EditText)?.text?.isNotEmpty() == true }

        view(R.id.buttonChangePhone)!!.performClick()
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? ChangePhoneFragment)?.view?.findViewById<View>(R.id.getCodeButton)?.isShown == true }
        assertEquals(R.id.changePhoneFragment, navController.currentDestination?.id)

        (view(R.id.editTextPhone) as EditText).setText("7025551234")
        view(R.id.getCodeButton)!!.performClick()
        // the countdown's text is written once the app has the send's answer: only then does the code field verify
        ScreenTestApp.idleUntil {
            ScreenTestApp.screen() is VerificationFragment && ProfileHandler.lastIssuedCode != null &&
                (view(R.id.textViewTimer) as? TextView)?.text?.isNotEmpty() == true
        }
        (view(R.id.pinCodeEditText) as EditText).setText(ProfileHandler.lastIssuedCode)

        // back on the change phone screen, the changed profile is confirmed in a dialog
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is ChangePhoneFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The backend already holds the changed phone while the confirmation dialog is still
        // showing.
        assertEquals("77025551234", backend.part(ProfileHandler::class.java).user("77025551234")?.get("phone")?.asString)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the dialog is what leads back to the personal data.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        ScreenTestApp.idleUntil { ScreenTestApp.screen() is EditProfileFragment && ScreenTestApp.screen()?.view != null }
        assertEquals(R.id.editProfileFragment, navController.currentDestination?.id)
        // The expected text is built with PhoneMaskFormatter, so the assertion follows the mask
        // instead of hard-coding its spacing.
        assertEquals(PhoneMaskFormatter.formatPhone(Phone(7, "7025551234", "KZ")), (view(R.id.editTextPhone) as EditText).text.toString())
        assertNotNull(backend.part(ProfileHandler::class.java).user("77025551234"))
        // No user remains under the old phone, so the account was moved rather than copied.
        assertEquals(null, backend.part(ProfileHandler::class.java).user("77011234567"))
    }
}
