/*
 * Exposes a map bitmap icon as icon for MarkerWrapper and MarkerOptionsWrapper to apply; hiding or
 * replacing it throws UnsupportedOperationException.
 */
package app.map.marker

import app.maps.BitmapIcon as BitmapDescriptor
import app.maps.MarkerIcon

class BitmapIcon(bitmapDescriptor: BitmapDescriptor) : BitmapDescriptorWrapper() {
    val icon: MarkerIcon = bitmapDescriptor

    override fun hide() {
        throw UnsupportedOperationException()
    }

    override fun replaceWith(bitmapDescriptor: BitmapDescriptorWrapper) {
        throw UnsupportedOperationException()
    }
}
