/*
 * Adapts the shared RemoteConfigManager to chat. It names the preferences file, fetches
 * ChatFeatures through ChatRemoteConfigApiService, and supplies ChatConfiguration.DEFAULT_CONFIG
 * as the fallback. Context, dispatcherProvider and mapper pass straight to the base constructor.
 */
package ru.belmevo.chat.data.remoteconfig

import android.content.Context
import app.chat.ChatFeatures
import app.configuration.RemoteConfigMapper
import chat.config.ChatConfiguration
import chat.configapi.ChatRemoteConfigApiService
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import theme.provider.StyleProvider

class ChatRemoteConfigManager(
    context: Context,
    dispatcherProvider: StyleProvider,
    mapper: RemoteConfigMapper,
    private val apiService: ChatRemoteConfigApiService
) : RemoteConfigManager<ChatFeatures, ChatConfiguration>(context, dispatcherProvider, mapper) {

    override fun getPrefsName(): String {
return prefKey
	}

    override suspend fun fetchRemote(): ChatFeatures {
// Only the data payload is returned, and any exception from the API call reaches the caller.
return apiService.getConfigurationFromApi().data
	}

    override fun defaultConfiguration(): ChatConfiguration {
return defaultConfig
	}

    /**
     * As a getter, this yields the same constant string on every access.
     */
    private val prefKey: String get() = "pref_chat_remote_config"
    private val defaultConfig = ChatConfiguration.DEFAULT_CONFIG
}
