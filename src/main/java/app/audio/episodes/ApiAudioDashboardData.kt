package app.audio.episodes

import com.google.gson.annotations.SerializedName
import dashboard2.ApiAudioEpisode
import dashboard2.ApiDashboardHeader

/**
 * The audio-episodes dashboard: its header and the episodes in order.
 */
data class ApiAudioDashboardData(
    @SerializedName("header")
    val header: ApiDashboardHeader?,
    @SerializedName("episodes")
    val episodes: List<ApiAudioEpisode>?
)
