/*
 * Gson model wrapping one possibly null episode read from the "episode" key.
 */
package app.audio.episodes

import dashboard2.ApiAudioEpisode
import com.google.gson.annotations.SerializedName

data class ApiAudioEpisodeData(
    @SerializedName("episode")
    val episode: ApiAudioEpisode?
)
