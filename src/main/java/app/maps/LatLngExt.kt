/*
 * Converts the app's LatLng into a Google Maps LatLng, field for field.
 */
package app.maps

import com.google.android.gms.maps.model.LatLng as GoogleLatLng

fun LatLng.toGoogleLatLng(): GoogleLatLng {
     return GoogleLatLng(latitude, longitude)
}
