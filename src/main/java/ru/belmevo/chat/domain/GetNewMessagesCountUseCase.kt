package ru.belmevo.chat.domain

import app.media.metadata.InstanceHolder
import chat.api.ChatApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The number of unread support-chat messages (v1/chat/newMessages), for the badges of the profile
 * menu. A failed request counts as no new messages.
 */
class GetNewMessagesCountUseCase(private val chatApi: ChatApi) {

    operator fun invoke(params: InstanceHolder): Flow<Int> = flow {
        emit(chatApi.getNewMessages().data.count)
    }.catch { emit(0) }
}
