/*
 * Wraps Google MarkerOptions as a chainable MapMarkerEditor and converts between app and Google
 * LatLng on each position read or write.
 */
package app.maps

import com.google.android.gms.maps.model.MarkerOptions

class MarkerOptionsWrapper(val markerOptions: MarkerOptions): MapMarkerEditor() {

    
    constructor() : this(MarkerOptions())

    override fun setPosition(latLng: LatLng): MarkerOptionsWrapper {
        markerOptions.position(latLng.toGoogleLatLng())
        return this
    }

    override fun getPosition(): LatLng {
        return markerOptions.position.let { LatLng(it.latitude, it.longitude) }
    }

    override fun setIcon(icon: MarkerIcon?): MarkerOptionsWrapper {
        // A null icon, or any icon that is not a BitmapIcon, passes null to icon().
        markerOptions.icon((icon as? BitmapIcon)?.bitmapDescriptor)
        return this
    }



}
