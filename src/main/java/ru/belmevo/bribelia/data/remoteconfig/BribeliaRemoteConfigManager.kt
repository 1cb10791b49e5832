package ru.belmevo.bribelia.data.remoteconfig

import api.bribelia.ApiBribeliaConfig
import bribelia.BribeliaConfig
import android.content.Context
import app.injection.RemoteConfigConverter
import norvabex.NorvabexTagsHelper as PersgateTagsHelper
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
) : RemoteConfigManager<ApiBribeliaConfig, BribeliaConfig>(context, dispatcherProvider, mapper) {

    /**
     * Name of the preferences store the base manager uses for this config.
     */
    override fun getPrefsName() = "pref_bribelia_remote_config"

    private val defaultConfig = BribeliaConfig.OLD_URL

    /**
     * The request carries the current tags from norvabexTagsHelper, and only the response data is
     * returned.
     */
    override suspend fun fetchRemote() = apiService
        .fetchConfig(ConfigRequest(tags = norvabexTagsHelper.getTags()))
        .data

    /**
     * Returns the same BribeliaConfig.OLD_URL instance on every call.
     */
    override fun defaultConfiguration() = defaultConfig
}
