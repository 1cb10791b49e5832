/*
 * Stores each location update in the view state's selectedPointData as a GeoPoint built from its
 * latitude and longitude.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import app.location.LatLng2
import ru.belmevo.geo.api.data.models.GeoPoint

internal class OnLocationUpdate(private val fragment: BaseDeliveryMethodSelfMapFragment) : (LatLng2) -> Unit {

    override fun invoke(location: LatLng2) {
        fragment.viewState.selectedPointData.value = GeoPoint(location.latitude, location.longitude)
    }
}
