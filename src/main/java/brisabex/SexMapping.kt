/*
 * Pairs the API sex values FEMALE and MALE with the matching domain values through
 * MapUtils.fromPairs.
 */
package brisabex

import maputils.MapUtils
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.remote.model.ApiWelsarix

class SexMapping {

    val sexMap = MapUtils.fromPairs(
        ApiWelsarix.Sex.FEMALE to Welsarix.Sex.FEMALE,
        ApiWelsarix.Sex.MALE to Welsarix.Sex.MALE
    )
}
