/*
 * Fakes the chat API. Each suspending call waits a fixed time, then returns either a random unread
 * count or JSON read from a bundled raw resource.
 */
package ru.belmevo.chat.data.remote

import android.content.Context
import api.response.ValueResponse
import chat.api.ChatApi
import chatmodels.NewMessagesCount
import chatmodels.WidgetProps
import kotlinx.coroutines.delay
import kz.belmevo.android.app.R
import kotlin.random.Random

class MockChatApiService(private val context: Context) : ChatApi {
    override suspend fun getNewMessages(): ValueResponse<NewMessagesCount> {
        delay(1000)
        // The remainder lies in -99..99, so abs yields 0..99; for example, -237 % 100 is -37,
        // returned as 37.
        return ValueResponse(NewMessagesCount(kotlin.math.abs(Random.nextInt() % 100)))
    }

    override suspend fun getWidgetProps(): ValueResponse<WidgetProps> {
        delay(2000)
        return ValueResponse(WidgetProps(configJson))
    }

    /**
     * The resource is read on the first getWidgetProps call and the text is reused after that; use
     * closes the reader.
     */
    private val configJson by lazy {
        context.resources.openRawResource(R.raw.mock_chat_config).bufferedReader().use { it.readText() }
    }
}
