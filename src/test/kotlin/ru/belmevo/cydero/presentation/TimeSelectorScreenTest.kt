/*
 * Opens the time selector straight from the gift-card graph, passing a preset time of 10:45 and an
 * earliest time of 10:30 as arguments. It then checks that the pickers start at the preset time
 * with their minimums taken from the earliest time, and that apply posts the chosen LocalTime. The
 * result is caught by a fragment result listener registered on the host's child fragment manager
 * under "time_selector_request_key". That listener is in place before the graph is set.
 */
package ru.belmevo.cydero.presentation

import android.os.Bundle
import android.widget.NumberPicker
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.di5.ComponentTestApp
import java.time.LocalTime
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The delivery time of an electronic gift card: the sheet opens on the preset time within the earliest allowed
 * one, and apply hands the time back under "time_selector_request_key".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TimeSelectorScreenTest {

    @Test
    fun appliedTimeGoesBackToTheGiftCard() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup() creates the activity, so the theme is in place when the sheet
        // inflates its views.
        controller.get().setTheme(R.style.SmUiAppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        var applied: LocalTime? = null
        // The activity is the lifecycle owner, so the listener stays active while the activity is
        // started.
        host.childFragmentManager.setFragmentResultListener("time_selector_request_key", activity) { _, bundle: Bundle ->
            applied = bundle.getSerializable("selected_time") as LocalTime
        }
        host.navController.apply {
            // Overriding the start destination opens the graph directly on the selector, with no
            // gift-card form before it.
            val graph = navInflater.inflate(R.navigation.egc_graph).apply { setStartDestination(R.id.timeSelectorFragment) }
            // These are the start arguments: hour and minute of the preset time, and of the
            // earliest allowed time.
            setGraph(graph, bundleOf("selectedHours" to 10, "selectedMinutes" to 45, "minHours" to 10, "minMinutes" to 30))
        }
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<TimeSelectorFragment>().firstOrNull()?.view
        // The minute picker shows 45 only once the arguments have been applied, so the checks
        // below wait for that.
        ScreenTestApp.idleUntil { sheet()?.findViewById<NumberPicker>(R.id.numberPickerMinutes)?.value == 45 }
        val hours = sheet()!!.findViewById<NumberPicker>(R.id.numberPickerHours)
        assertEquals(10, hours.minValue)
        // Both minimums come from minHours 10 and minMinutes 30.
        assertEquals(30, sheet()!!.findViewById<NumberPicker>(R.id.numberPickerMinutes).minValue)

        sheet()!!.findViewById<View>(R.id.buttonApply).performClick()
        // The result arrives through the fragment result API after the click, so the test waits
        // for it.
        ScreenTestApp.idleUntil { applied != null }
        assertEquals(LocalTime.of(10, 45), applied)
    }
}
