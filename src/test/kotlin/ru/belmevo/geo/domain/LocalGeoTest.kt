/*
 * Tests two geo use cases without the app component. A CityStorage over real user-independent
 * preferences feeds GetLocalGeoUseCaseImpl, whose geo title depends on a flag given as a
 * BooleanAction. FetchNearbyGeoUseCase gets a reflective proxy GeoRepository that records the
 * coordinates it is asked for.
 */
package ru.belmevo.geo.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.geo.model.GeoData
import app.preferences3.UserIndependentPreferencesStorage
import city.storage.CityStorage
import com.google.gson.Gson
import geo.BooleanAction
import geo.GeoRepository
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.geo.api.data.models.City
import usecase.EmptyParams
import java.lang.reflect.Proxy

/** The stored city or locality the screens show, and the city found by coordinates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalGeoTest {

    /**
     * Built on a plain Application, so these preferences hold only what each test writes.
     */
    private val prefs = UserIndependentPreferencesStorage(ApplicationProvider.getApplicationContext())
    private val cityStorage = CityStorage(prefs, JsonConverterWrapperImpl(Gson()))

    private fun storeCityAndLocality() {
        // the keys StoreLocalGeoUseCaseImpl writes
        prefs.createEditor()
            .putString("profile_city_id", "1")
            .putString("profile_city_name", "Almaty")
            .putString("geo_location", """{"geoPoint":{"lat":43.2,"lng":76.9},"geoFences":[],
                "locationName":"Medeu district","locationLevel":"OTHER","isConfirmed":true}""")
            .apply()
    }

    /**
     * Builds a new use case for each call with the flag fixed, and returns the title it derives
     * from what is stored.
     */
    private fun titleWith(geoFencesEnabled: Boolean): String = runBlocking {
        GetLocalGeoUseCaseImpl(cityStorage, object : BooleanAction {
            override fun execute() = geoFencesEnabled
        }).execute(EmptyParams).geoTitle
    }

    @Test
    fun titleIsTheCityWithoutGeoFencesAndTheLocalityWithThem() {
        // Before anything is stored, the title is empty.
        assertEquals("", titleWith(geoFencesEnabled = false))
        storeCityAndLocality()
        assertEquals("Almaty", titleWith(geoFencesEnabled = false))
        assertEquals("Medeu district", titleWith(geoFencesEnabled = true))
    }

    @Test
    fun nearbyCityIsLookedUpAtTheGivenCoordinates() = runBlocking {
        val asked = mutableListOf<Pair<Double, Double>>()
        val almaty = City("1", "Almaty", null, null, null, false)
        // The proxy implements GeoRepository: any method other than getCityByCoords fails the
        // check, and each call records its first two arguments as a pair and returns Almaty.
        val repository = Proxy.newProxyInstance(
            GeoRepository::class.java.classLoader, arrayOf(GeoRepository::class.java)
        ) { _, method, args ->
            check(method.name == "getCityByCoords")
            asked += (args[0] as Double) to (args[1] as Double)
            GeoData(almaty, null)
        } as GeoRepository

        assertEquals(almaty, FetchNearbyGeoUseCase(repository).execute(FetchNearbyGeoUseCase.Params(43.2, 76.9)))
        // One lookup, with latitude then longitude passed in that order.
        assertEquals(listOf(43.2 to 76.9), asked)
    }
}
