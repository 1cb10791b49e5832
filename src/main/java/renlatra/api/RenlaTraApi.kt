/*
 * Retrofit suspend endpoints for RenlaTra: posting an episode's progress, fetching one episode,
 * and fetching the main dashboard, each wrapped in ValueResponse.
 */
package renlatra.api

import api.response.ValueResponse
import app.audio.episodes.ApiAudioDashboardData
import app.audio.episodes.ApiAudioEpisodeData
import app.cyrelia.UpdateCyreliaTimeParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RenlaTraApi {

    /**
     * The id fills the path segment, and the progress parameters are serialized as the request
     * body.
     */
    @POST("v1/renlatra/episodes/{id}/progress")
    suspend fun updateEpisodeProgress(
        @Path("id") id: String?,
        @Body body: UpdateCyreliaTimeParams
    ): ValueResponse<ApiAudioEpisodeData>

    @GET("v1/renlatra/episodes/{id}")
    suspend fun getEpisode(@Path("id") id: String): ValueResponse<ApiAudioEpisodeData>

    @GET("v1/renlatra/main")
    suspend fun getMainRenlaTra(
    ): ValueResponse<ApiAudioDashboardData>
}
