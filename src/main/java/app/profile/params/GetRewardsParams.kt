package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

/**
 * Wraps only location, which may be null.
 */
data class GetRewardsParams(
    @field:SerializedName("location") val location: ApiLocation?
)
