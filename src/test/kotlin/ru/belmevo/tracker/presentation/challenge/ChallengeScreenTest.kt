/*
 * Robolectric test of joining a challenge from the tracker dashboard, with the tracker graph
 * hosted in ComponentTestApp against a local BackendServer. setUp points the app at the server,
 * makes Google Fit installed and available, sets the profile's signed-in flag, skips onboarding
 * and the connect prompt, stores a Google account and connects the device on the backend. The test
 * clicks the first listed challenge, presses Try and checks the screen, then reads the challenge
 * back from the server with a plain GET to confirm the participation was stored there. tearDown
 * resets the shared flag and closes the server.
 */
package ru.belmevo.tracker.presentation.challenge

import android.accounts.Account
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ui.core.NoOpPlayServicesGuard

/**
 * With a connected tracker, a challenge opened from the dashboard is taken part in on the backend
 * (v2/tracker/challenge/{id}/participate): the screen then shows it as taken part in, with "finish" offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ChallengeScreenTest {

    /**
     * A new server for every test method, since JUnit 4 creates a new instance per test; tearDown
     * closes it.
     */
    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        // Runs first, so the app's tracker and profile code reach this test's server from the
        // start.
        app.useBackend(backend.baseUrl())
        NoOpPlayServicesGuard.cachedAvailable = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        // Sets the signed-in flag directly in the profile preferences instead of going through a
        // sign-in screen.
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        val settings = app.component.trackerRepositoryProvider.get()
        runBlocking {
            settings.setSkipNextOnboarding(true)
            settings.markConnectTrackerShown()
        }
        // Google Fit access granted, and the device connected on the backend
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        // as a sign-in stores it (the library keeps the account in a process-wide store)
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // Sent through the post helper below, which passes no access token argument, unlike the
        // session-based call in TrackerFromStartTest.
        post("v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""")
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    @Test
    fun takingPartInAChallengeFromTheDashboard() {
        // Hosts only the tracker graph; for this onboarded, connected user its start is expected
        // to lead to the dashboard.
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment }
        val challenges = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewChallenges) }
        // Waits on the adapter's count; rows exist only after the measure and layout below.
        ScreenTestApp.idleUntil { (challenges()?.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out at a fixed 1080 by 1920 so it creates its row views;
        // until then getChildAt(0) is null and there is nothing to click.
        challenges()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        challenges()!!.layout(0, 0, 1080, 1920)
        // The first row is expected to be challenge 101, whose title and stored status are checked
        // below.
        challenges()!!.getChildAt(0).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.challengeFragment }

        val title = { ScreenTestApp.screen()?.view?.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
        ScreenTestApp.idleUntil { title() == "10,000 steps for 7 days" }
        val view = ScreenTestApp.screen()!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonPossibleActionTry).visibility)

        view.findViewById<View>(R.id.buttonPossibleActionTry).performClick()
        // Waits for Finish rather than for a fixed time, since the screen updates only after its
        // participate request returns.
        ScreenTestApp.idleUntil { view.findViewById<View>(R.id.buttonPossibleActionFinish).visibility == View.VISIBLE }

        assertEquals(View.GONE, view.findViewById<View>(R.id.buttonPossibleActionTry).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.badgeViewParticipatingStatus).visibility)
        assertEquals(R.id.challengeFragment, navController.currentDestination?.id)
        // the backend keeps the participation
        assertEquals("PARTICIPATING", com.google.gson.JsonParser.parseString(get("v2/tracker/challenge/101")).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("challenge")["participatingStatus"].asString)
    }

    /**
     * Returns the server's response body; the calls here rely on the helper's defaults for
     * everything beyond method, path and body.
     */
    private fun post(path: String, body: String): String = backend.call("POST", path, body)

    /**
     * A bare GET through java.net.URL, outside the backend helper, reading the challenge as the
     * server now stores it; the whole body is read and decoded as UTF-8.
     */
    private fun get(path: String): String =
        java.net.URL(backend.baseUrl() + path).openConnection().getInputStream().use { it.readBytes().decodeToString() }
}
