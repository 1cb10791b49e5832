package app.map.wrapper

import app.media.metadata.BaseMetadataDecoder
import map.wrapper.CameraUpdateWrapper as MapCameraUpdateWrapper

/**
 * Holds only cameraUpdate; the FloatProperty accessors always throw UnsupportedOperationException.
 */
class CameraUpdateWrapper(
    cameraUpdate: MapCameraUpdateWrapper
) : FloatProperty() {

    /**
     * Stored under its BaseMetadataDecoder type.
     */
    val cameraUpdate: BaseMetadataDecoder = cameraUpdate

    override fun getValue(target: Any?): Float = throw UnsupportedOperationException()

    override fun setValue(target: Any?, value: Float) = throw UnsupportedOperationException()
}
