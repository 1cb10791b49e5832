package map.wrapper

import android.os.RemoteException
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * Each method forwards to settings.a, which must be an IUiSettingsDelegate or the cast throws.
 */
class UiSettingsWrapper(private val settings: UiSettings) : MapLifecycle {

    override fun onCreate() {
        try {
            (settings.a as IUiSettingsDelegate).f()
        } catch (e: RemoteException) {
            // Callers receive RuntimeRemoteException, never RemoteException, from all four
            // methods.
            throw RuntimeRemoteException(e)
        }
    }

    override fun onResume() {
        try {
            (settings.a as IUiSettingsDelegate).n()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onPause() {
        try {
            (settings.a as IUiSettingsDelegate).o()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onDestroy() {
        try {
            (settings.a as IUiSettingsDelegate).s()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

}
