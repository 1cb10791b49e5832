/*
 * Declares the Retrofit GET endpoints for the chat's new-message count and widget properties, each
 * wrapped in ValueResponse.
 */
package chat.api

import api.response.ValueResponse
import chatmodels.NewMessagesCount
import chatmodels.WidgetProps
import retrofit2.http.GET as HttpGet

interface ChatApi {

    @HttpGet("v1/chat/newMessages")
    suspend fun getNewMessages(): ValueResponse<NewMessagesCount>

    @HttpGet("v1/chat/widgetProps")
    suspend fun getWidgetProps(): ValueResponse<WidgetProps>
}
