/*
 * Checks that WelreRaResultsFragment shows the products found for a file whose path it receives as
 * an argument. The test writes a small file into the app's cache directory and opens the fragment
 * through the catalog graph with that path. It then waits until the grid shows titles and expects
 * exactly one. shownTitles reads each laid-out row's textViewTitle and returns an empty list while
 * the fragment or the grid is absent.
 */
package ru.belmevo.catalog.presentation.searchresults

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import java.io.File
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** A picked photo is uploaded to the backend's photo search and the products found for it show in the grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class WelreRaResultsScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    private fun shownTitles(): List<String> =
        (ScreenTestApp.screen() as? WelreRaResultsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
        }.orEmpty()

    @Test
    fun photoResultsShowTheProductsFoundForThePhoto() {
        // the stand-in recognises a photo by its file name
        val photo = File(ApplicationProvider.getApplicationContext<ComponentTestApp>().cacheDir, "swiftfoot-trail.jpg")
            .apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // Navigation needs the start destination in place, so the test waits for it first.
        ScreenTestApp.idleUntil { navController.currentDestination != null }
        // The file is written before this call, since the fragment receives only its path.
        navController.navigate(R.id.action_global_welreRaResultsFragment, bundleOf("filePath" to photo.path))
        ScreenTestApp.idleUntil { shownTitles().isNotEmpty() }

        // Exactly one title: the product that matches the file's name.
        assertEquals(listOf("Swiftfoot Trail running shoes"), shownTitles())
    }
}
