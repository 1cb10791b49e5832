/*
 * Hosts the locale graph under Robolectric, waits for SelectLocaleFragment and its two adapter
 * items, lays the list out by hand, and reads each row's label and check-mark visibility. It then
 * taps the checked row and confirms that navigation stays on selectLocaleFragment.
 */
package ru.belmevo.locale.presentation.selectlocale

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/**
 * From the settings: the locale graph's deep link opens the language list (screen and view model from the app's
 * component) with the current language checked; picking it again keeps the language and the screen (no restart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SelectLocaleScreenTest {

    @Test
    fun theCurrentLanguageIsCheckedAndPickingItChangesNothing() {
        val navController = ScreenTestApp.host(R.navigation.locale_graph)
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SelectLocaleFragment)?.view != null }
        val list = ScreenTestApp.screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // itemCount counts the adapter's data; the rows themselves appear only after the layout
        // below.
        ScreenTestApp.idleUntil { list.adapter?.itemCount == 2 }
        // The explicit measure and layout at a fixed 1080x1920 make the RecyclerView bind its
        // rows, so childCount read right after is not zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val shown = rows.map {
            it.findViewById<TextView>(R.id.textViewLocale).text.toString() to
                (it.findViewById<View>(R.id.imageViewCheck).visibility == View.VISIBLE)
        }
        // Kazakh comes first and is the only checked row.
        assertEquals(listOf("Kazakh" to true, "Russian" to false), shown)

        rows.first().performClick()
        // Runs the work the click posted before the destination is read, so any navigation it
        // caused would show up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.selectLocaleFragment, navController.currentDestination?.id)
    }
}
