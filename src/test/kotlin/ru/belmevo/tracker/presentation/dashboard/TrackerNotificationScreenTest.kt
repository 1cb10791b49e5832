/*
 * Robolectric test that a completed challenge reaches the user as a notification sheet on the
 * tracker dashboard. setUp points ComponentTestApp at a local BackendServer, makes Google Fit
 * installed and available, sets the signed-in flag, skips onboarding, stores a Google account,
 * then connects the device, joins challenge 101 and posts a day of 10,500 steps. The test waits
 * for the graph to reach the notification sheet, checks its congratulation text, and follows the
 * sheet's button to the challenge screen. tearDown resets the shared flag and closes the server.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.accounts.Account
import android.content.pm.PackageInfo
import android.widget.TextView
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
import ru.belmevo.tracker.presentation.dashboard.notifications.NotificationDialogFragment
import ui.core.NoOpPlayServicesGuard

/**
 * A walk that completes a challenge taken part in makes a notification on the backend (v1/tracker/notifications);
 * the dashboard shows it in its sheet, whose button opens the challenge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerNotificationScreenTest {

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
        backend.call("POST", "v1/tracker/connect/", """{"deviceId":"$deviceId"}""")
        // The device is connected first and the challenge joined before the steps are posted, so
        // the backend can count them for challenge 101.
        backend.call("POST", "v2/tracker/challenge/101/participate", "{}")
        // 10,500 steps, more than the 10,000-step goal in challenge 101's title, so the backend is
        // expected to have a completed-challenge notification.
        backend.call("POST", "v1/tracker/statistic/", """{"deviceId":"$deviceId","params":[{"steps":10500,"distance":7600.0,"calories":380.0,"moveMinutes":95}]}""")
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    @Test
    fun theCompletedChallengesNotificationLeadsToIt() {
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        // No click is needed: with a pending notification, hosting the graph alone is expected to
        // reach the sheet.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.notificationDialogFragment }
        // The sheet is looked up among the fragments of the manager holding the current screen;
        // single() throws if there is none or more than one.
        val sheet = ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<NotificationDialogFragment>().single()
        // Waits for any label text first, so the exact-text assertion below fails on wrong text
        // rather than on text not loaded yet.
        ScreenTestApp.idleUntil { sheet.dialog?.findViewById<TextView>(R.id.textViewLabel)?.text?.isNotEmpty() == true }
        assertEquals("Congratulations, you reached the goal of 10,000 steps for 7 days!",
            sheet.requireDialog().findViewById<TextView>(R.id.textViewLabel).text.toString())

        // The sheet's challenge button is expected to navigate to the challenge screen for the
        // completed challenge.
        sheet.requireDialog().findViewById<android.view.View>(R.id.buttonChallenge).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.challengeFragment }
        assertEquals(R.id.challengeFragment, navController.currentDestination?.id)
    }
}
