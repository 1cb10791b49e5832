/*
 * Converts geo points between their API and domain forms.
 */
package app.geo.mapping

import app.glue.doubleOrZero
import geo.api.data.ApiGeoPoint
import ru.belmevo.geo.api.data.models.GeoPoint

class GeoPointMapper : geo.mapper.GeoPointMapper {

    /**
     * Each coordinate is filled on its own by doubleOrZero, so a partial point keeps the
     * coordinate it has and defaults only the missing one.
     */
    override fun toGeoPoint(apiGeoPoint: ApiGeoPoint?): GeoPoint {
        return GeoPoint(
            lat = apiGeoPoint?.lat.doubleOrZero(),
            lng = apiGeoPoint?.lng.doubleOrZero()
        )
    }

    fun toApiGeoPoint(geoPoint: GeoPoint): ApiGeoPoint = ApiGeoPoint(lat = geoPoint.lat, lng = geoPoint.lng)
}
