/*
 * A Runnable that swaps the store's map marker and uses the given bitmap for the store icon when
 * one is present.
 */
package store.detail

import android.graphics.Bitmap
import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.MarkerController
import app.models.ShopItem
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment

class StoreIconUpdater(
    private val fragment: BaseStoreDetailFragment,
    private val marker: MarkerController,
    private val store: ShopItem,
    private val icon: Bitmap?,
) : Runnable {
    override fun run() {
        fragment.storeMarker?.hide()
        var selectedMarker: BitmapDescriptorWrapper? = null
        // Without a map nothing is added and storeMarker becomes null. With a null icon the marker
        // is added with whatever icon it already has.
        fragment.googleMap?.let { map ->
            icon?.let {
                val storeIcon = fragment.storeIconManager.createStoreIcon(
                    it,
                    store,
                    false
                )
                marker.marker.setIcon(storeIcon)
            }
            selectedMarker = map.addMarker(marker)
        }
        fragment.storeMarker = selectedMarker
    }
}
