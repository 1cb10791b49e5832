/*
 * Forwards every camera move to the fragment's cluster manager and, once the map is ready and its
 * camera position applied, saves the current position to the view model.
 */
package storemap

import app.map.wrapper.MapController
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment

class CameraIdleListener(val mapFragment: BaseStoresMapFragment, val mapPresenter: MapController) : MapController.CameraMoveListener {

    override fun onCameraMove() {
        with(mapFragment) {
            clusterManager.onCameraMove()
            if (mapReady && cameraPositionApplied) {
                // A position at exactly (0, 0) is treated as not yet known
                viewModel.lastCameraPosition = mapPresenter.getCameraPosition().takeIf { (it.getLatLng().latitude != 0.0) || (it.getLatLng().longitude != 0.0) }
            }
        }
    }
}
