/*
 * Robolectric tests of the tracker debug sheet, reached from the debug screen with the main
 * navigation graph hosted in ComponentTestApp. openSheet points the app at a local BackendServer,
 * hosts the debug screen, presses its tracker button and waits until the sheet shows a steps line.
 * One test stores a Google account and inserts a walk of 1,234 steps into the Google Fit history
 * before opening the sheet; the other stores no account and expects zero steps. Both compare the
 * line with the label string plus TrackerTextFormatter's output, so the expected text follows the
 * app's formatting. tearDown closes the server.
 */
package ru.belmevo.tracker.presentation.debug

import android.accounts.Account
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import java.util.concurrent.TimeUnit
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.main.presentation.debug.publishLeakCanaryComponents
import ru.belmevo.services.ScreenTestApp
import tracker.TrackerTextFormatter

/**
 * The debug screen's tracker button opens the tracker's debug sheet, which reads today's values from Google Fit
 * for the signed-in Google account (here the steps of a walk recorded today).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerDebugScreenTest {

    /**
     * A new server for every test method; there is no setUp, so each test configures the app
     * through openSheet.
     */
    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @After
    fun tearDown() {
        // Run after every test, including the one that stores no Google account.
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    /**
     * Empty until the sheet's fragment and its steps text exist; orEmpty turns every missing step
     * into an empty string so idleUntil can poll it.
     */
    private fun steps() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<TrackerDebugFragment>()
        ?.firstOrNull()?.view?.findViewById<TextView>(R.id.textViewSteps)?.text?.toString().orEmpty()

    /** Opens the sheet from the debug menu as the app shows it, in the main graph (the sheet is in the tracker's graph). */
    private fun openSheet(): NavController {
        // Called inside openSheet, so each test reaches the backend only after any Google Fit data
        // it needs is already in place.
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)
        val navController = ScreenTestApp.host(R.navigation.debug_graph)
        // Replaces the hosted graph with the main graph started at the debug screen, so the
        // tracker graph that holds the sheet is reachable from it.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.debug_graph) }
        ScreenTestApp.idleUntil { ScreenTestApp.screen()?.view != null }
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonTrackerActivityDebug).performClick()
        // Waiting for a non-empty steps line means the sheet has finished its Google Fit read, in
        // both tests.
        ScreenTestApp.idleUntil { steps().isNotEmpty() }
        return navController
    }

    @Test
    fun theSheetShowsTodaysStepsFromGoogleFit() {
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // A raw step-count-delta source for the inserted walk.
        val source = DataSource.Builder().setAppPackageName("com.google.android.gms").setStreamName("walk")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build()
        // The walk starts three minutes ago and lasts 60,000 ms, so it ends two minutes ago and is
        // meant to fall within today's totals.
        val walkStart = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)
        // Inserted into the history for the same account stored in the sign-in store above, so the
        // sheet's read for that account finds these 1,234 steps.
        Fitness.getHistoryClient(app, account).insertData(DataSet.builder(source).add(DataPoint.builder(source)
            .setField(Field.FIELD_STEPS, 1234).setTimeInterval(walkStart, walkStart + 60_000, TimeUnit.MILLISECONDS).build()).build())

        val navController = openSheet()

        assertEquals(R.id.trackerDebugFragment, navController.currentDestination?.id)
        // The expected text is built from the same label string and formatter as the sheet, so
        // only the step count is under test: 1,234.
        assertEquals(app.getString(R.string.tracker_debug_steps) + " " + TrackerTextFormatter(app).formatSteps(1234, true), steps())
    }

    @Test
    fun withoutAGoogleAccountTheSheetShowsNoSteps() {
        // No account is stored here, so the sheet has no Google Fit data and is expected to show
        // zero steps.
        openSheet()
        assertEquals(app.getString(R.string.tracker_debug_steps) + " " + TrackerTextFormatter(app).formatSteps(0, true), steps())
    }
}
