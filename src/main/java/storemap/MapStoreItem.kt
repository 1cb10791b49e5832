/*
 * Adapts a store and its coordinates to the marker contract: the store is the payload, its id is
 * the marker id and its format is the icon URL.
 */
package storemap

import app.map.marker.SmLatLng
import app.map.marker.toYandexLatLng
import app.maps.toGoogleLatLng
import app.models.ShopBase2 as ShopBase
import com.google.android.gms.maps.model.LatLng
import contracts.BaseMarker

data class MapStoreItem(val lat: Double, val lng: Double, val store: ShopBase) : BaseMarker {
    override fun getPayload(): Any = store

    /**
     * Converts lat and lng through the app's point types into a Google LatLng.
     */
    override fun getPosition(): LatLng = getGeoPoint().toGoogleLatLng()

    override fun getTitle(): String? = null

    override fun getIconUrl(): String = store.shop.format

    override fun getMarkerId(): String = store.shop.id

    fun getCoordinates() = SmLatLng(lat, lng)

    fun getGeoPoint() = getCoordinates().toYandexLatLng()

    override fun clear() {
        // empty
    }
}
