/*
 * Builds the hub's view model through the app's component and a test backend, loads its data, then
 * checks the services, the section ids and the command produced for a tapped service. The remote
 * config is updated first and blocks until it is done, so the config's services are in place
 * before loadScreenData runs. The view model is made directly by the factory, with no fragment
 * involved.
 */
package ru.belmevo.main.presentation.services

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.main.block.ServiceSection
import app.result.Result2
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.firstPage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp
import services.ServicesViewModel

/**
 * The "Ecosystem" hub's view model as the AppComponent makes it loads the remote config's services and the
 * backend's sections (v1/services/sections); a tapped service goes through the service screen factory to its graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ServicesHubTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun hubLoadsTheBackendsServicesAndSectionsAndATappedServiceOpensItsGraph() {
        // runBlocking waits until the suspend update has finished before the view model is
        // created.
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        // The component's factory supplies the view model's dependencies, as a screen would get
        // them.
        val viewModel = app.component.viewModelFactoryProvider.get().create(ServicesViewModel::class.java)

        viewModel.loadScreenData()
        // Both loads are awaited, since services and sections arrive separately.
        ScreenTestApp.idleUntil { viewModel.services.value is Result2.Success && viewModel.sections.value != null }

        val services = (viewModel.services.value as Result2.Success).value
        // containsAll allows other services and any order.
        assertTrue(services.map { it.title }.containsAll(listOf("Stores", "Media")))
        // firstPage reads the items of the first page of the sections' paging data.
        val sections = firstPage(viewModel.sections.value!!)
        // Here the ids and their order must match exactly.
        assertEquals(listOf("ss-banners", "ss-media", "ss-streams"), sections.map { it.id })
        // Index 1 is "ss-media", so the cast holds; any other section type throws
        // ClassCastException.
        assertEquals("Articles", (sections[1] as ServiceSection.MediaArticleSection).subtitle)

        // first throws if no service is titled "Stores".
        viewModel.onServiceSelected(services.first { it.title == "Stores" })
        ScreenTestApp.idleUntil { viewModel.navigationEvents.value != null }
        // The cast fails if selection produced any command other than a deep link.
        val command = viewModel.navigationEvents.value as NavigationCommand.DeepLink
        assertEquals("belmevo://stores/mycity", command.navDeepLinkRequest.uri.toString())
    }
}
