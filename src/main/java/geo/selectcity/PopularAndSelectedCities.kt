/*
 * Holds the popular city list together with the chosen city, which may be null.
 */
package geo.selectcity

import ru.belmevo.geo.api.data.models.City

data class PopularAndSelectedCities(
    val popularCities: List<City>,
    val selectedCity: City?
)
