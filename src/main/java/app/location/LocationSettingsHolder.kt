/*
 * Wraps a platform location-settings request so it can be passed as the app's own
 * LocationSettingsRequest type.
 */
package app.location

class LocationSettingsHolder(request: com.google.android.gms.location.LocationSettingsRequest) :
    ru.belmevo.mobileserviceslocation.LocationSettingsRequest {
    val request: com.google.android.gms.location.LocationSettingsRequest = request


}
