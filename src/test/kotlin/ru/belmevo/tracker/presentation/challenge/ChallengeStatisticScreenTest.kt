/*
 * Robolectric test that a challenge's progress block opens its statistics dialog with the day
 * values the backend counted. setUp points ComponentTestApp at a local BackendServer, makes Google
 * Fit installed and available, sets the signed-in flag, skips onboarding, stores a Google account,
 * then connects the device, joins challenge 101 and posts a day of 4,200 steps, in that order. The
 * test goes from the dashboard through the first challenge to the dialog and checks today's point
 * on the graph. tearDown resets the shared flag and closes the server.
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
import java.time.LocalDate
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
import ru.belmevo.tracker.presentation.challenge.statistic.ChallengeStatisticDialogFragment
import ru.belmevo.tracker.presentation.view.ChallengeStatisticGraphView
import ui.core.NoOpPlayServicesGuard

/**
 * A challenge taken part in, with today's steps posted to the backend, opens its statistics from its progress
 * block: the days' values the backend counted for it (v1/tracker/challenge/{id}/statistic), today's steps among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ChallengeStatisticScreenTest {

    /**
     * A new server for every test method, closed in tearDown.
     */
    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        NoOpPlayServicesGuard.cachedAvailable = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        runBlocking { app.component.trackerRepositoryProvider.get().setSkipNextOnboarding(true) }
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // Read once so the connect call and the statistic post name the same device.
        val deviceId = device.id.DeviceIdProvider2(app).deviceId
        post("v1/tracker/connect/", """{"deviceId":"$deviceId"}""")
        // the 10,000-steps challenge taken part in, and a walk of 4,200 steps posted since
        post("v2/tracker/challenge/101/participate", "{}")
        // One entry of 4,200 steps, the value the graph must show for today; the distance,
        // calories and moveMinutes fields are not asserted.
        post("v1/tracker/statistic/", """{"deviceId":"$deviceId","params":[{"steps":4200,"distance":3100.0,"calories":150.0,"moveMinutes":40}]}""")
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    @Test
    fun theProgressBlockOpensTheDaysCountedForTheChallenge() {
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment }
        val challenges = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewChallenges) }
        ScreenTestApp.idleUntil { (challenges()?.adapter?.itemCount ?: 0) > 0 }
        // Measured and laid out at a fixed size so the list creates its row views before
        // getChildAt(0) is clicked.
        challenges()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        challenges()!!.layout(0, 0, 1080, 1920)
        challenges()!!.getChildAt(0).performClick()
        // Waits for both the challenge screen and a visible Finish button, which shows the
        // participation from setUp has loaded before the statistic link is used.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.challengeFragment &&
            ScreenTestApp.screen()?.view?.findViewById<View>(R.id.buttonPossibleActionFinish)?.visibility == View.VISIBLE }

        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.textViewStatistic).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.challengeStatisticDialogFragment }
        // The dialog is looked up among the fragments of the manager that holds the current
        // screen; single() throws if there is none or more than one.
        val dialog = ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<ChallengeStatisticDialogFragment>().single()
        val title = { dialog.dialog?.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
        // Waiting for the title gives the dialog time to bind its view before the graph's points
        // are read.
        ScreenTestApp.idleUntil { title() == "Statistics, steps" }

        val graph = dialog.requireDialog().findViewById<ChallengeStatisticGraphView>(R.id.statisticGraphView)
        // single() picks today's point and throws if today has none or several; 4200 is the step
        // count posted in setUp.
        assertEquals(4200L, graph.dataPoints.single { it.date == LocalDate.now() }.valueLong)
    }

    /**
     * Discards the response body; the setup calls only need their side effects on the server.
     */
    private fun post(path: String, body: String) {
        backend.call("POST", path, body)
    }
}
