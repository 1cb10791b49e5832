/*
 * Keeps the map in step with the store bottom sheet: expanding pads the map by the sheet height
 * and centres on the selected store, while hiding clears the selection and restores the host
 * padding.
 */
package storemap

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment

class BottomSheetCallback(val mapFragment: BaseStoresMapFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        with(mapFragment) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Measures the sheet before its height becomes the map's bottom padding.
                    bottomSheet.measure(0, 0)
                    map?.setPadding(0, 0, 0, bottomSheet.height)
                    viewModel.selectedStoreInfo.value?.selectedStore?.shop?.geoPoint?.let {
                        moveCameraTo(it, 14f)
                    }
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Clearing the selection makes the next selectStore call report the hidden
                    // store as its previous id.
                    viewModel.selectStore(null)
                    map?.setPadding(0, 0, 0, getHostOffset())
                }
                else -> {
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
