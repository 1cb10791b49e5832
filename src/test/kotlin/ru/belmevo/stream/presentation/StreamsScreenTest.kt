/*
 * Checks the streams list against a BackendServer without any session. Stream names come from the
 * fragment's adapter, and tags come from a second RecyclerView. The test waits for both, asserts
 * the rows and the first row's badge, then taps a tag and waits for the list to shrink.
 */
package ru.belmevo.stream.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stream.presentation.streams.StreamsFragment

/** The live streams (belmevo-app://streams, the services hub's streams cell) list the backend's streams; a tag filters them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h891dp")
class StreamsScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun screen() = ScreenTestApp.screen() as? StreamsFragment

    /**
     * Reads the adapter's currentList, which holds every submitted stream, not only the rows laid
     * out.
     */
    private fun streams(): List<String> = screen()?.streamsAdapter?.currentList?.map { it.name }.orEmpty()

    /**
     * The tags list is a separate RecyclerView from recyclerViewStreams.
     */
    private fun tags(): RecyclerView? = screen()?.view?.findViewById(R.id.recyclerViewTags)

    /**
     * Collects non-empty texts depth-first through nested ViewGroups, and any view that is neither
     * kind adds nothing; a badge whose only text is "Live" gives ["Live"].
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun streamsComeFromTheBackendAndATagKeepsOnlyItsStreams() {
        ScreenTestApp.host(R.navigation.stream_graph)
        // Both the three streams and the three tag rows must be present before anything is
        // asserted.
        ScreenTestApp.idleUntil { streams().size == 3 && (tags()?.childCount ?: 0) == 3 }
        assertEquals(listOf("Spring running gear live", "Hiking in winter", "Home workout basics"), streams())
        val firstRow = screen()!!.view!!.findViewById<RecyclerView>(R.id.recyclerViewStreams).getChildAt(0)
        assertEquals(listOf("Live"), texts(firstRow.findViewById(R.id.badgeView)))

        // Each tag row is cast to TextView, and the one reading "Running" is clicked.
        val running = (0 until tags()!!.childCount).map { tags()!!.getChildAt(it) as TextView }.first { it.text == "Running" }
        running.performClick()
        // Of the three streams, "Running" keeps two, and they stay in their original order.
        ScreenTestApp.idleUntil { streams().size == 2 }
        assertEquals(listOf("Spring running gear live", "Home workout basics"), streams())
    }
}
