/*
 * Binder stub for the Google Maps IOnMapLoadedCallback interface. On transaction code 1, it
 * unwraps the callback held by MapLoadedCallbackImpl and invokes the MapFacade loaded listener
 * once per transaction.
 */
package maps.listeners

import android.os.Parcel
import android.os.RemoteException
import app.map.wrapper.MapController
import com.chuckerteam.chucker.internal.ui.transaction.a_2
import map.wrapper.MapFacade
import maps.binder.BinderStub
import maps.callbacks.LoadedCallbackAdapter
import maps.impl.MapLoadedCallbackImpl

abstract class MapLoadedCallbackStub : BinderStub("com.google.android.gms.maps.internal.IOnMapLoadedCallback") {

    @Throws(RemoteException::class)
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Код 1 — карта загружена.
        if (code == 1) {
            val callback = ((this as MapLoadedCallbackImpl).callback as LoadedCallbackAdapter).callback
                as MapController.MapLoadedListener
            val facadeCallback = (callback as a_2).b as MapFacade.MapLoadedListener
            facadeCallback.onMapLoaded()
            reply.writeNoException()
            return true
        }
        // Any other transaction code is reported as unhandled by returning false.
        return false
    }
}
