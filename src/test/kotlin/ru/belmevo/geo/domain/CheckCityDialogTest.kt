package ru.belmevo.geo.domain

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.preferences3.UserIndependentPreferencesStorage
import backend.BackendServer
import geo.BooleanAction
import geo.GeoPointCityResolver
import geo.GeoPointCityResolver.CityChangeState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.geo.api.data.models.GeoPoint

/**
 * The home feed's city-change dialog (DashboardDialogsViewModel): shown when the user's position lies in another
 * city than the chosen one, at most once an hour, and never twice for the same pair of cities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CheckCityDialogTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }
    private val geoRepository = app.component.geoRepositoryProvider.get()
    private val useCase = IsNeedToShowCheckCityDialogUseCaseImpl(
        FetchNearbyGeoUseCase(geoRepository), app.component.cityStorageProvider.get(), geoRepository,
        object : BooleanAction { override fun execute() = false }
    )
    private val astana = GeoPointCityResolver.Params(GeoPoint(51.13, 71.43))

    @After
    fun tearDown() = backend.close()

    private fun check(params: GeoPointCityResolver.Params) = runBlocking { useCase.invoke(params) }

    private fun anHourLater() = geoRepository.saveLastCheckCityDialogShowTime(geoRepository.getLastCheckCityDialogShowTime() - 3_600_000L)

    @Test
    fun anotherCityIsSuggestedOnceAnHourAndOncePerPair() {
        UserIndependentPreferencesStorage(app).createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").apply()

        val shown = check(astana) as CityChangeState.Show
        assertEquals("2" to "1", shown.newCity.id to shown.oldCity.id)
        // within the hour nothing is looked up; after it, the same pair is not suggested again
        assertEquals(CityChangeState.Hidden, check(astana))
        anHourLater()
        assertEquals(CityChangeState.Hidden, check(astana))
        // at the chosen city's own position there is nothing to suggest
        assertEquals(CityChangeState.Hidden, check(GeoPointCityResolver.Params(GeoPoint(43.24, 76.95))))
    }
}
