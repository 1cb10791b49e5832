/*
 * On click, moves the camera to the view model's selected point at zoom 14; does nothing if no
 * point is set.
 */
package storemap

import android.view.View
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment

class StoreLocationClickListener(val mapFragment: BaseStoresMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(mapFragment) {
            viewModel.selectedPoint.value?.let {
                moveCameraTo(it, 14f)
            }
        }
    }
}
