/*
 * Maps an API metro station and its line into the station model, turning missing text into empty
 * strings and leaving point and color conversion to the injected mappers.
 */
package app.mappers

import app.bribelia.api.ApiMetroStation
import app.util.mappers.ColorParser
import geo.mapper.GeoPointMapper
import ru.belmevo.subfeaturebasestores.data.model.MetroLine
import ru.belmevo.subfeaturebasestores.data.model.MetroStation

class MetroStationMapper(
    private val geoPointMapper: GeoPointMapper,
    private val colorMapper: ColorParser
) {

    /**
     * A null station still yields a station, because let is called without a safe call: its id and
     * name are empty, its line has an empty id and name, and the point and color are whatever
     * those mappers return for null.
     */
    fun toMetroStation(apiMetroStation: ApiMetroStation?): MetroStation =
        MetroStation(
            apiMetroStation?.id.orEmpty(),
            geoPointMapper.toGeoPoint(apiMetroStation?.geoPoint),
            apiMetroStation?.line.let { line ->
                MetroLine(
                    line?.id.orEmpty(),
                    line?.name.orEmpty(),
                    colorMapper.parseColor(line?.color)
                )
            },
            apiMetroStation?.name.orEmpty()
        )
}
