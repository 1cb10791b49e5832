/*
 * Controls a placed Google map marker: setIcon swaps its bitmap and hide removes it.
 */
package app.maps

import android.os.RemoteException
import com.google.android.gms.maps.model.Marker as MarkerHandle
import com.google.android.gms.maps.model.RuntimeRemoteException

class MarkerWrapper (val marker: MarkerHandle ) : MarkerIcon(){
    
    override fun setIcon(bitmapDescriptor: MarkerIcon) {
        // Throws ClassCastException unless the icon is a BitmapIcon; the smart cast then exposes
        // its descriptor.
        bitmapDescriptor as BitmapIcon
        marker.setIcon(bitmapDescriptor.bitmapDescriptor)
    }

    override fun hide() {
        try {
            marker.remove()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e);
        }
    }


}
