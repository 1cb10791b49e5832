package app.maps

import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Holds a BitmapDescriptor for MarkerWrapper and MarkerOptionsWrapper to apply.
 */
class BitmapIcon(val bitmapDescriptor: BitmapDescriptor) : MarkerIcon() {
    // A bitmap icon is never placed on the map by itself.
    override fun setIcon(icon: MarkerIcon) {
        throw UnsupportedOperationException()
    }

    /**
     * Hiding is unsupported too; only a MarkerWrapper can be hidden.
     */
    override fun hide() {
        throw UnsupportedOperationException()
    }
}
