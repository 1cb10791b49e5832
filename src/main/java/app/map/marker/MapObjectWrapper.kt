/*
 * Abstracts a map object whose icon and position can be set; the setters return a
 * MapObjectWrapper, so calls can chain.
 */
package app.map.marker

abstract class MapObjectWrapper {
    abstract fun setIcon(bitmapDescriptor: BitmapDescriptorWrapper?): MapObjectWrapper
    abstract fun getLatLng(): SmLatLng
    abstract fun setLatLng(latLng: SmLatLng): MapObjectWrapper
}
