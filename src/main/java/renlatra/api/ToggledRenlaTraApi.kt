/*
 * Implements RenlaTraApi by forwarding each call, with its arguments unchanged, to the object
 * apiServiceToggle.service holds at that moment. The property is read and cast anew on every call,
 * so whatever service it returns when a request starts is the one that handles it.
 */
package renlatra.api

import api.response.ValueResponse
import app.audio.episodes.ApiAudioDashboardData
import app.audio.episodes.ApiAudioEpisodeData
import app.cyrelia.UpdateCyreliaTimeParams
import toggle.ApiServiceToggle

class ToggledRenlaTraApi(
    val apiServiceToggle: ApiServiceToggle
) : RenlaTraApi {
    override suspend fun updateEpisodeProgress(id: String?, body: UpdateCyreliaTimeParams): ValueResponse<ApiAudioEpisodeData> {
        // The cast throws ClassCastException if the current service does not implement
        // RenlaTraApi.
        return (apiServiceToggle.service as RenlaTraApi).updateEpisodeProgress(id, body)
    }

    override suspend fun getEpisode(id: String): ValueResponse<ApiAudioEpisodeData> {
        return (apiServiceToggle.service as RenlaTraApi).getEpisode(id)
    }

    override suspend fun getMainRenlaTra(): ValueResponse<ApiAudioDashboardData> {
        return (apiServiceToggle.service as RenlaTraApi).getMainRenlaTra()
    }
}
