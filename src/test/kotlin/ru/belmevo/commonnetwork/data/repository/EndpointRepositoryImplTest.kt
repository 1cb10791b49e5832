package ru.belmevo.commonnetwork.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings.DialogStateProvider
import appconfig.AppSettings
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commoncore.data.model.EndpointEnvironment

@RunWith(RobolectricTestRunner::class)
class EndpointRepositoryImplTest {

    private var environment = EndpointEnvironment.CUSTOM

    /** Only the environment is read by the repository. */
    private val appSettings = Proxy.newProxyInstance(
        AppSettings::class.java.classLoader,
        arrayOf(AppSettings::class.java)
    ) { _, method, _ ->
        check(method.name == "getEnvironment") { "unexpected call ${method.name}" }
        environment
    } as AppSettings

    private val repository = EndpointRepositoryImpl(
        ApplicationProvider.getApplicationContext<Context>(),
        appSettings,
        DialogStateProvider()
    )

    @Test
    fun customEnvironmentTakesTheSavedEndpointElseTheDevelopOne() {
        assertEquals("https://dev-gateway.example/mobileapi/api/", repository.currentEndpoint)

        repository.saveCustomEndpoint("http://127.0.0.1:8080/api/")
        assertEquals("http://127.0.0.1:8080/api/", repository.currentEndpoint)

        repository.saveCustomEndpoint(null)
        assertEquals("https://dev-gateway.example/mobileapi/api/", repository.currentEndpoint)
    }

    @Test
    fun otherEnvironmentsTakeTheConfiguredEndpoints() {
        repository.saveCustomEndpoint("http://127.0.0.1:8080/api/")

        environment = EndpointEnvironment.PRODUCTION
        assertEquals("https://api.example/api/", repository.currentEndpoint)
        environment = EndpointEnvironment.DEVELOP
        assertEquals("https://dev-gateway.example/mobileapi/api/", repository.currentEndpoint)
        environment = EndpointEnvironment.ETALON
        assertEquals("", repository.currentEndpoint)
    }
}
