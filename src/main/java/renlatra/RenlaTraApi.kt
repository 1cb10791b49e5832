package renlatra

import renlatra.dashboard.RenlatraDashboard
import ru.belmevo.renlatra.data.model.AudioEpisode

interface RenlaTraApi {

    suspend fun getEpisode(
        episodeId: String
    ): AudioEpisode

    /**
     * Saves the playback position (seconds) of the episode and returns the updated episode.
     */
    suspend fun updateEpisode(
        currentTime: Int,
        episodeId: String?
    ): AudioEpisode

    suspend fun getStatus(): RenlatraDashboard
}
