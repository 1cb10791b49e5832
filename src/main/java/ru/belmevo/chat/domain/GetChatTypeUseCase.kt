package ru.belmevo.chat.domain

import ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager
import ru.belmevo.chat.presentation.chat.ChatType
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/**
 * Which support chat opens: the Sherlock chat while the chat config has it on, else the sports assistant. The config is
 * the one the splash loaded (kept on disk), or the default.
 */
class GetChatTypeUseCase(
    private val chatRemoteConfigManager: ChatRemoteConfigManager
) : UseCaseUnary<EmptyParams, ChatType>() {

    override suspend fun execute(params: EmptyParams): ChatType {
        val configuration = chatRemoteConfigManager.getRemoteConfiguration()
            ?: chatRemoteConfigManager.loadCachedConfiguration()
            ?: chatRemoteConfigManager.defaultConfiguration()
        return if (configuration.chatSherlockEnabled) ChatType.SHERLOCK else ChatType.SPORTS_ASSISTANT
    }
}
