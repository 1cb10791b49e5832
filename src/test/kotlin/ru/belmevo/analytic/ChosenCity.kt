package ru.belmevo.analytic

import android.app.Application
import app.result.Result2
import geo.GeoDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import ru.belmevo.app.DeviceStart
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.services.ScreenTestApp

/**
 * Makes the backend's first popular city the app's city as the city choice does (SelectGeoUseCaseImpl: stored, the
 * remote config reloaded); the City-Id header and the analytics' city id read it. The app must use the backend already.
 * The choice runs off the main thread, which keeps running: the city flow's observers there take each city.
 */
fun chooseCity(app: Application): City {
    val component = DeviceStart.component(app)
    val choice = CoroutineScope(Dispatchers.IO).async {
        val city = component.geoRepositoryProvider.get().getPopularCities().first()
        val chosen = component.selectGeoUseCaseProvider.get()
            .observeCityData(GeoDataRepository.CityLocationParams(city, null)).last()
        assertTrue("city choice: $chosen", chosen is Result2.Success)
        city
    }
    ScreenTestApp.idleUntil { choice.isCompleted }
    assertTrue("city choice timed out", choice.isCompleted)
    return runBlocking { choice.await() }
}
