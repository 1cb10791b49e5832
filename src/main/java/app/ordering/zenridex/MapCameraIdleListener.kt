package app.ordering.zenridex

import app.map.wrapper.MapController
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment

class MapCameraIdleListener(
    val fragment: BaseDeliveryMethodSelfMapFragment,
    val map: MapController
) : MapController.CameraMoveListener {

    override fun onCameraMove() {
        // Reclusters on every camera move, even before the map is ready.
        fragment.clusterManager.cluster()
        if (fragment.mapReady && fragment.cameraPositioned) {
            // A camera at exactly 0,0 is stored as null.
            fragment.viewState.cameraPosition = map.cameraPosition.takeUnless {
                it.latLng.lat == 0.0 && it.latLng.lng == 0.0
            }
        }
    }
}
