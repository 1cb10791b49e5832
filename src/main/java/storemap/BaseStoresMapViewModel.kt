/*
 * Holds the store map's shared state: the chosen location, the current store selection published
 * as an event, and the camera position last saved by the camera listener.
 */
package storemap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import app.map.marker.MapObjectWrapper as CameraPosition
import app.models.ShopBase2 as ShopBase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.GeoPoint

abstract class BaseStoresMapViewModel : BaseViewModel() {
    private val mutableSelectedPoint = MutableLiveData<GeoPoint>()
    val selectedPoint: LiveData<GeoPoint> = mutableSelectedPoint

    private val mutableSelectedStoreInfo = MutableLiveEvent<SelectStoreInfo>()
    val selectedStoreInfo: LiveData<SelectStoreInfo> = mutableSelectedStoreInfo

    var lastCameraPosition: CameraPosition? = null

    fun updateLocation(point: GeoPoint) {
        mutableSelectedPoint.value = point
    }

    fun selectStore(
        store: ShopBase?
    ) {
        // Read before overwriting, so the new info carries the prior selection's id; passing null
        // clears the selection but still reports that id.
        val previouslySelectedId = mutableSelectedStoreInfo.value?.selectedStoreId
        mutableSelectedStoreInfo.value = SelectStoreInfo(
            prevSelectedStoreId = previouslySelectedId,
            selectedStoreId = store?.shop?.id,
            selectedStore = store
        )
    }
}
