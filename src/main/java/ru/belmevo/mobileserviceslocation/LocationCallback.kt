package ru.belmevo.mobileserviceslocation

import android.content.Context
import app.location.LocationResultHolder
import com.google.android.gms.location.LocationCallback as GmsLocationCallback

abstract class LocationCallback(context: Context) {

    abstract class LocationCallbackBase

    protected abstract fun createCallback(): GoogleLocationCallbackWrapper

    /**
     * Built once per callback, so registering and removing updates see the same underlying object.
     */
    val wrapper: Lazy<LocationCallbackBase> = lazy { createCallback() }

    abstract fun onLocationResult(result: LocationResultHolder)

    /**
     * Stores the forwarder under the type GmsLocationCallback that the client's register and remove calls take.
     */
    class GoogleLocationCallbackWrapper(callback: LocationUpdateForwarder) : LocationCallbackBase() {
        val callback: GmsLocationCallback = callback
    }

}
