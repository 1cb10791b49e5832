package ru.belmevo.main.presentation.debug

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendServer
import java.security.Permission
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.belmevo.app.AppStarter
import ru.belmevo.app.FromStart
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.splash.SplashFragment
import ru.belmevo.services.ScreenTestApp

/** Starts a returning user's app from the launcher on [endpoint] and taps the splash's debug button (a debug build's). */
fun debugMenuFromTheSplash(backend: BackendServer, endpoint: String = backend.baseUrl()): MainActivity {
    // the app's own settings first (AppStarter), as a device keeps them from before the start
    val starter = AppStarter(backend, log = {})
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("pref_custom_endpoint", Context.MODE_PRIVATE).edit().putString("key_custom_endpoint", endpoint).commit()
    app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit().putBoolean("locale_select_locale_on_start", true).commit()
    val debugButton = {
        ((starter.current as? MainActivity)?.let(FromStart::screen) as? SplashFragment)?.view
            ?.findViewById<View>(R.id.buttonDebug)?.takeIf { it.visibility == View.VISIBLE }
    }
    starter.run(starter.launchIntent(), Duration.ofSeconds(40)) { debugButton() != null }
    assertNotNull("the splash's debug button: ${starter.shown}", debugButton())
    debugButton()!!.performClick()
    val main = starter.current as MainActivity
    ScreenTestApp.idleUntil { FromStart.screen(main) is DebugFragment && FromStart.screen(main)?.view != null }
    return main
}

/**
 * From the start: the manifest's Application and launcher; the splash of this debug build shows its debug
 * button, which opens the debug menu.
 */
@RunWith(RobolectricTestRunner::class)
class DebugFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    private fun debugMenu(endpoint: String = backend.baseUrl()) = debugMenuFromTheSplash(backend, endpoint)

    private fun view(main: MainActivity): View = FromStart.screen(main)!!.requireView()

    /** Runs [block] with the process's exit refused; the status the app exits with, or null. */
    private fun exitStatus(block: () -> Unit): Int? {
        class Exit(val status: Int) : SecurityException()
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkPermission(perm: Permission, context: Any?) = Unit
            override fun checkExit(status: Int) { throw Exit(status) }
        })
        return try {
            block()
            null
        } catch (e: Throwable) {
            generateSequence(e) { it.cause }.filterIsInstance<Exit>().firstOrNull()?.status ?: throw e
        } finally {
            System.setSecurityManager(before)
        }
    }

    /**
     * The splash can't reach the custom endpoint; the menu shows it, and another one applied is stored and the app
     * starts anew.
     */
    @Test
    fun theSplashsDebugButtonSwitchesTheBackendToAnotherCustomEndpoint() {
        val main = debugMenu(endpoint = "http://127.0.0.1:9/api/")
        ScreenTestApp.idleUntil { view(main).findViewById<RadioButton>(R.id.radioButtonCustomEndpoint).isChecked }
        assertEquals("http://127.0.0.1:9/api/", view(main).findViewById<TextView>(R.id.editTextCustomEndpoint).text.toString())

        view(main).findViewById<TextView>(R.id.editTextCustomEndpoint).text = backend.baseUrl() + "api/"
        val status = exitStatus {
            view(main).findViewById<View>(R.id.buttonApplyEnvironment).performClick()
            ScreenTestApp.idleUntil { false }
        }

        assertEquals(0, status)
        assertEquals(backend.baseUrl() + "api/", app.getSharedPreferences("pref_custom_endpoint", Context.MODE_PRIVATE)
            .getString("key_custom_endpoint", null))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** The menu's push command test posts the full test push with its copy, share and remind-later commands. */
    @Test
    fun theDebugMenusPushCommandTestPostsThePushWithItsCommands() {
        val main = debugMenu()
        view(main).findViewById<View>(R.id.buttonTestPushCommand).performClick()
        ScreenTestApp.idleUntil { FromStart.screen(main) is PushCommandTestFragment && FromStart.screen(main)?.view != null }
        view(main).findViewById<View>(R.id.buttonTestFullPush).performClick()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val push = { notifications.allNotifications.lastOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "\u041a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440" } }
        ScreenTestApp.idleUntil { push() != null }
        assertEquals(3, push()!!.actions.size)
    }
}
