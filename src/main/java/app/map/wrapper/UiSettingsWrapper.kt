/*
 * Implements UiSettings by mapping each setting call onto one lifecycle call of the wrapped
 * MapLifecycle, for example the location-button call onto onResume.
 */
package app.map.wrapper

import map.wrapper.MapLifecycle

class UiSettingsWrapper(
    private val settings: MapLifecycle
) : UiSettings {

    override fun setMyLocationButtonEnabled() = settings.onResume()

    override fun setZoomGesturesEnabled() = settings.onDestroy()

    override fun setRotateGesturesEnabled() = settings.onPause()

    override fun setCompassEnabled() = settings.onCreate()

}
