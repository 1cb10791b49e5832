package zenridex.detail

import app.map.marker.MarkerController
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment
import app.ordering.model2.UiZenriDex

class MarkerUpdateRunnable(
    private val fragment: ZenriDexDetailFragment,
    private val marker: MarkerController,
    private val zenriDex: UiZenriDex
) : Runnable {

    // Hides the previous marker and puts this one on the map, with the icon manager's bitmap if it has one
    override fun run() {
        // The old marker is hidden first, so at most one marker from these updates stays visible.
        fragment.lastMarker?.hide()
        // With no map, lastMarker becomes null and nothing is added.
        fragment.lastMarker = fragment.map?.let { map ->
            fragment.zenriDexIconManger.storeDefaultBitmap?.let { bitmap ->
                marker.marker.setIcon(
                    fragment.zenriDexIconManger.createStoreIcon(bitmap, zenriDex.availabilityInfo, false)
                )
            }
            // Added even without a bitmap, keeping the marker's current icon.
            map.addMarker(marker)
        }
    }

}
