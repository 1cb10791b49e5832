/*
 * Exposes Google Maps bounds through the LatLngBounds interface of the other map model.
 */
package app.maps

import ru.belmevo.mobileservicesmap.model.LatLngBounds

class LatLngBoundsWrapper(val latLngBounds: com.google.android.gms.maps.model.LatLngBounds): LatLngBounds
