package com.vk.auth.init.loginpass

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.VkAuthIncorrectLoginView
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J87: the VK ID kit's own sign-in screen. The app sets the kit up at its start (ProfileDependencies.init →
 * VkClientAuthLib.init), the kit's activity opens at its login-and-password screen, whose presenter gets what is typed,
 * keeps the sign-in button blocked until both fields are filled and signs in with them. The kit's sign-in service
 * (VK's server) is a stand-in that accepts no login, so the presenter's answer is the incorrect-login notice, whose
 * reset opens VK's restore page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class EnterLoginPasswordScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        app.component.profileDependenciesProvider.get().init(app)
    }

    @After
    fun tearDown() = backend.close()

    private fun openKit(): EnterLoginPasswordFragment {
        VkClientAuthLib.openAuth(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DefaultAuthActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(DefaultAuthActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as EnterLoginPasswordFragment
    }

    @Test
    fun aTypedLoginAndPasswordReachThePresenterAndItsAnswerShowsTheIncorrectLoginNotice() {
        val screen = openKit()
        val view = screen.requireView()
        val login = view.findViewById<EditText>(R.id.email_or_phone)
        val password = view.findViewById<EditText>(R.id.vk_password)
        val signIn = view.findViewById<View>(R.id.continue_btn)
        val incorrectLogin = view.findViewById<View>(R.id.incorrect_login_view)
        assertFalse(signIn.isEnabled)

        login.setText("aida@example.com")
        password.setText("   ")
        assertFalse(signIn.isEnabled)
        password.setText("secret-1")
        assertTrue(signIn.isEnabled)
        assertEquals("aida@example.com", screen.presenter.login)
        assertEquals("secret-1", screen.presenter.password)
        assertEquals(View.GONE, incorrectLogin.visibility)

        signIn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, incorrectLogin.visibility)
    }

    @Test
    fun theIncorrectLoginNoticesResetOpensVkRestoreInTheBrowser() {
        val screen = openKit()
        val view = screen.requireView()
        view.findViewById<EditText>(R.id.email_or_phone).setText("aida@example.com")
        view.findViewById<EditText>(R.id.vk_password).setText("wrong")
        view.findViewById<View>(R.id.continue_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        view.findViewById<VkAuthIncorrectLoginView>(R.id.incorrect_login_view).resetButton.performClick()
        val restore = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, restore.action)
        assertEquals(Uri.parse("https://id.vk.com/restore/"), restore.data)
    }
}
