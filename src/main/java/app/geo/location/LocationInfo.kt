/*
 * Describes a place by an optional location, an optional city and a required label.
 */
package app.geo.location

import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location

interface LocationInfo {
    val location: Location?

    val label: String

    val city: City?
}
