package contracts

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem as ApiServiceContract

/**
 * A point shown as a marker on a map and clustered there (a pickup point of the new checkout's self-pickup map, a store
 * of the stores map): its id, position, title, icon and the payload handed to the marker.
 */
interface BaseMarker : ApiServiceContract {

    fun clear()

    fun getMarkerId(): String

    override fun getPosition(): LatLng

    override fun getTitle(): String?

    fun getIconUrl(): String?

    fun getPayload(): Any

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
