package ru.belmevo.profile.presentation.socialnetworksignup

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.ui.fastlogin.AuthSuccessAction
import com.vk.dto.common.id.UserId
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.signin.SignInFragment
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.verification.presentation.verification.VerificationFragment

/**
 * A VK account the backend doesn't know, from the sign-in screen (the VK ID kit's finished sign-in), goes on to
 * the social-network sign-up; its phone is checked by SMS and the account is created with the VK token and signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SocialNetworkSignUpScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        ProfileHandler.lastIssuedCode = null
        // the kit's registry is one object per JVM: sign-in screens other tests left open would get this sign-in too
        (AuthLib::class.java.getDeclaredField("callbacks").apply { isAccessible = true }.get(AuthLib) as MutableList<*>).clear()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aNewVkAccountSignsUpWithItsPhoneCheckedBySms() {
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://auth?mode=REGULAR_FLOW"))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SignInFragment)?.view != null }

        AuthLib.forEachCallback(AuthSuccessAction(AuthResult("vk-access-token", null, UserId(42))))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SocialNetworkSignUpFragment)?.view != null }
        assertEquals(R.id.socialNetworkSignUpFragment, navController.currentDestination?.id)

        val form = ScreenTestApp.screen()!!.requireView()
        form.findViewById<EditText>(R.id.editTextPhone).setText("7011112233")
        form.findViewById<EditText>(R.id.editTextName).setText("Aigerim")
        form.findViewById<View>(R.id.buttonGetCode).performClick()
        val codeScreen = { ScreenTestApp.screen() as? VerificationFragment }
        ScreenTestApp.idleUntil {
            ProfileHandler.lastIssuedCode != null && codeScreen()?.view?.findViewById<TextView>(R.id.textViewTimer)?.text?.isNotEmpty() == true
        }
        codeScreen()!!.requireView().findViewById<EditText>(R.id.pinCodeEditText).setText(ProfileHandler.lastIssuedCode)

        // signed up: the sign-up and the sign-in screens closed, the new account's session is stored
        val preferences = app.component.profilePreferencesProvider.get()
        ScreenTestApp.idleUntil {
            preferences.regularStorage.getBoolean("profile_is_signed_in", false) && navController.currentDestination?.parent?.id != R.id.auth_graph
        }
        assertEquals(R.id.profile_graph, navController.currentDestination?.parent?.id)
        assertEquals(true, preferences.regularStorage.getBoolean("profile_is_signed_in", false))
        val session = backend.sessions[preferences.securedStorage.getString("profile_access_token", null)]!!
        assertEquals("77011112233", session.state["phone"])
        val user = backend.part(ProfileHandler::class.java).user("77011112233")!!
        assertEquals("Aigerim", user.get("firstName").asString)
        assertEquals("VKONTAKTE", user.get("networkType").asString)
        assertEquals("vk-access-token", user.get("networkToken").asString)
    }
}
