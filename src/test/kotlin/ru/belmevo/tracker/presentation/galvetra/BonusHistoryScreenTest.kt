/*
 * Robolectric test of the bonus history screen reached from the connected tracker dashboard. setUp
 * points ComponentTestApp at a local BackendServer, makes Google Fit installed and available, sets
 * the signed-in flag, skips onboarding and the connect prompt, stores a Google account and
 * connects the device. The test opens the history, checks that the grid holds the seven week-day
 * header items plus every day of the month's whole weeks, then picks the previous month in the
 * month picker and checks the grid again for that month. weekStart and days compute the expected
 * first cell and the day count.
 */
package ru.belmevo.tracker.presentation.galvetra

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
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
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
import ru.belmevo.tracker.presentation.galvetra.listing.GalveTraAdapter
import ru.belmevo.tracker.presentation.galvetra.listing.ListItem
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment
import ui.core.NoOpPlayServicesGuard

/**
 * The dashboard's daily challenge opens the bonus history, which shows the month's days (whole weeks) from the
 * backend's history; the month picker's choice asks the backend for that month's days instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BonusHistoryScreenTest {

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
        val settings = app.component.trackerRepositoryProvider.get()
        runBlocking {
            settings.setSkipNextOnboarding(true)
            settings.markConnectTrackerShown()
        }
        // a connected tracker: Google Fit access granted (as a sign-in stores it), the device connected on the backend
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // Connects the device on the backend, so the dashboard is expected to show its connected
        // block with the daily challenge.
        backend.call("POST", "v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""")
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    @Test
    fun theDailyChallengeOpensTheMonthsBonusesAndTheMonthPickedLoadsItsOwn() {
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        // Waits for both the dashboard and its connected block, because viewRegularChallenge is
        // clicked next.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment &&
            ScreenTestApp.screen()?.view?.findViewById<View>(R.id.viewTrackerConnected)?.visibility == View.VISIBLE }
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.viewRegularChallenge).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.galveTraFragment }

        val thisMonth = LocalDate.now()
        val adapter = { ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? GalveTraAdapter }
        // Waits until the first day cell is the Monday of this month's first week, which shows
        // this month's data has loaded.
        ScreenTestApp.idleUntil { firstDay(adapter()) == weekStart(thisMonth) }
        // Example: a 31-day month starting on a Wednesday and ending on a Friday runs from the
        // Monday two days before the 1st to the Sunday two days after the 31st, 2 + 31 + 2 = 35
        // days, so the adapter holds 7 + 35 = 42 items.
        assertEquals(7 + days(thisMonth), adapter()!!.itemCount)

        // the month picker: the previous month chosen and applied
        ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.buttonSelectedMonth).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.monthPickerFragment }
        val picker = ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<MonthPickerFragment>().single()
        val lastMonth = thisMonth.minusMonths(1)
        // Sets the picker's selection through its view model instead of scrolling its controls,
        // and uses the 1st so the chosen date exists in every month.
        picker.viewModel.setSelectedDate(lastMonth.withDayOfMonth(1))
        picker.requireDialog().findViewById<View>(R.id.buttonApply).performClick()
        // Waits until the first cell moves to the previous month's starting Monday, which shows
        // the screen loaded that month's days.
        ScreenTestApp.idleUntil { firstDay(adapter()) == weekStart(lastMonth) }

        assertEquals(R.id.galveTraFragment, navController.currentDestination?.id)
        // The previous month is counted in whole weeks too, so its size can differ from this
        // month's, for example 35 against 42.
        assertEquals(7 + days(lastMonth), adapter()!!.itemCount)
        val month = ScreenTestApp.screen()!!.requireView().findViewById<TextView>(R.id.buttonSelectedMonth).text.toString()
        // Only the year is checked in the month button's text, since the month's wording depends
        // on the app's formatting.
        assertEquals(true, month.contains(lastMonth.year.toString()))
    }

    /**
     * Null until the adapter exists and holds a day cell at index 7, the first position after the
     * seven week-day header items.
     */
    private fun firstDay(adapter: GalveTraAdapter?) = (adapter?.items?.getOrNull(7) as? ListItem.CellItem)?.galveTraItem?.date

    /** The Monday on or before the month's first day. */
    private fun weekStart(date: LocalDate) = date.with(TemporalAdjusters.firstDayOfMonth()).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    /** The days of the month's whole weeks. */
    private fun days(date: LocalDate) = ChronoUnit.DAYS.between(weekStart(date),
        date.with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))).toInt() + 1
}
