package zenridex.detail

import android.graphics.Bitmap
import app.map.marker.MarkerController
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment
import app.ordering.model2.UiZenriDex

class BitmapMarkerUpdateRunnable(
    private val fragment: ZenriDexDetailFragment,
    private val marker: MarkerController,
    private val zenriDex: UiZenriDex,
    private val bitmap: Bitmap?
) : Runnable {

    // Hides the previous marker and puts this one on the map, with the given bitmap if there is one
    override fun run() {
        // Hide before adding, so only the newest marker from these updates stays visible.
        fragment.lastMarker?.hide()
        // A null map leaves lastMarker null and adds nothing.
        fragment.lastMarker = fragment.map?.let { map ->
            bitmap?.let {
                marker.marker.setIcon(
                    fragment.zenriDexIconManger.createStoreIcon(it, zenriDex.availabilityInfo, false)
                )
            }
            // Runs even when bitmap is null; the icon is then left unchanged.
            map.addMarker(marker)
        }
    }

}
