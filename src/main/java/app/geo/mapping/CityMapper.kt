/*
 * Converts cities between the API model and the domain City in both directions, copying the same
 * six fields each way.
 */
package app.geo.mapping

import geo.api.data.ApiCity
import ru.belmevo.geo.api.data.models.City

class CityMapper : geo.mapper.CityMapper {

    /**
     * orEmpty turns a missing id or name, or a null apiCity, into empty strings, while the other
     * four fields stay nullable and pass through unchanged.
     */
    override fun toCity(apiCity: ApiCity?): City {
        return City(
            id = apiCity?.id.orEmpty(),
            name = apiCity?.name.orEmpty(),
            fullName = apiCity?.fullName,
            eutc = apiCity?.eutc,
            macroCityId = apiCity?.macroCityId,
            hasMetro = apiCity?.hasMetro,
        )
    }

    override fun toCityModel(city: City): ApiCity {
        return ApiCity(
            id = city.id,
            name = city.name,
            fullName = city.fullName,
            eutc = city.eutc,
            macroCityId = city.macroCityId,
            hasMetro = city.hasMetro,
        )
    }

}
