package zenridex.detail

import androidx.lifecycle.MutableLiveData as f0_2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.GeoPoint
import app.ordering.zenridex.InDestinations as Listing

class ZenriDexDetailViewModel(val inDestinations: Listing) :
    BaseViewModel() {

    val mutableGeoPoint = f0_2<GeoPoint>()
    /**
     * The same instance as mutableGeoPoint; this class never sets a value.
     */
    val geoPoint: f0_2<GeoPoint> = mutableGeoPoint

}
