/*
 * Runnable that restyles one marker for its selection state: it takes the item out of the
 * renderer, builds a new pin from the renderer's icon bitmap, swaps that pin onto the marker and
 * adds the item back.
 */
package storemap

import android.graphics.Bitmap
import app.map.marker.BitmapDescriptorWrapper
import contracts.BaseMarker
import logging.Logger as Logger2
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreClusterRender

internal class MarkerIconUpdater<T : BaseMarker>(
    val bitmap: Bitmap?,
    val owner: StoreClusterRender<T>,
    val item: T,
    val selected: Boolean,
    val marker: BitmapDescriptorWrapper
) : Runnable {
    override fun run() {
        // Does nothing when there is no bitmap or the renderer has no icon for the item, leaving
        // the marker untouched.
        if (bitmap == null) return
        val icon = owner.getIconBitmap(item, selected) ?: return
        try {
            owner.removeItem(item, marker)
            val pinIcon = owner.storeIconManager.createStoreIcon(icon, item.getPayload(), selected)
            try {
                // Caught here so a failed replacement still reaches addItem.
                marker.replaceWith(pinIcon)
            } catch (e: IllegalArgumentException) {
                Logger2.error(e)
            }
            owner.addItem(item, marker)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e)
        }
    }
}
