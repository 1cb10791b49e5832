package app.models

import ru.belmevo.geo.api.data.models.GeoPoint

/**
 * Sealed, so subclasses live in this package and module; each supplies format.
 */
sealed class Shop(
    open val id: String,
    open val shopNumber: String,
    open val geoPoint: GeoPoint
) {
    abstract val format: String
}
