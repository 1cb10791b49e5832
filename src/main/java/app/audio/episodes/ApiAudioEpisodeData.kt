package app.audio.episodes

import dashboard2.ApiAudioEpisode
import com.google.gson.annotations.SerializedName as b_2

/**
 * The episode may be null, so callers must handle its absence.
 */
data class ApiAudioEpisodeData(
    @b_2("episode")
    val episode: ApiAudioEpisode?
)
