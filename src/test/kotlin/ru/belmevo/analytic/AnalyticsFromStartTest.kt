package ru.belmevo.analytic

import android.content.Context
import backend.BackendServer
import backend.home.HomeHandler
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.AppStarter
import ru.belmevo.app.FromStart
import ru.belmevo.profile.presentation.loyalty.useSession

/**
 * J85 from the start: a returning signed-in user's start from the launcher (their city chosen before) shows the home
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
        FromStart.start(backend)
        val app = RuntimeEnvironment.getApplication()
        useSession(app, backend.newSession(false))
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
}
