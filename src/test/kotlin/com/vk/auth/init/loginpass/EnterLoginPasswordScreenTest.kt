/*
 * Runs the VK ID kit's login-and-password screen under Robolectric with the app pointed at a local
 * backend. setUp points the app at the backend and then sets the kit up, which openKit relies on.
 * openKit asks the kit to open, takes the recorded intent for DefaultAuthActivity, builds that
 * activity through resume and idles the main looper so the screen fragment sits in the content
 * container. Each test then finds views by id and drives them with setText, clicks, focus changes
 * or dispatched window insets.
 */
package com.vk.auth.init.loginpass

import android.os.Looper
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.VkAuthIncorrectLoginView
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.vkui.VkAuthBrowserFragment
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VK ID kit's own sign-in screen. The app sets the kit up at its start (ProfileDependencies.init →
 * VkClientAuthLib.init), the kit's activity opens at its login-and-password screen, whose presenter gets what is typed,
 * keeps the sign-in button blocked until both fields are filled and signs in with them; the keyboard compacts the
 * layout (the external sign-in buttons go while it shows); the password field's eye shows while it has focus and reveals
 * the password. The kit's sign-in service
 * (VK's server) is a stand-in that accepts no login, so the presenter's answer is the incorrect-login notice, whose
 * reset link opens VK's restore page for the typed login in the kit's web page (through the kit's router, in its activity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class EnterLoginPasswordScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * JUnit makes a new instance for each test, so every test starts its own server, and tearDown
     * closes it.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        // useBackend runs before init, so the kit is set up with the app already aimed at the test
        // server.
        app.useBackend(backend.baseUrl())
        app.component.profileDependenciesProvider.get().init(app)
    }

    @After
    fun tearDown() = backend.close()

    private fun openKit(): EnterLoginPasswordFragment {
        VkClientAuthLib.openAuth(app)
        // openAuth only starts an intent; nextStartedActivity returns it without creating the
        // activity, which the next lines do by hand.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DefaultAuthActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(DefaultAuthActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen sits directly in android.R.id.content; the cast fails if the kit opened any
        // other screen first.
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
        // Whitespace alone counts as empty: a password of three spaces keeps the button disabled.
        password.setText("   ")
        assertFalse(signIn.isEnabled)
        password.setText("secret-1")
        assertTrue(signIn.isEnabled)
        // The presenter already holds the typed values before any click, so the fields pass their
        // text to it as it changes.
        assertEquals("aida@example.com", screen.presenter.login)
        assertEquals("secret-1", screen.presenter.password)
        assertEquals(View.GONE, incorrectLogin.visibility)

        signIn.performClick()
        // Idling the main looper runs what the click posted, so the notice is visible before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, incorrectLogin.visibility)
    }

    @Test
    fun theIncorrectLoginNoticesResetOpensVkRestorePageForTheLoginAndBackReturnsToTheScreen() {
        val screen = openKit()
        val activity = screen.requireActivity()
        val view = screen.requireView()
        view.findViewById<EditText>(R.id.email_or_phone).setText("aida@example.com")
        view.findViewById<EditText>(R.id.vk_password).setText("wrong")
        view.findViewById<View>(R.id.continue_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val notice = view.findViewById<VkAuthIncorrectLoginView>(R.id.incorrect_login_view).message
        (notice.text as Spanned).getSpans(0, notice.text.length, ClickableSpan::class.java).single().onClick(notice)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is VkAuthBrowserFragment)
        val web = page!!.requireView().findViewById<WebView>(R.id.vk_browser_web_view)
        // The typed login goes URL-encoded into the restore page's query, with @ as %40, along
        // with the screen it came from.
        assertEquals(
            "https://id.vk.com/restore/?login=aida%40example.com&restore_nav=login_password_screen",
            shadowOf(web).lastLoadedUrl
        )

        // Back pops the web page, and the login screen is the content fragment again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is EnterLoginPasswordFragment)
    }

    @Test
    fun thePasswordsEyeShowsWhileTheFieldHasFocusAndRevealsThePassword() {
        val view = openKit().requireView()
        val frame = view.findViewById<VkAuthPasswordView>(R.id.password_container)
        val password = view.findViewById<EditText>(R.id.vk_password)
        password.setText("secret-1")
        // While another view has focus the eye stays hidden, even though the field has text.
        assertEquals(View.GONE, frame.passwordToggle.visibility)

        password.requestFocus()
        assertEquals(View.VISIBLE, frame.passwordToggle.visibility)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // Each click flips the toggle: checked removes the transformation so the text shows, and
        // the next click restores the password mask.
        frame.passwordToggle.performClick()
        assertTrue(frame.passwordToggle.isChecked)
        assertNull(password.transformationMethod)
        frame.passwordToggle.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        // Moving focus to the login field hides the eye again.
        view.findViewById<EditText>(R.id.email_or_phone).requestFocus()
        assertEquals(View.GONE, frame.passwordToggle.visibility)
    }

    @Test
    fun theKeyboardCompactsTheScreenAndItsHidingExpandsItAgain() {
        val view = openKit().requireView()
        val content = view.findViewById<View>(R.id.constraint_layout)
        val oauth = view.findViewById<View>(R.id.enter_login_password_oauth_container)
        // Sends a bottom system-window inset of px pixels to the content layout, as a keyboard
        // would; the test treats 600 as a shown keyboard and 0 as none.
        fun bottomInset(px: Int) = content.dispatchApplyWindowInsets(
            WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, px)).build().toWindowInsets()!!
        )
        assertEquals(View.VISIBLE, oauth.visibility)

        bottomInset(600)
        // While the inset is present the external sign-in buttons are gone, and they return when
        // it drops to zero.
        assertEquals(View.GONE, oauth.visibility)
        bottomInset(0)
        assertEquals(View.VISIBLE, oauth.visibility)
    }
}
