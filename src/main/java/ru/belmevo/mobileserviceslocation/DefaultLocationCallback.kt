/*
 * Concrete callback that links itself to a GMS forwarder. Location results reaching it are dropped
 * unless a subclass overrides onLocationResult.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context
import app.location.LocationResultHolder

open class DefaultLocationCallback(
    context: Context
) : LocationCallback(context) {

    override fun createCallback(): GoogleLocationCallbackWrapper =
        GoogleLocationCallbackWrapper(
            callback = LocationUpdateForwarder(this)
        )

    override fun onLocationResult(result: LocationResultHolder) {

    }
}
