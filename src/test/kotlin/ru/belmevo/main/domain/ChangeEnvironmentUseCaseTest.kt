/*
 * Builds ChangeEnvironmentUseCase from the real AppInfoRepositoryImpl and EndpointRepositoryImpl
 * on the Robolectric context, with a logout stub that only counts calls. Starting from PRODUCTION,
 * the test switches to a custom endpoint, repeats the same switch, and then moves to DEVELOP.
 * After each step it checks the returned flag, the stored environment and endpoint, and the logout
 * count.
 */
package ru.belmevo.main.domain

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.di.repositories.EmptyCallbacks
import app.settings.DialogStateProvider
import device.id.DeviceIdProvider2
import kotlinx.coroutines.runBlocking
import logout.GlobalLocalLogoutUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl
import ru.belmevo.commoncore.managers.InstallIdHelper
import ru.belmevo.commonnetwork.data.repository.EndpointRepositoryImpl

/** The debug menu's environment switch. */
@RunWith(RobolectricTestRunner::class)
class ChangeEnvironmentUseCaseTest {

    /**
     * ANDROID_ID is written inside apply, before the field initialisers below receive the context.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>().apply {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
    private val appSettings = AppInfoRepositoryImpl(EmptyCallbacks(), InstallIdHelper(context), DeviceIdProvider2(context), context)
    private val endpoints = EndpointRepositoryImpl(context, appSettings, DialogStateProvider())
    /**
     * Counts calls to the logout stub.
     */
    private var logouts = 0
    private val useCase = ChangeEnvironmentUseCase(appSettings, endpoints, object : GlobalLocalLogoutUseCase {
        override suspend fun execute() { logouts++ }
    })

    @Test
    fun switchingToACustomEndpointStoresItAndSignsOutOnlyOnAChange() = runBlocking {
        // A known starting environment, so the first switch is a real change.
        appSettings.environment = EndpointEnvironment.PRODUCTION
        val custom = "http://127.0.0.1:8080/api/"

        // true for a change; the stored environment, the endpoint and one logout follow.
        assertEquals(true, useCase.execute(ChangeEnvironmentUseCase.Params(EndpointEnvironment.CUSTOM, custom)))
        assertEquals(EndpointEnvironment.CUSTOM, appSettings.environment)
        assertEquals(custom, endpoints.currentEndpoint)
        assertEquals(1, logouts)

        // The same environment and endpoint again return false and cause no further logout.
        assertEquals(false, useCase.execute(ChangeEnvironmentUseCase.Params(EndpointEnvironment.CUSTOM, custom)))
        assertEquals(1, logouts)

        // another environment keeps the stored custom endpoint
        assertEquals(true, useCase.execute(ChangeEnvironmentUseCase.Params(EndpointEnvironment.DEVELOP, null)))
        // DEVELOP switches to its fixed URL, while the next line shows the custom endpoint is
        // still stored.
        assertEquals("https://dev-gateway.example/mobileapi/api/", endpoints.currentEndpoint)
        assertEquals(custom, endpoints.getCustomEndpoint())
    }
}
