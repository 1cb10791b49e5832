/*
 * Wraps a map camera update in the FloatProperty type so that MapControllerImpl can unwrap it,
 * while both property accessors always throw UnsupportedOperationException.
 */
package app.map.wrapper

import map.wrapper.CameraUpdateWrapper as MapCameraUpdateWrapper

class CameraUpdateWrapper(
    cameraUpdate: MapCameraUpdateWrapper
) : FloatProperty() {

    /**
     * The Google camera update it carries.
     */
    val cameraUpdate: MapCameraUpdateWrapper = cameraUpdate

    override fun getValue(target: Any?): Float = throw UnsupportedOperationException()

    override fun setValue(target: Any?, value: Float) = throw UnsupportedOperationException()
}
