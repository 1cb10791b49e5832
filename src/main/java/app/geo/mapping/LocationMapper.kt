/*
 * Converts locations between the network model and the domain model in both directions, handing
 * the geographic point to GeoPointMapper and rebuilding each geo fence, its layer and the location
 * level field by field. Both directions read the same two bidirectional tables: the forward side
 * for network-to-domain and the inverse side for domain-to-network. A pair added to a table
 * therefore serves both conversions. Codes missing from a table fall back to COUNTRY for layers
 * and OTHER for levels.
 */
package app.geo.mapping

import bimap.biMapOf
import extensions.nullToEmpty
import extensions.nullToFalse
import geo.api.data.ApiGeoFence
import ru.belmevo.geo.api.data.models.GeoFence
import ru.belmevo.geo.api.data.models.GeoLayer
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.network.api.ApiGeoLayer
import ru.belmevo.geo.api.data.network.api.ApiLocation

class LocationMapper(val geoPointMapper: GeoPointMapper) :
    geo.mapper.LocationMapper {

    // Two-way mapping between network and domain location levels
    private val levelMap = biMapOf(
        ApiLocation.Level.HOUSE to Location.Level.HOUSE,
        ApiLocation.Level.OTHER to Location.Level.OTHER,
    )

    // Two-way mapping between network and domain geo layer codes
    private val layerCodeMap = biMapOf(
        ApiGeoLayer.Code.COUNTRY to GeoLayer.Code.COUNTRY,
        ApiGeoLayer.Code.TERRITORY to GeoLayer.Code.TERRITORY,
        ApiGeoLayer.Code.TIME_ZONE to GeoLayer.Code.TIME_ZONE,
        ApiGeoLayer.Code.MACRO_CITY to GeoLayer.Code.MACRO_CITY,
        ApiGeoLayer.Code.DELIVERY_ZONE to GeoLayer.Code.DELIVERY_ZONE,
        ApiGeoLayer.Code.PICKUP_POINT_ZONE to GeoLayer.Code.PICKUP_POINT_ZONE,
        ApiGeoLayer.Code.REPORT_ZONE to GeoLayer.Code.REPORT_ZONE,
        ApiGeoLayer.Code.SERVICE_ZONE to GeoLayer.Code.SERVICE_ZONE,
    )

    /**
     * Never returns null. A null input gives a Location with an empty name, no fences, level OTHER
     * and isConfirmed false. The point is whatever GeoPointMapper returns for null. The mapped
     * fences are copied into a new ArrayList.
     */
    override fun toLocation(location: ApiLocation?): Location {
        return Location(
            geoPointMapper.toGeoPoint(location?.geoPoint),
            ArrayList(location?.geoFences.orEmpty().map {
                // Null fence ids and names become empty strings, and territoryId passes through
                // unchanged, null included. A fence with no layer gets an empty layer id and the
                // COUNTRY code.
                GeoFence(
                    it.geoFenceId.nullToEmpty(),
                    it.geoFenceName.nullToEmpty(),
                    it.territoryId,
                    GeoLayer(it.geoLayer?.geoLayerId.nullToEmpty(), layerCodeMap[it.geoLayer?.geoLayerCode]
                        ?: GeoLayer.Code.COUNTRY)
                )
            }),
            location?.locationName.nullToEmpty(),
            levelMap[location?.locationLevel] ?: Location.Level.OTHER,
            location?.isConfirmed.nullToFalse()
        )
    }

    /**
     * Null comes back only for a null input; otherwise every string and flag is copied as it is.
     */
    override fun toApiLocation(location: Location?): ApiLocation? {
        return if (location == null) return null
        else ApiLocation(
            geoPointMapper.toApiGeoPoint(location.geoPoint),
            location.geoFences.map {
                // A domain layer code with no pair in layerCodeMap is sent as COUNTRY.
                ApiGeoFence(
                    it.geoFenceId,
                    it.geoFenceName,
                    it.territoryId,
                    ApiGeoLayer(
                        it.geoLayer.geoLayerId,
                        layerCodeMap.inverse[it.geoLayer.geoLayerCode] ?: ApiGeoLayer.Code.COUNTRY
                    )
                )
            },
            location.locationName,
            levelMap.inverse[location.locationLevel] ?: ApiLocation.Level.OTHER,
            location.isConfirmed
        )
    }
}
