/*
 * Gson model pairing an optional dashboard header with an optional episode list; a missing key
 * leaves its field null.
 */
package app.audio.episodes

import dashboard2.ApiAudioEpisode
import dashboard2.ApiDashboardHeader
import com.google.gson.annotations.SerializedName

data class ApiRenlatraDashboardData(
    @SerializedName("header")
    val header: ApiDashboardHeader?,
    @SerializedName("episodes")
    val episodes: List<ApiAudioEpisode>?
)
