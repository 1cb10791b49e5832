/*
 * Holds the detail screen's InDestinations dependency and a geo point LiveData; geoPoint and
 * mutableGeoPoint are one object, so observers see writes made through either.
 */
package zenridex.detail

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.GeoPoint
import app.ordering.zenridex.InDestinations as Listing

class ZenriDexDetailViewModel(val inDestinations: Listing) :
    BaseViewModel() {

    val mutableGeoPoint = MutableLiveData<GeoPoint>()
    val geoPoint: MutableLiveData<GeoPoint> = mutableGeoPoint

}
