/*
 * Converts between ApiCity and City; only the API-to-model direction accepts null.
 */
package geo.mapper

import geo.api.data.ApiCity
import ru.belmevo.geo.api.data.models.City

interface CityMapper {
    fun toCity(address: ApiCity?): City
    fun toCityModel(city: City): ApiCity
}
