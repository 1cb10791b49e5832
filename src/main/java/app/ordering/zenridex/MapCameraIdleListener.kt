/*
 * Passes every camera move to the fragment's cluster manager and, once the map is ready and the
 * camera positioned, stores the camera position in the view state.
 */
package app.ordering.zenridex

import app.map.wrapper.MapController
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment

class MapCameraIdleListener(
    val fragment: BaseDeliveryMethodSelfMapFragment,
    val map: MapController
) : MapController.CameraMoveListener {

    override fun onCameraMove() {
        fragment.clusterManager.onCameraMove()
        if (fragment.mapReady && fragment.cameraPositioned) {
            // A position at exactly latitude 0.0 and longitude 0.0 is stored as null instead of as
            // a position.
            fragment.viewState.cameraPosition = map.getCameraPosition().takeUnless {
                it.getLatLng().latitude == 0.0 && it.getLatLng().longitude == 0.0
            }
        }
    }
}
