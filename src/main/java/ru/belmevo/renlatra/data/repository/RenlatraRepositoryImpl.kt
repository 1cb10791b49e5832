/*
 * Implements the repository on top of the audio runs API, turning each response into domain models
 * through RenlatraMapper. Dashboard fetches build the header image from the mapper's resolver and
 * dashboard size. Dashboard fetches also map every episode. Episode fetches and progress updates
 * both map the single episode that the API returns.
 */
package ru.belmevo.renlatra.data.repository

import app.cyrelia.UpdateCyreliaTimeParams
import renlatra.api.RenlaTraApi as AudioRunsApi
import renlatra.dashboard.RenlatraDashboard
import renlatra.dashboard.DashboardHeader
import renlatra.RenlaTraApi as AudiorunsRepository
import ru.belmevo.renlatra.data.mappers.RenlatraMapper
import ru.belmevo.renlatra.data.model.AudioEpisode
import urls.normalizeUrl

class RenlatraRepositoryImpl(
    private val apiService: AudioRunsApi,
    private val renlatraMapper: RenlatraMapper,
) : AudiorunsRepository {
    /**
     * When the response carries no data, the header image is built from a null URL passed through
     * normalizeUrl. The episode list then comes back empty rather than null.
     */
    override suspend fun getStatus(): RenlatraDashboard {
        val dashboardData = apiService.getMainRenlaTra().data
        return RenlatraDashboard(
            with(renlatraMapper) {
                // with(renlatraMapper) brings imageUrlResolver and the dashboard image size into
                // scope.
                DashboardHeader(
                    image = imageUrlResolver.resolveUrl(
                        dashboardImageWidth,
                        dashboardImageHeight,
                        dashboardData?.header?.image.normalizeUrl(),
                    ),
                )
            },
            dashboardData?.episodes?.map { renlatraMapper.toAudioEpisode(it) }.orEmpty(),
        )
    }

    override suspend fun getEpisode(episodeId: String): AudioEpisode {
        return apiService.getEpisode(episodeId).data.episode.run { renlatraMapper.toAudioEpisode(this) }
    }

    /**
     * Only the current time goes into the request body, with the episode id passed alongside it.
     * The result is whatever episode the API returns, mapped the same way as getEpisode.
     */
    override suspend fun updateEpisode(currentTime: Int, episodeId: String?): AudioEpisode {
        return apiService.updateEpisodeProgress(
            body = UpdateCyreliaTimeParams(currentTime = currentTime),
            id = episodeId,
        ).data.episode.run { renlatraMapper.toAudioEpisode(this) }
    }
}
