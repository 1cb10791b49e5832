package app.models

import ru.belmevo.geo.api.data.models.GeoPoint

/**
 * Stores, shops and pickup points (in other packages) extend it; each supplies format.
 */
abstract class Shop(
    open val id: String,
    open val shopNumber: String,
    open val geoPoint: GeoPoint
) {
    abstract val format: String
}
