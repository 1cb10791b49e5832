package ru.belmevo.analytic

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.home.HomeHandler
import backend.profile.ProfileHandler
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.AppStarter
import ru.belmevo.app.FromStart
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.profile.presentation.loyalty.storeSession

/**
 * From the start: a returning signed-in user's start from the launcher (their city chosen before) shows the home
 * feed, whose page view reaches the backend's analytics (POST v1/analytics/event) with the feed's link.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsFromStartTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun events(): List<JsonObject> = backend.part(HomeHandler::class.java).events.let { synchronized(it) { it.toList() } }

    @Test
    fun theHomeFeedShownAtTheStartReachesTheBackendAsAPageView() {
        // signed in at an earlier start: the session is kept from before the Application is created
        storeSession(backend.newSession(false))
        FromStart.start(backend)
        val app = RuntimeEnvironment.getApplication()
        chooseCity(app)
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit().putBoolean("locale_select_locale_on_start", true).commit()
        app.getSharedPreferences("pref_user_independent_file", Context.MODE_PRIVATE).edit().putBoolean("profile_is_sign_in_shown", true).commit()
        val starter = AppStarter(backend, log = {})
        val pageView = { events().firstOrNull { it.getAsJsonObject("data")?.getAsJsonObject("location")?.get("customDeepLink")?.asString == "belmevo://main" } }
        starter.run(starter.launchIntent(), Duration.ofSeconds(40)) { pageView() != null }

        val event = pageView()
        assertNotNull("${starter.shown}: ${events()}", event)
        assertEquals("pg_page_view", event!!.get("type").asString)
        assertEquals(true, event.getAsJsonObject("data").getAsJsonObject("user").get("isAuthorized").asBoolean)
    }

    /** Runs the app (its main looper and clock) until [done], for up to 30 s. */
    private fun follow(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (!done() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * As a new user meets it, under the manifest's Application: the first start from the launcher shows the
     * sign-in, where the user signs in by the SMS code and leaves at the city choice that follows; at the next start
     * from the launcher the home feed's page view reaches the backend. The app sends an event only with its city, which
     * the first start stored from the anonymous profile (v1/auth/anonym).
     */
    @Test
    fun aUserSignedInAtTheFirstStartIsTrackedAtTheNext() {
        // the first start's language choice, as the device keeps it before the Application is made (AppStarter stores the endpoint)
        val preferences = RuntimeEnvironment.getTempDirectory().createIfNotExists("kz.belmevo.android.app-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        File(preferences, "locale_preferences.xml").writeText("<map><boolean name=\"locale_select_locale_on_start\" value=\"true\" /></map>")
        ProfileHandler.lastIssuedCode = null
        val starter = AppStarter(backend, log = {})
        val screen = { (starter.current as? MainActivity)?.getNavHostFragment()?.childFragmentManager?.primaryNavigationFragment?.view }
        starter.run(starter.launchIntent()) { starter.navController?.currentDestination?.id == R.id.signInFragment && screen() != null }
        screen()!!.findViewById<EditText>(R.id.editTextPhone).setText("7011234567")
        screen()!!.findViewById<View>(R.id.buttonContinue).performClick()
        follow { ProfileHandler.lastIssuedCode != null && screen()?.findViewById<TextView>(R.id.textViewTimer)?.text?.isNotEmpty() == true }
        screen()!!.findViewById<EditText>(R.id.pinCodeEditText).setText(ProfileHandler.lastIssuedCode)
        val signedIn = { backend.sessions.values.any { !it.guest && it.state["phone"] == "77011234567" } }
        // the start flow's city choice follows; the user leaves the app there
        follow { signedIn() && starter.navController?.currentDestination?.id == R.id.selectCityFragment }

        val before = events().size
        val pageView = { events().drop(before).firstOrNull { it.getAsJsonObject("data")?.getAsJsonObject("location")?.get("customDeepLink")?.asString == "belmevo://main" } }
        starter.run(starter.launchIntent()) { pageView() != null }
        assertEquals("${starter.shown}: ${events()}", true, pageView()?.getAsJsonObject("data")?.getAsJsonObject("user")?.get("isAuthorized")?.asBoolean)
    }
}
