/*
 * Stateless mapper that builds a domain Sport from an ApiSport, passing both id and name through
 * UrlHelper.orEmpty.
 */
package app.wellator.mapper

import app.glue.UrlHelper
import app.sport.api.ApiSport
import ru.belmevo.wellator.api.models.Sport

object SportMapper {

    fun toSport(apiSport: ApiSport): Sport {
        return Sport(
            id = UrlHelper.orEmpty(apiSport.id),
            name = UrlHelper.orEmpty(apiSport.name)
        )
    }
}
