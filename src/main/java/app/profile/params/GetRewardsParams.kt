package app.profile.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.geo.api.data.network.api.ApiLocation

/**
 * Wraps only location, which may be null.
 */
data class GetRewardsParams(
    @field:b_2("location") val location: ApiLocation?
)
