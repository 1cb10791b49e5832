/*
 * Ties one control shutdown to each lifecycle hook, so a caller that wants all four controls off
 * must call all four hooks; each hook turns a RemoteException into the maps library's unchecked
 * RuntimeRemoteException.
 */
package map.wrapper

import android.os.RemoteException
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * Each method turns one of the map's controls off (compass, my-location button, rotate and zoom gestures).
 */
class UiSettingsWrapper(private val settings: UiSettings) : MapLifecycle {

    /**
     * onCreate disables only the compass; the other controls stay as they are until their own hook
     * runs.
     */
    override fun onCreate() {
        try {
            settings.isCompassEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onResume() {
        try {
            settings.isMyLocationButtonEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * onPause disables rotate gestures, not zoom; zoom waits for onDestroy.
     */
    override fun onPause() {
        try {
            settings.isRotateGesturesEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onDestroy() {
        try {
            settings.isZoomGesturesEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

}
