/*
 * Binder stub for the Google Maps IOnMapClickListener interface. A transaction with code 1 carries
 * the clicked LatLng, which is delivered as a GeoPoint to the MapFacade click listener after a
 * chain of adapter casts. The object must be a MapClickListenerImpl, and each wrapped listener
 * must have the cast type, or a ClassCastException is thrown.
 */
package maps.listeners

import android.os.Parcel
import android.os.RemoteException
import app.map.model.MapLatLng
import app.map.wrapper.MapController
import com.google.android.gms.maps.model.LatLng
import map.model.GeoPoint
import map.wrapper.MapFacade
import maps.adapters.ClickListenerAdapter
import maps.binder.BinderStub
import maps.binder.ParcelReader
import maps.bridge.MapClickBridge
import maps.impl.MapClickListenerImpl

abstract class MapClickListenerStub : BinderStub("com.google.android.gms.maps.internal.IOnMapClickListener") {

    @Throws(RemoteException::class)
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Код 1 — клик по карте.
        if (code == 1) {
            val latLng = ParcelReader.createParcelable(data, LatLng.CREATOR)
            val listener = ((this as MapClickListenerImpl).listener as ClickListenerAdapter).listener
                as MapController.MapClickListener
            val latitude = latLng.a
            val longitude = latLng.b
            MapLatLng(latitude, longitude)
            // Координаты клика передаются слушателю обёртки карты.
            val facadeListener = (listener as MapClickBridge).listener as MapFacade.MapClickListener
            facadeListener.onMapClick(GeoPoint(latitude, longitude))
            // Writing no exception tells the remote caller the click was handled without error.
            reply.writeNoException()
            return true
        }
        return false
    }
}
