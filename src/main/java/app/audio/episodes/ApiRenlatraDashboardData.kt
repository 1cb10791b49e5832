package app.audio.episodes

import dashboard2.ApiAudioEpisode
import dashboard2.ApiDashboardHeader
import com.google.gson.annotations.SerializedName as b_2

/**
 * Header and episodes are nullable, and a null list is not an empty one.
 */
data class ApiRenlatraDashboardData(
    @b_2("header")
    val header: ApiDashboardHeader?,
    @b_2("episodes")
    val episodes: List<ApiAudioEpisode>?
)
