package ru.belmevo.tracker.presentation

import android.accounts.Account
import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.tracker.presentation.galvetra.listing.GalveTraAdapter
import ru.belmevo.tracker.presentation.galvetra.listing.ListItem
import ui.core.NoOpPlayServicesGuard

/**
 * From the start: the tracker's links (belmevo://tracker, belmevo://tracker/challenge/<id>) opened from outside,
 * for a signed-in user (a session on the backend) with Google Fit on the device who has turned the tracker on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackerFromStartTest {

    /**
     * JUnit 4 builds a new test instance for every test method, so each test starts its own server
     * here and closes it in tearDown.
     */
    private val backend = BackendServer.start()
    /**
     * One backend session per test: useSession gives it to the app in setUp, and its access token
     * authorises the connect call in pastGoogleFit.
     */
    private val session = backend.newSession(false)
    /**
     * A getter, so every use asks Robolectric for the current application instead of keeping one
     * captured when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both calls use this test's backend; start runs before loadConfig, and both run before
        // the session and tracker settings are written below.
        FromStart.start(backend)
        FromStart.loadConfig(backend)
        // Shared across tests through the class, which is why tearDown sets it back to null after
        // each test.
        NoOpPlayServicesGuard.cachedAvailable = true
        // Registers a package under Google Fit's package name with the shadow package manager, so
        // package lookups for that app find it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        useSession(app, session)
        // setSkipNextOnboarding suspends, so runBlocking waits until the setting is stored before
        // any test opens a link.
        runBlocking { DeviceStart.component().trackerRepositoryProvider.get().setSkipNextOnboarding(true) }
    }

    @After
    fun tearDown() {
        // Reverses the true set in setUp, so a later test does not start with Play services
        // already reported as available.
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    /** The user has been through the Google Fit screen; with [connect], Google Fit access granted and the device connected. */
    private fun pastGoogleFit(connect: Boolean) {
        // The connect prompt counts as shown in every case; with connect false the method returns
        // here with no Google account and no device connected, which is the unconnected dashboard
        // that theDashboardListsTheChallenges expects.
        runBlocking { DeviceStart.component().trackerRepositoryProvider.get().markConnectTrackerShown() }
        if (!connect) return
        // An account holding both fitness read scopes, stored the same way the other tracker
        // screen tests store theirs.
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // Connects this device on the backend under the session's access token; the deviceId in
        // the body is whatever DeviceIdProvider2 reports for this app.
        backend.call("POST", "v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""", session.accessToken)
    }

    /**
     * Throws when no screen is shown, so call it only after a wait has shown that the screen
     * exists.
     */
    private fun view(main: MainActivity): View = FromStart.screen(main)!!.requireView()

    /**
     * Returns null at every missing step, which lets idleUntil poll it before the screen, its view
     * or the TextView exists.
     */
    private fun text(main: MainActivity, id: Int): String? = FromStart.screen(main)?.view?.findViewById<TextView>(id)?.text?.toString()

    /** The link leads to connecting Google Fit; once Google Fit grants access the dashboard opens. */
    @Test
    fun theTrackersLinkConnectsGoogleFitAndOpensTheDashboard() {
        // Without pastGoogleFit the tracker link is expected to land on the Google Fit connection
        // screen, not on the dashboard.
        val main = FromStart.open("belmevo://tracker", R.id.googleFitConnectionFragment)
        ScreenTestApp.idleUntil { text(main, R.id.textViewTitle) == "Connect Google Fit" }
        assertEquals("Connect Google Fit", text(main, R.id.textViewTitle))

        // Google Fit grants its scopes (the answer to the screen's permission request)
        FromStart.screen(main)!!.onActivityResult(1111, Activity.RESULT_OK, null)
        // The dashboard opens only after the simulated result, so this wait is what proves the
        // screen accepted the granted result.
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.trackerDashboardFragment }
        assertEquals(R.id.trackerDashboardFragment, main.nav().currentDestination?.id)
    }

    /** The dashboard lists the backend's challenges and offers to connect the tracker. */
    @Test
    fun theDashboardListsTheChallenges() {
        // The prompt is marked shown but nothing is connected, so the dashboard should show its
        // unconnected state.
        pastGoogleFit(connect = false)
        val main = FromStart.open("belmevo://tracker", R.id.trackerDashboardFragment)
        val challenges = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewChallenges) }
        // Waits on laid-out children, not on the adapter's count, because the assertions below
        // read getChildAt(0), which is null until a row has been laid out.
        ScreenTestApp.idleUntil { (challenges()?.childCount ?: 0) > 0 }

        assertEquals(View.VISIBLE, view(main).findViewById<View>(R.id.viewTrackerUnconnected).visibility)
        // Two challenges come from the backend; the first row's title is the one the challenge/101
        // link shows in aChallengesLinkOpensItToTakePart.
        assertEquals(2, challenges()!!.adapter!!.itemCount)
        assertEquals("10,000 steps for 7 days", challenges()!!.getChildAt(0).findViewById<TextView>(R.id.textViewTitle).text.toString())
    }

    /** A challenge's link opens it, and taking part shows it as taken part in. */
    @Test
    fun aChallengesLinkOpensItToTakePart() {
        pastGoogleFit(connect = true)
        // The last path segment, 101, is the challenge id, and the expected destination is the
        // challenge screen itself.
        val main = FromStart.open("belmevo://tracker/challenge/101", R.id.challengeFragment)
        ScreenTestApp.idleUntil { text(main, R.id.textViewTitle) == "10,000 steps for 7 days" }
        assertEquals("10,000 steps for 7 days", text(main, R.id.textViewTitle))

        view(main).findViewById<View>(R.id.buttonPossibleActionTry).performClick()
        // Also stops if navigation leaves the challenge screen, so a wrong turn fails on the
        // assertion below instead of being polled until idleUntil gives up.
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id != R.id.challengeFragment ||
            view(main).findViewById<View>(R.id.buttonPossibleActionFinish)?.visibility == View.VISIBLE }
        assertEquals(R.id.challengeFragment, main.nav().currentDestination?.id)
        assertEquals(View.VISIBLE, view(main).findViewById<View>(R.id.buttonPossibleActionFinish).visibility)
        assertEquals(View.VISIBLE, view(main).findViewById<View>(R.id.badgeViewParticipatingStatus).visibility)
    }

    /** The connected dashboard's daily challenge opens the bonus history: the month's days, in whole weeks. */
    @Test
    fun theDailyChallengeOpensTheMonthsBonuses() {
        pastGoogleFit(connect = true)
        val main = FromStart.open("belmevo://tracker", R.id.trackerDashboardFragment)
        ScreenTestApp.idleUntil { FromStart.screen(main)?.view?.findViewById<View>(R.id.viewTrackerConnected)?.visibility == View.VISIBLE }
        view(main).findViewById<View>(R.id.viewRegularChallenge).performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.galveTraFragment }

        val adapter = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? GalveTraAdapter }
        // The 1st of this month moved back to a Monday, or kept if it already is one: a month that
        // starts on a Thursday gives the Monday three days before it.
        val monday = LocalDate.now().withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // the week-day header, then the days from the Monday of the month's first week
        ScreenTestApp.idleUntil { (adapter()?.items?.getOrNull(7) as? ListItem.CellItem)?.galveTraItem?.date == monday }
        // Index 7 is the first day cell because indexes 0 to 6 hold the seven week-day header
        // items.
        assertEquals(monday, (adapter()!!.items[7] as ListItem.CellItem).galveTraItem.date)
    }
}
