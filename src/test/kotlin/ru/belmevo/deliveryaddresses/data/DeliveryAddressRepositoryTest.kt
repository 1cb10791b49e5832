/*
 * Runs the real delivery address repository against a local backend server through Retrofit, so
 * every call goes over HTTP and comes back through DeliveryAddressMapper. The repository is built
 * once per test instance from the server's base url. An interceptor puts the session's access
 * token into the Authorization header of each request. One test runs add, fetch, update, fetch,
 * delete and fetch in that order, with each step reading back what the step before it stored. The
 * other test checks that a refused add leaves nothing stored.
 */
package ru.belmevo.deliveryaddresses.data

import android.app.Application
import app.delivery.mapping.DeliveryAddressMapper
import app.delivery.mapping.ElevatorMapperImpl
import backend.BackendServer
import delivery.address.api.DeliveryAddressApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.data.repository.DeliveryAddressRepositoryImpl
import ru.belmevo.profile.data.appGson

/** Add, list, edit and delete saved delivery addresses; an address without a house is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressRepositoryTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test starts its own server,
     * and tearDown closes it.
     */
    private val backend = BackendServer.start()
    /**
     * The phone is put into the session's state while the properties are initialised, before the
     * repository below exists, so every request goes out for a session that already has it.
     */
    private val session = backend.newSession(false).apply { state["phone"] = "77011234567" }
    /**
     * The interceptor reads session.accessToken when each request is made, not when the client is
     * built, and puts it into the Authorization header.
     */
    private val repository = DeliveryAddressRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(backend.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", session.accessToken).build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create(appGson()))
            .build()
            .create(DeliveryAddressApi::class.java),
        DeliveryAddressMapper(ElevatorMapperImpl())
    )

    /**
     * Only street and house vary, and apartment is always "12", which is why the saved apartment
     * is expected to be "12".
     */
    private fun address(street: String, house: String) = DeliveryAddressInfo(
        addressName = null, territoryId = "1", territoryName = "Almaty", postCode = null, hasMetro = true,
        metroId = null, metroName = null, streetId = "s1", street = street, house = house, houseBlock = null,
        building = null, entrance = "2", doorPhoneCode = null, elevator = null, floor = "3", apartment = "12",
        addressConfirmed = false
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun addEditAndDeleteAnAddress() = runBlocking {
        repository.addAddress(address("Abay Avenue", "10"))
        // single() fails the test unless the backend holds exactly one address, so a duplicated
        // add, or an address left over from elsewhere, shows up here.
        val saved = repository.fetchAddress(null).single()
        assertEquals("Abay Avenue", saved.deliveryAddressInfo.street)
        assertEquals("12", saved.deliveryAddressInfo.apartment)

        // The update reuses the id the backend returned and changes only the house, from "10" to
        // "12".
        repository.updateAddress(saved.deliveryAddressId, address("Abay Avenue", "12"))
        assertEquals("12", repository.fetchAddress(null).single().deliveryAddressInfo.house)

        repository.deleteAddress(saved.deliveryAddressId)
        assertTrue(repository.fetchAddress(null).isEmpty())
    }

    @Test
    fun anAddressWithoutAHouseIsRefused() {
        // assertThrows takes a plain lambda, so the suspend call runs inside runBlocking there;
        // Retrofit raises HttpException for the non-2xx reply.
        val error = assertThrows(HttpException::class.java) {
            runBlocking { repository.addAddress(address("Abay Avenue", "")) }
        }
        assertEquals(400, error.code())
        // This confirms that the refused add stored nothing on the backend.
        assertTrue(runBlocking { repository.fetchAddress(null) }.isEmpty())
    }
}
