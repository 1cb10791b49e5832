/*
 * Converts a possibly null ApiGeoPoint into the GeoPoint domain model.
 */
package geo.mapper

import geo.api.data.ApiGeoPoint
import ru.belmevo.geo.api.data.models.GeoPoint

interface GeoPointMapper {
    fun toGeoPoint(apiGeoPoint: ApiGeoPoint?): GeoPoint
}
