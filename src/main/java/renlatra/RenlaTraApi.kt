package renlatra

import renlatra.dashboard.RenlatraDashboard
import ru.belmevo.renlatra.data.model.AudioEpisode

interface RenlaTraApi {

    suspend fun getEpisode(
        episodeId: String
    ): AudioEpisode

    /**
     * Takes the id as Int, unlike getEpisode's String.
     */
    suspend fun updateEpisode(
        episodeId: Int,
        currentTime: String
    )

    suspend fun getStatus(): RenlatraDashboard
}
