/*
 * Signs in, opens the personal data, and uses its delete button to reach the deletion request,
 * prefilled from the profile. An incomplete email is typed first, and the backend user must still
 * exist after delete is clicked. The full address then sends the request. After that, the profile
 * tab must show a guest screen among its child fragments, and the backend must have no user under
 * the signed-in phone.
 */
package ru.belmevo.profile.presentation

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The personal data's delete button opens the deletion request, prefilled from the profile; a wrong e-mail is
 * not sent, and once sent (v1/profile/deleteAccount) the account is gone and the profile tab opens as a guest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeleteProfileScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Looks the id up in whichever fragment is current, so buttonDelete is the personal data's
     * button first and the request's button later.
     */
    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    @Test
    fun theSentRequestDeletesTheAccount() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://profile/personal"))
        // Waits for the delete button to be shown, so the personal data have loaded before it is
        // clicked.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is EditProfileFragment && view(R.id.buttonDelete)?.isShown == true }
        view(R.id.buttonDelete)!!.performClick()

        // Waits for the email field to be filled, which shows the prefill from the profile has
        // arrived.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is DeleteProfileFragment && (view(R.id.editTextEmail) as? EditText)?.text?.isNotEmpty() == true }
        assertEquals("Aida", (view(R.id.editTextFirstName) as EditText).text.toString())
        (view(R.id.editTextEmail) as EditText).setText("aida@")
        view(R.id.buttonDelete)!!.performClick()
        assertNotNull(backend.part(ProfileHandler::class.java).user("77011234567"))

        (view(R.id.editTextEmail) as EditText).setText("aida@example.com")
        view(R.id.buttonDelete)!!.performClick()
        // The guest screen is nested inside the profile tab fragment, so it is searched for among
        // the current screen's child fragments.
        ScreenTestApp.idleUntil {
            ScreenTestApp.screen()?.childFragmentManager?.fragments?.any { it is GuestProfileFragment } == true
        }
        // After deletion, navigation lands on the profile tab destination rather than returning to
        // the personal data.
        assertEquals(R.id.profileTabFragmentFragment, navController.currentDestination?.id)
        assertNull(backend.part(ProfileHandler::class.java).user("77011234567"))
    }
}
