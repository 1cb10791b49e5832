package app.geo.select

import app.result.Result2
import geo.GeoDataRepository
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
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


}
