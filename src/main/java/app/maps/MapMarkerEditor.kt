/*
 * Marker editing contract whose setters return a MarkerOptionsWrapper so that calls can chain.
 */
package app.maps

abstract class MapMarkerEditor {
    abstract fun setPosition(position: LatLng): MarkerOptionsWrapper

    abstract fun getPosition(): LatLng

    abstract fun setIcon(icon: MarkerIcon?): MarkerOptionsWrapper
}
