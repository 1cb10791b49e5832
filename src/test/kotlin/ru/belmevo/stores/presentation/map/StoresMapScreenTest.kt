/*
 * Opens the stores tab in ComponentTestApp wired to a BackendServer. It checks that the stores of
 * the user's city become the map's cluster items, and that the map camera targets the city's
 * point. map() finds the map fragment inside the tab, and clusteredStores() reads the cluster
 * items once the map is ready.
 */
package ru.belmevo.stores.presentation.map

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.map.standin.MapPageStandIn
import app.models.ShopBase
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.stores.presentation.tab.StoresTabFragment

/**
 * The stores tab opens on its map page (StoresMapFragment); the stores of the user's city (v2/shop) become the
 * items of the map's cluster manager and the camera goes to the city.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StoresMapScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply {
        state["phone"] = "77011234567"
        state["cityId"] = "1"
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Takes the first StoresMapFragment among the tab's children that has a view.
     */
    private fun map(): StoresMapFragment? = (ScreenTestApp.screen() as? StoresTabFragment)?.childFragmentManager?.fragments
        ?.filterIsInstance<StoresMapFragment>()?.firstOrNull { it.view != null }

    /**
     * Returns empty until the map is ready. getItems is a suspend call, so runBlocking waits for
     * it here.
     */
    private fun clusteredStores(): List<String> = map()?.takeIf { it.mapReady }?.let { map ->
        runBlocking { map.clusterManager.clusterRender.getItems() }.map { (it.store.shop as ShopBase).name }
    }.orEmpty()

    @Test
    fun theStoresOfTheUsersCityAreTheMapsClusterItems() {
        ScreenTestApp.host(R.navigation.stores_graph).navigate(Uri.parse("belmevo://stores/mycity"))
        ScreenTestApp.idleUntil { clusteredStores().size == 2 }

        // Compared as sets, so the order of the cluster items is not checked.
        assertEquals(setOf("Belmevo Mega", "Belmevo Dostyk"), clusteredStores().toSet())
        // The camera target is read from the engine of the map page nested under R.id.map.
        val engine = (map()!!.childFragmentManager.findFragmentById(R.id.map) as MapPageStandIn).engine!!
        // The city's point comes from the stores result the view model loaded.
        val city = map()!!.storesViewModel.storesLiveData.value!!.valueOrNull()!!.data.city.geoPoint
        // A tolerance of 1e-6 degrees allows for floating-point differences between the stored
        // point and the camera target.
        assertEquals(city.lat, engine.camera.target.latitude, 1e-6)
        assertEquals(city.lng, engine.camera.target.longitude, 1e-6)
    }
}
