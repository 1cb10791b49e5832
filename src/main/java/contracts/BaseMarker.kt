package contracts

import com.google.android.gms.maps.model.LatLng

/**
 * A point shown as a marker on a map (a pickup point of the new checkout's self-pickup map): its id, position, title,
 * icon and the payload handed to the marker.
 */
interface BaseMarker {

    fun clear()

    fun getMarkerId(): String

    fun getPosition(): LatLng

    fun getTitle(): String?

    fun getIconUrl(): String?

    fun getPayload(): Any
}
