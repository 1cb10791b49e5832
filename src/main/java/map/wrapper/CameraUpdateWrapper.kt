package map.wrapper

import app.media.metadata.BaseMetadataDecoder
import com.google.android.gms.maps.CameraUpdate

/**
 * GoogleMapWrapper casts to this type, so other BaseMetadataDecoder subclasses fail there.
 */
class CameraUpdateWrapper(val cameraUpdate: CameraUpdate) : BaseMetadataDecoder()
