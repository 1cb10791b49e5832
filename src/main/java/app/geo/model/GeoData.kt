/*
 * Holds an optional city and an optional location together; either may be null.
 */
package app.geo.model

import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location

data class GeoData(
    val city: City?,
    val location: Location?
)
