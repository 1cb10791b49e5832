/*
 * Builds MainRemoteConfigManager from real mappers and a Retrofit RemoteConfigApi aimed at a local
 * BackendServer, with a fixed tag list. The test checks the state before any load, then the
 * services, colours and bonuses parsed by one forced load. A second manager at an unreachable
 * address can still serve the config kept by the first, but throws when forced to load. The forced
 * load must therefore run before the offline manager is used.
 */
package ru.belmevo.main.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.mapper.RemoteConfigMapper
import app.util.mappers.ColorParser
import backend.BackendServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remoteconfig.RemoteConfigApi
import remoteconfig.model.AppConfiguration
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType
import theme.provider.DefaultStyleProvider

/** The splash loads the app's remote config (v3/configuration/app) and keeps it for the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainRemoteConfigManagerTest {

    /**
     * Closed in tearDown and also partway through the test to simulate a later offline start.
     */
    private val backend = BackendServer.start()
    private val tags = object : NorvabexTagsHelper {
        // Tags come from this fixed one-item list.
        override suspend fun getTags(): List<String> = listOf("new_cart_checkout_app")
    }

    /**
     * Builds a separate manager, with its own Retrofit client, for each base URL, so the offline
     * case does not reuse the first client.
     */
    private fun manager(baseUrl: String) = MainRemoteConfigManager(
        ApplicationProvider.getApplicationContext(),
        DefaultStyleProvider(),
        RemoteConfigMapper(JsonConverterWrapperImpl(Gson()), ColorParser),
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(RemoteConfigApi::class.java),
        tags
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun loadsTheConfigAndKeepsItWhenTheBackendFails() = runBlocking<Unit> {
        val manager = manager(backend.baseUrl())
        // Before any load the remote configuration is null, while getConfiguration falls back to
        // AppConfiguration.DEFAULT.
        assertNull(manager.getRemoteConfiguration())
        assertEquals(AppConfiguration.DEFAULT, manager.getConfiguration())

        manager.updateConfiguration(useCache = false)
        val config = manager.getConfiguration()
        // The ten services must arrive in exactly this order.
        assertEquals(
            listOf(ServiceId.TRAININGS_NATIVE, ServiceId.TRACKER, ServiceId.STREAMS, ServiceId.STORES, ServiceId.MEDIA,
                ServiceId.GAME, ServiceId.BDAY, ServiceId.BETS, ServiceId.RENLATRA, ServiceId.PROMOS),
            config.servicesItems.map { it.id }
        )
        assertEquals(ServiceType.WEBVIEW, config.servicesItems.last().type)
        // The parsed colour is compared as a signed Int: 0xFFFFFFFF.toInt() is -1.
        assertEquals(0xFFFFFFFF.toInt(), config.servicesItems.first().textColor)
        assertEquals("bonus-1", config.bannerBonuses!!.bannerId)
        assertEquals(500, config.authBonus)

        // a later start with the backend gone: useCache keeps the stored config, a forced load fails
        backend.close()
        // Nothing listens at this loopback address, so any request made through it fails.
        val offline = manager("http://127.0.0.1:1/")
        offline.updateConfiguration(useCache = true)
        // Equal to the config loaded earlier, so the cached copy was served.
        assertEquals(config, offline.getConfiguration())
        // assertThrows takes a plain block, so the suspend call is wrapped in runBlocking.
        assertThrows(Exception::class.java) { runBlocking { offline.updateConfiguration(useCache = false) } }
    }
}
