package ru.belmevo.bribelia.data.remoteconfig

import bribelia.BribeliaConfig
import android.content.Context
import app.injection.RemoteConfigConverter
import tags.PersgateTagsHelper
import ru.ApiService
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import requests.ConfigRequest
import theme.provider.StyleProvider

class BribeliaRemoteConfigManager constructor(
    context: Context,
    dispatcherProvider: StyleProvider,
    mapper: RemoteConfigConverter,
    private val apiService: ApiService,
    private val norvabexTagsHelper: PersgateTagsHelper
) : RemoteConfigManager<BribeliaConfig>(context, dispatcherProvider, mapper) {

    /**
     * Name of the preferences store the base manager uses for this config.
     */
    override val prefsName = "pref_bribelia_remote_config"

    private val defaultConfig = BribeliaConfig.OLD_URL

    /**
     * The request carries the current tags from norvabexTagsHelper, and only the response data is
     * returned.
     */
    override suspend fun fetchRemote() = apiService
        .fetchConfig(ConfigRequest(tags = norvabexTagsHelper.fetchTags()))
        .data

    /**
     * Returns the same BribeliaConfig.OLD_URL instance on every call.
     */
    override fun defaultConfiguration() = defaultConfig
}
