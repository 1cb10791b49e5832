/*
 * A Runnable that swaps the store's map marker and builds its icon from the icon manager's small
 * store bitmap when that bitmap exists.
 */
package store.detail

import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.MarkerController
import app.models.ShopItem
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment

class StoreMarkerUpdater(
    private val fragment: BaseStoreDetailFragment,
    private val marker: MarkerController,
    private val store: ShopItem,
) : Runnable {
    override fun run() {
        fragment.storeMarker?.hide()
        var selectedMarker: BitmapDescriptorWrapper? = null
        // If googleMap is null, storeMarker is set to null after the old marker is hidden. If
        // there is no small bitmap, the marker keeps its current icon.
        fragment.googleMap?.let { map ->
            fragment.storeIconManager.storeSmallBitmap?.let { storeSmallBitmap ->
                val icon = fragment.storeIconManager.createStoreIcon(
                    storeSmallBitmap,
                    store,
                    false
                )
                marker.marker.setIcon(icon)
            }
            selectedMarker = map.addMarker(marker)
        }
        fragment.storeMarker = selectedMarker
    }
}
