/*
 * Runs the same tag edits as SyriVoScreenTest, but reaches the screen from the splash under the
 * lazily created manifest Application. The list is read back from the RecyclerView's laid-out
 * rows. The modified-tags switch empties it, reset refills it with the backend's three tags, and
 * deleting the second row leaves two.
 */
package ru.belmevo.analytic.presentation.syrivo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.FromStart
import ru.belmevo.main.presentation.debug.debugMenuFromTheSplash
import ru.belmevo.services.ScreenTestApp

/** From the start: the launcher's splash, its debug button, the debug menu's analytics tags. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyriVoFromStartTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /** The tags are the backend's; with the modified tags on, reset to them, one deleted goes. */
    @Test
    fun theDebugMenusAnalyticsTagsAreTheBackendsAndOneIsDeleted() {
        val main = debugMenuFromTheSplash(backend)
        // Looked up again on each call, because the shown screen changes from the debug menu to
        // SyriVoFragment after the click.
        fun view(): View = FromStart.screen(main)!!.requireView()
        view().findViewById<View>(R.id.buttonSyriVo).performClick()
        val list = { (FromStart.screen(main) as? SyriVoFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Reads only the rows the RecyclerView has laid out as children. Gives an empty list while
        // the shown screen is not SyriVoFragment or has no view yet.
        val tags = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.textViewTag).text.toString() } }.orEmpty() }
        ScreenTestApp.idleUntil { tags().size == 3 }
        assertEquals(listOf("new_customer", "runner", "club_pro"), tags())

        view().findViewById<View>(R.id.switchUseCustomValues).performClick()
        // Turning on the modified values first leaves the list empty until reset fills it.
        ScreenTestApp.idleUntil { tags().isEmpty() }
        view().findViewById<View>(R.id.buttonReset).performClick()
        ScreenTestApp.idleUntil { tags().size == 3 }
        // Child index 1 is the second laid-out row, runner.
        list()!!.getChildAt(1).findViewById<View>(R.id.imageViewDelete).performClick()
        ScreenTestApp.idleUntil { tags().size == 2 }
        assertEquals(listOf("new_customer", "club_pro"), tags())
    }
}
