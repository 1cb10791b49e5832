/*
 * Wraps a GeoPointMapper; ShopsMapper reads it to convert city coordinates.
 */
package app.shop.mapper

import geo.mapper.GeoPointMapper

class GeoMapperHolder(
    val geoPointMapper: GeoPointMapper,
)
