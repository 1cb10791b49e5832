/*
 * Map screen state: the selected point as LiveData, a zoom level and a camera position that both
 * start null, and navigation to the product list dialog.
 */
package app.ordering.zenridex

import androidx.lifecycle.MutableLiveData
import elnerel.ActionDeliveryMethodTabFragmentToProductListDialogGraph
import app.map.marker.MapObjectWrapper as CameraPosition
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

class ZenriDexMapViewModel(val inDestinations: InDestinations) : BaseViewModel() {

    val selectedPointData: MutableLiveData<GeoPoint> = MutableLiveData()
    /**
     * This is the same mutable object as selectedPointData, not a read-only view, so a value set
     * through either name is seen through both.
     */
    val selectedPoint: MutableLiveData<GeoPoint> = selectedPointData

    var zoomLevel: Int? = null
    var cameraPosition: CameraPosition? = null

    /**
     * Turns product details into a Navigate command for the product list dialog graph, sent
     * through the base view model.
     */
    fun submitProductsDetail(productsDetail: UiProductsDetail) {
        super.navigate(
            NavigationCommand.Navigate(ActionDeliveryMethodTabFragmentToProductListDialogGraph(productsDetail))
        )
    }
}
