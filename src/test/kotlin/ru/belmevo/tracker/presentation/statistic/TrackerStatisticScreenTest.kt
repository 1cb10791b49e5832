package ru.belmevo.tracker.presentation.statistic

import android.accounts.Account
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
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
import tracker.TrackerTextFormatter
import ui.core.NoOpPlayServicesGuard

/**
 * The connected dashboard's day activity opens the statistics; the week tab shows the average steps the backend
 * counts for this week (v1/tracker/statistic/period), and its back button the previous week's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerStatisticScreenTest {

    /**
     * Created with the test instance, so each test method gets its own server because JUnit builds
     * a new instance per method; tearDown closes it.
     */
    private val backend = BackendServer.start()
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        // Every request the app makes in this test goes to this test's server.
        app.useBackend(backend.baseUrl())
        // A static flag, so it outlives the test; tearDown sets it back to null so later tests
        // don't inherit the forced value.
        NoOpPlayServicesGuard.cachedAvailable = true
        // Registers the package in Robolectric's package manager, so a check for whether that app
        // is installed finds it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        // Written straight into the profile preferences, so no sign-in flow has to run; apply()
        // makes the value readable at once.
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // runBlocking because the repository call suspends; it has finished before the graph is
        // hosted.
        runBlocking { app.component.trackerRepositoryProvider.get().setSkipNextOnboarding(true) }
        // a connected tracker: Google Fit access granted (as a sign-in stores it), the device connected on the backend
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // Connects the device on the backend by a raw HTTP call outside the app's own client, with
        // the id DeviceIdProvider2 gives for this app context.
        val connection = java.net.URL(backend.baseUrl() + "v1/tracker/connect/").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""".toByteArray()) }
        // Reading the response makes the request complete before setUp returns; an error status
        // makes getInputStream throw, which fails setUp.
        connection.inputStream.use { it.readBytes() }
    }

    @After
    fun tearDown() {
        // Undoes the static flag set in setUp.
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    @Test
    fun theWeekTabShowsThisWeeksAverageAndGoesBackAWeek() {
        // Hosts the tracker graph; with the state prepared in setUp, the test expects it to settle
        // on the dashboard.
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        // Both conditions are needed: the dashboard can be current before its connected layout is
        // visible, and tapping earlier would miss the day activity.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment &&
            ScreenTestApp.screen()?.view?.findViewById<View>(R.id.viewTrackerConnected)?.visibility == View.VISIBLE }
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.viewDayActivity).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.statisticFragment }

        // Lambdas, not values: the tab fragment tagged "f0" and its text are looked up again on
        // each poll, since the tab may not exist yet when first asked.
        val weekTab = { ScreenTestApp.screen()?.childFragmentManager?.findFragmentByTag("f0")?.view }
        val steps = { weekTab()?.findViewById<TextView>(R.id.textViewSteps)?.text?.toString() }
        // previousOrSame keeps a Monday as it is and otherwise steps back, e.g. a Wednesday gives
        // the Monday two days earlier.
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // Compares formatted strings, so the tab must show the backend's average in exactly the
        // formatter's form.
        ScreenTestApp.idleUntil { steps() == averageSteps(monday) }

        weekTab()!!.findViewById<View>(R.id.imageButtonPeriodBack).performClick()
        // The back button changes the period in place; the expected text is recomputed for the
        // Monday seven days earlier.
        ScreenTestApp.idleUntil { steps() == averageSteps(monday.minusWeeks(1)) }
        // Paging back must not navigate away from the statistics destination.
        assertEquals(R.id.statisticFragment, navController.currentDestination?.id)
    }

    /** The week's average steps as the backend counts them, as the tab writes them. */
    private fun averageSteps(monday: LocalDate): String {
        // The start date is the Monday at midnight with a Z offset, built from LocalDate's ISO
        // text, and the period is WEEK.
        val answer = java.net.URL(backend.baseUrl() + "v1/tracker/statistic/period?startDate=${monday}T00:00Z&period=WEEK")
            .openConnection().getInputStream().use { it.readBytes().decodeToString() }
        // Reads data.averageSteps as a Long; if the field is absent, the element is null and
        // asLong throws.
        val average = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")["averageSteps"].asLong
        // Formatting with the app's own TrackerTextFormatter keeps the expected text in the same
        // form the tab uses.
        return TrackerTextFormatter(app).formatSteps(average, false)
    }
}
