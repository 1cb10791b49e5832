package app.geo.select

import app.result.Result2
import geo.GeoDataRepository
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.StoredGeoData

class GeoSelectViewModel(
    val selectGeoUseCase: GeoDataRepository,
    val outDestinations: OutDestinations,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseViewModel() {

    /**
     * Private mutable source; nearestCity refers to this same object.
     */
    private val _nearestCity = MutableLiveEvent<Result2<StoredGeoData>>()
    val nearestCity: MutableLiveEvent<Result2<StoredGeoData>> = _nearestCity

    /** The result of choosing a city: the stored geo data. */
    val mutableGeoData = MutableLiveEvent<Result2<StoredGeoData>>()
    val geoData: MutableLiveEvent<Result2<StoredGeoData>> = mutableGeoData

    /** Stores [city] as the app's city. */
    fun selectCity(city: City) {
        mutableGeoData.launchLoadData(selectGeoUseCase.observeCityData(GeoDataRepository.CityLocationParams(city, null)))
    }

    /** Opens the city choice. */
    fun openSelectGeo() {
        navigate(outDestinations.selectOther)
    }

    /** A city is chosen: the sheet closes. */
    fun onCitySelected() {
        navigateBack()
    }

}
