/*
 * Forwards hide to the wrapped marker icon; replaceWith sets that icon from a BitmapIcon and fails
 * on other types.
 */
package app.map.marker

import app.maps.MarkerIcon

class MarkerWrapper(val marker: MarkerIcon) : BitmapDescriptorWrapper() {
    override fun hide() {
        marker.hide()
    }

    override fun replaceWith(bitmapDescriptor: BitmapDescriptorWrapper) {
        val icon_ = bitmapDescriptor as BitmapIcon
        marker.setIcon(icon_.icon)

    }
}
