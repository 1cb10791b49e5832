/*
 * Converts between Location and ApiLocation; both accept null, only toApiLocation may return it.
 */
package geo.mapper

import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.geo.api.data.network.api.ApiLocation

interface LocationMapper {
    fun toApiLocation(location: Location?): ApiLocation?
    fun toLocation(apiLocation: ApiLocation?): Location
}
