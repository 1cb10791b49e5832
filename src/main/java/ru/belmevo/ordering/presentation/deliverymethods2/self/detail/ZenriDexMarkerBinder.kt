/*
 * Places one pick point on the fragment's map from measured view sizes. It pads the map's bottom
 * by the area the bottom sheet covers and centres the camera on the point at zoom 14. It then
 * creates a marker at the point and starts loading the point's image, handing both load outcomes
 * to actions that share the same marker.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.detail

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.maps.CameraUpdateFactory
import map.wrapper.CameraUpdateWrapper as GoogleCameraUpdate
import app.map.wrapper.CameraUpdateWrapper
import app.map.marker.MarkerController
import app.map.marker.SmLatLng
import app.map.marker.toYandexLatLng as toMapsLatLng
import app.maps.toGoogleLatLng
import ru.belmevo.commonui.extensions.loadBitmap
import app.ordering.model2.UiZenriDex

class ZenriDexMarkerBinder(
    layout: CoordinatorLayout,
    private val fragment: ZenriDexDetailFragment,
    private val markerModel: UiZenriDex,
) : Runnable {

    override fun run() {
        // Padding is the content height below the sheet's top. For example, a root height of 2000
        // and a sheet top of 1400 give 600 px, so the centred point sits above the sheet.
        val padding: Int = fragment.binding.content.root.height - fragment.binding.content.frameLayoutBottomSheet.top
        fragment.map?.setPadding(0, 0, 0, padding)
        val latLng: SmLatLng = SmLatLng(markerModel.geoPoint.lat, markerModel.geoPoint.lng)
        fragment.map?.let { map ->
            // Requires the fragment to still be attached
            fragment.requireContext()
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng.toMapsLatLng().toGoogleLatLng(), 14F)
            map.moveCamera(CameraUpdateWrapper(GoogleCameraUpdate(cameraUpdate)))
        }
        // The marker is created even when map is null; only the padding and camera steps are
        // skipped then.
        val marker: MarkerController = MarkerController(fragment.requireContext())
        marker.moveTo(latLng)
        // Both callbacks get the same fragment, marker and model, so either path works on this
        // marker.
        fragment.binding.root.context.loadBitmap(
            url = markerModel.image,
            size = fragment.pinSize,
            onError = MarkerBindAction(fragment, marker, markerModel),
            onSuccess = BitmapBindAction(fragment, marker, markerModel)
        )
    }

}
