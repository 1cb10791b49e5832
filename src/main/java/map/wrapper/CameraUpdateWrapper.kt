package map.wrapper

import com.google.android.gms.maps.CameraUpdate

/**
 * A Google camera update on its way to the map; GoogleMapWrapper casts to this type.
 */
class CameraUpdateWrapper(val cameraUpdate: CameraUpdate)
