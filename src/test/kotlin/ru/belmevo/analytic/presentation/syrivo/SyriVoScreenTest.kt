/*
 * Hosts the debug graph directly in the component test app, opens the tags screen, and drives it
 * through its buttons while reading the list back from the RecyclerView rows. After a tag is added
 * through the bottom sheet, the test checks both the shown rows and what the component's tags
 * helper returns. This way the edited list is confirmed in the helper as well as on screen.
 */
package ru.belmevo.analytic.presentation.syrivo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.analytic.presentation.syrivo.edittag.EditNorvaBexTagBottomSheetFragment
import ru.belmevo.main.presentation.debug.publishLeakCanaryComponents
import ru.belmevo.services.ScreenTestApp

/**
 * The debug menu's analytics tags screen lists the Norvabex tags from the backend (v1/analytics/tags); with the
 * modified tags switched on, the tester resets them to the backend's, deletes one and adds one through the edit sheet,
 * and the app then sends the modified list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SyriVoScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * Throws while no fragment is shown, so it is only called after the hosting wait.
     */
    private fun screen(): Fragment = ScreenTestApp.screen()!!

    /**
     * Empty while the shown screen is not SyriVoFragment or has no view, so each wait after a
     * click polls until the new screen's rows appear.
     */
    private fun tags(): List<String> = (screen() as? SyriVoFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTag).text.toString() }
    }.orEmpty()

    private fun click(id: Int) = screen().requireView().findViewById<View>(id).performClick()

    @Test
    fun tagsComeFromTheBackendAndTheModifiedListIsEdited() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)
        ScreenTestApp.host(R.navigation.debug_graph)
        // The debug menu's view must exist before click can look up its button.
        ScreenTestApp.idleUntil { screen().view != null }
        click(R.id.buttonSyriVo)
        ScreenTestApp.idleUntil { tags().size == 3 }
        assertEquals(listOf("new_customer", "runner", "club_pro"), tags())

        click(R.id.switchUseCustomValues)
        ScreenTestApp.idleUntil { tags().isEmpty() }
        click(R.id.buttonReset)
        ScreenTestApp.idleUntil { tags().size == 3 }
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(1).findViewById<View>(R.id.imageViewDelete).performClick()
        // Compares the whole list rather than its size, so it also checks which tag the delete
        // removed.
        ScreenTestApp.idleUntil { tags() == listOf("new_customer", "club_pro") }

        click(R.id.buttonAddTag)
        // Searched among the fragments of the screen's parent manager; null until the sheet has
        // been added there.
        fun sheet() = screen().parentFragmentManager.fragments.filterIsInstance<EditNorvaBexTagBottomSheetFragment>().firstOrNull()
        ScreenTestApp.idleUntil { sheet()?.view != null }
        // Sets the field's text directly rather than through key events.
        sheet()!!.requireView().findViewById<TextView>(R.id.editTextTag).text = "vip"
        sheet()!!.requireView().findViewById<View>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { tags().size == 3 }
        // The new tag is expected after the two that remain, in that order.
        assertEquals(listOf("new_customer", "club_pro", "vip"), tags())
        // getTags is called inside runBlocking, and the result is joined with commas so that order
        // and content are compared in one string.
        assertEquals("new_customer,club_pro,vip", runBlocking { app.component.tagsHelperProvider.get().getTags() }.joinToString(","))
    }
}
