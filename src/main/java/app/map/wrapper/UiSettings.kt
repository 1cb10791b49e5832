/*
 * Declares parameterless switches for map controls and gestures.
 */
package app.map.wrapper

interface UiSettings {
    fun setMyLocationButtonEnabled()

    fun setZoomGesturesEnabled()

    fun setRotateGesturesEnabled()

    fun setCompassEnabled()
}
