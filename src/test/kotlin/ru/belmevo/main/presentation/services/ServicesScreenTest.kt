/*
 * Refreshes the remote config, hosts the services graph against a test backend and waits until
 * both the header's grid and the sections adapter are filled before asserting. The tall
 * w411dp-h891dp configuration gives both lists room to lay out children, which the grid titles and
 * the child count depend on.
 */
package ru.belmevo.main.presentation.services

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** The services hub (services_graph, the bottom bar's centre tab) shows the remote config's grid and the backend's sections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h891dp")
class ServicesScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Null while another screen is current, so the helpers below can be polled.
     */
    private fun hub() = ScreenTestApp.screen() as? ServicesFragment

    /**
     * Reads only children that are laid out (childCount counts attached views, not adapter items);
     * empty while the hub, its bindings or the grid are missing.
     */
    private fun gridTitles(): List<String> = hub()?.binding?.serviceHeader?.binding?.recyclerView?.let { grid ->
        (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.textView).text.toString() }
    }.orEmpty()

    @Test
    fun hubShowsTheServicesGridAndTheBackendsSections() {
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }

        ScreenTestApp.host(R.navigation.services_graph)
        // Three or more items is the threshold because three section ids are expected below.
        ScreenTestApp.idleUntil { gridTitles().isNotEmpty() && (hub()?.serviceSectionsAdapter?.itemCount ?: 0) >= 3 }

        assertTrue(gridTitles().containsAll(listOf("Stores", "Media")))
        // snapshot().items lists the loaded items of the paging adapter, without placeholders.
        val sections = hub()!!.serviceSectionsAdapter.snapshot().items
        assertEquals(listOf("ss-banners", "ss-media", "ss-streams"), sections.map { it.id })
        // At least one section has been laid out as a view, beyond being loaded into the adapter.
        assertTrue(hub()!!.binding.recyclerView.childCount > 0)
    }
}
