package chat.configapi

import api.response.ValueResponse
import app.chat.ChatFeatures
import retrofit2.http.GET

/**
 * The chat feature flags (A/B test, Sherlock bot) of v1/configuration/chat.
 */
interface ChatRemoteConfigApiService {
    @GET("v1/configuration/chat")
    suspend fun getConfigurationFromApi(): ValueResponse<ChatFeatures>
}
