/*
 * Serves generated audio-dashboard data in place of a network call, shaped as the audio runs API
 * expects. Every episode comes from createMockEpisode, keyed by an integer index that also forms
 * its string id. The dashboard and single-episode calls suspend for two seconds before answering.
 * The progress update answers at once and ignores its params.
 */
package ru.belmevo.renlatra.data.remote

import dashboard2.ApiAudio
import dashboard2.ApiAudioEpisode
import dashboard2.ApiDashboardHeader
import app.cyrelia.UpdateCyreliaTimeParams
import app.audio.episodes.ApiAudioDashboardData
import app.audio.episodes.ApiAudioEpisodeData
import renlatra.api.RenlaTraApi as AudioRunsApi
import kotlin.random.Random
import kotlinx.coroutines.delay
import api.response.ValueResponse

class MockRenlatraApiService : AudioRunsApi {
    override suspend fun getMainRenlaTra(): ValueResponse<ApiAudioDashboardData> {
        delay(2000)
        return ValueResponse(
            ApiAudioDashboardData(
                header = ApiDashboardHeader(),
                episodes = List(10) { index -> createMockEpisode(index) }
            )
        )
    }

    override suspend fun getEpisode(episodeId: String): ValueResponse<ApiAudioEpisodeData> {
        delay(2000)
        // A non-numeric id makes toInt throw NumberFormatException; "3" yields episode 3 with next
        // id "4".
        return ValueResponse(ApiAudioEpisodeData(createMockEpisode(episodeId.toInt())))
    }

    override suspend fun updateEpisodeProgress(
        episodeId: String?,
        params: UpdateCyreliaTimeParams,
    ): ValueResponse<ApiAudioEpisodeData> {
        // A null id throws NullPointerException here. The reply echoes a fresh episode with
        // currentTime 0, not the submitted time.
        return ValueResponse(ApiAudioEpisodeData(createMockEpisode(episodeId!!.toInt())))
    }

    /**
     * Frequencies are drawn anew on each call, so the same id gives a different waveform every
     * time. Index 9 points its next id at "10", which getEpisode can still build although the
     * dashboard lists only 0 to 9.
     */
    private fun createMockEpisode(index: Int): ApiAudioEpisode {
        return ApiAudioEpisode(
            id = "$index",
            nextEpisodeId = "${index + 1}",
            episodeName = "Эпизод $index",
            nextEpisodeName = "Эпизод ${index + 1}",
            name = "Эпизод $index",
            audio = ApiAudio(
                id = "id $index",
                duration = 342,
                frequencies = List(342) { Random.nextFloat() }
            ),
            currentTime = 0,
            isActive = true,
            isCompleted = false,
            isOpen = true,
        )
    }
}
