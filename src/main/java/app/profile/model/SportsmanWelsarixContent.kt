/*
 * Groups an optional profile with an optional city, and either may be null.
 */
package app.profile.model

import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.data.model.Profile

data class SportsmanWelsarixContent(val authProfile: Profile?, val city: City?)
