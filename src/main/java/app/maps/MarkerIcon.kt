/*
 * Base for icon handles: BitmapIcon carries a descriptor, while MarkerWrapper updates or removes a
 * marker.
 */
package app.maps

abstract class MarkerIcon {
    abstract fun setIcon(icon: MarkerIcon)
    abstract fun hide()
}
