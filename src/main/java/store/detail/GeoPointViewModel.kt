/*
 * Base view model holding a GeoPoint LiveData. geoPointData is the same mutable instance, and
 * subclasses must implement setSearchQuery.
 */
package store.detail

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.GeoPoint

abstract class GeoPointViewModel : BaseViewModel() {

    private val geoPointLiveData = MutableLiveData<GeoPoint>()
    val geoPointData = geoPointLiveData

    abstract fun setSearchQuery(text: String)
}
