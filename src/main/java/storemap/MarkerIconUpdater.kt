package storemap

import android.graphics.Bitmap
import app.map.marker.BitmapDescriptorWrapper
import contracts.BaseMarker
import logging.Logger as Logger2
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreClusterRender

class MarkerIconUpdater(
    val bitmap: Bitmap?,
    val owner: StoreClusterRender,
    val item: BaseMarker,
    val selected: Boolean,
    val marker: BitmapDescriptorWrapper
) : Runnable {
    override fun run() {
        // Returns early, leaving the marker unchanged, when there is no bitmap or no icon for this
        // item and state.
        if (bitmap == null) return
        val icon = owner.getIconBitmap(item, selected) ?: return
        try {
            owner.markIconUpdating(item, marker)
            val pinIcon = owner.storeIconManager.createStoreIcon(icon, item.getValue(), selected)
            try {
                // Caught here so a failed replacement still reaches unmarkIconUpdating.
                marker.replaceWith(pinIcon)
            } catch (e: IllegalArgumentException) {
                Logger2.error(e)
            }
            owner.unmarkIconUpdating(item, marker)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e)
        }
    }
}
