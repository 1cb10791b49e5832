package app.maps

import android.os.RemoteException
import app.mapmodel.MarkerHandle
import com.google.android.gms.maps.model.RuntimeRemoteException

class MarkerWrapper (val marker: MarkerHandle ) : MarkerIcon(){
    
    override fun setIcon(bitmapDescriptor: MarkerIcon) {
        // Any icon other than BitmapIcon throws ClassCastException here.
        bitmapDescriptor as BitmapIcon
        marker.setIcon(bitmapDescriptor.bitmapDescriptor)
    }

    override fun hide() {
        try {
            marker.delegate.hide();
        } catch (e: RemoteException) {
            // Rewraps the checked RemoteException as the unchecked RuntimeRemoteException.
            throw RuntimeRemoteException(e);
        }
    }


}
