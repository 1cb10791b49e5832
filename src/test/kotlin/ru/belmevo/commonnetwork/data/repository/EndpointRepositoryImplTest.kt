/*
 * Checks which base URL EndpointRepositoryImpl reports for each EndpointEnvironment. The
 * repository reads the environment from a real AppInfoRepositoryImpl on the Robolectric context,
 * and reads the custom endpoint it saved itself. The tests switch the environment on appSettings
 * and read currentEndpoint back. Only CUSTOM uses the saved endpoint, and it falls back to the
 * develop endpoint when none is saved or null was saved.
 */
package ru.belmevo.commonnetwork.data.repository

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.di.repositories.EmptyCallbacks
import app.settings.DialogStateProvider
import device.id.DeviceIdProvider2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl
import ru.belmevo.commoncore.managers.InstallIdHelper

@RunWith(RobolectricTestRunner::class)
class EndpointRepositoryImplTest {

    /**
     * Property initializers run top to bottom, so this value is set before appSettings and the
     * repository below are built.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>().apply {
        // a device always has one; Robolectric's has none
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** The app's settings, which keep the chosen environment in their preferences. */
    private val appSettings = AppInfoRepositoryImpl(EmptyCallbacks(), InstallIdHelper(context), DeviceIdProvider2(context), context)
        .apply { environment = EndpointEnvironment.CUSTOM }

    /**
     * The repository shares appSettings, so environment changes made in the tests apply at once.
     */
    private val repository = EndpointRepositoryImpl(context, appSettings, DialogStateProvider())

    @Test
    fun customEnvironmentTakesTheSavedEndpointElseTheDevelopOne() {
        // Robolectric starts each test with empty preferences, so nothing is saved yet and the
        // develop endpoint is returned.
        assertEquals("https://dev-gateway.example/mobileapi/api/", repository.currentEndpoint)

        repository.saveCustomEndpoint("http://127.0.0.1:8080/api/")
        assertEquals("http://127.0.0.1:8080/api/", repository.currentEndpoint)

        // Saving null removes the custom endpoint, and the fallback returns.
        repository.saveCustomEndpoint(null)
        assertEquals("https://dev-gateway.example/mobileapi/api/", repository.currentEndpoint)
    }

    @Test
    fun otherEnvironmentsTakeTheConfiguredEndpoints() {
        // Saved first, to show that the environments below ignore it.
        repository.saveCustomEndpoint("http://127.0.0.1:8080/api/")

        appSettings.environment = EndpointEnvironment.PRODUCTION
        assertEquals("https://api.example/api/", repository.currentEndpoint)
        appSettings.environment = EndpointEnvironment.DEVELOP
        assertEquals("https://dev-gateway.example/mobileapi/api/", repository.currentEndpoint)
        appSettings.environment = EndpointEnvironment.ETALON
        assertEquals("", repository.currentEndpoint)
    }
}
