package ru.belmevo.main.presentation.services

import android.view.View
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp

/**
 * The services hub's sections link to all their items ("all" over a section, the section's route from the backend):
 * the streams section opens the streams list, the articles section the media screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h891dp")
class ServiceSectionLinksScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /** Taps "all" over the hub's section its holder [holder] shows and answers the screen the app's graph opens. */
    private fun openAllOf(holder: String): Int? {
        val graph = Robolectric.buildActivity(MainActivity::class.java).setup().get().getNavHostFragment().navController.graph
        ScreenTestApp.host(R.navigation.services_graph)
        val hub = { ScreenTestApp.screen() as? ServicesFragment }
        val section = {
            hub()?.takeIf { it.view != null }?.binding?.recyclerView?.let { list ->
                (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstOrNull { it.javaClass.simpleName == holder }
            }
        }
        ScreenTestApp.idleUntil { section() != null }
        val before = hub()!!.viewModel.navigationEvents.value
        section()!!.itemView.findViewById<View>(R.id.buttonAll).performClick()
        ScreenTestApp.idleUntil { hub()!!.viewModel.navigationEvents.value !== before }
        val command = hub()!!.viewModel.navigationEvents.value as NavigationCommand.DeepLink
        return graph.matchDeepLink(command.navDeepLinkRequest)?.destination?.id
    }

    @Test
    fun theStreamsSectionOpensTheStreams() {
        assertEquals(R.id.streamsFragment, openAllOf("ServiceSectionStreamViewHolder"))
    }

    @Test
    fun theArticlesSectionOpensTheMedia() {
        assertEquals(R.id.mediaFragment, openAllOf("ServiceSectionMediaViewHolder"))
    }
}
