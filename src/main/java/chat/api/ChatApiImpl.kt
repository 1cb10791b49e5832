/*
 * Implements ChatApi by reading the toggle's api object on every call, casting it to ChatApi and
 * forwarding; the cast throws if that object is not a ChatApi.
 */
package chat.api

import api.response.ValueResponse
import chatmodels.NewMessagesCount
import chatmodels.WidgetProps
import toggle.ApiServiceToggle

internal class ChatApiImpl(private val serviceToggle: ApiServiceToggle) : ChatApi {

    override suspend fun getNewMessages(): ValueResponse<NewMessagesCount> = (serviceToggle.api as ChatApi).getNewMessages()

    override suspend fun getWidgetProps(): ValueResponse<WidgetProps> = (serviceToggle.api as ChatApi).getWidgetProps()
}
