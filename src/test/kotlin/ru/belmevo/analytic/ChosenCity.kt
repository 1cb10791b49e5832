package ru.belmevo.analytic

import app.di5.ComponentTestApp
import app.result.Result2
import geo.GeoDataRepository
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import ru.belmevo.geo.api.data.models.City

/**
 * Makes the backend's first popular city the app's city as the city choice does (SelectGeoUseCaseImpl: stored, the
 * remote config reloaded); the City-Id header and the analytics' city id read it. The app must use the backend already.
 */
fun chooseCity(app: ComponentTestApp): City = runBlocking {
    val city = app.component.geoRepositoryProvider.get().getPopularCities().first()
    val chosen = app.component.selectGeoUseCaseProvider.get()
        .observeCityData(GeoDataRepository.CityLocationParams(city, null)).last()
    assertTrue("city choice: $chosen", chosen is Result2.Success)
    city
}
