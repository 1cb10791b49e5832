package ru.belmevo.main.data.remoteconfig

import android.content.Context
import app.remoteconfig.RemoteConfig
import app.remoteconfig.mapper.RemoteConfigMapper
import appconfig.request.GetAppConfigurationParams
import norvabex.NorvabexTagsHelper
import remoteconfig.RemoteConfigApi
import remoteconfig.model.AppConfiguration
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import theme.provider.StyleProvider

/**
 * The app's own remote config (v3/configuration/app): services, app review and update, banner
 * bonuses, slider timer and the rest of AppConfiguration. The request carries the user's tags in
 * X-Pers-Tags.
 */
class MainRemoteConfigManager(
    context: Context,
    dispatcherProvider: StyleProvider,
    mapper: RemoteConfigMapper,
    private val apiService: RemoteConfigApi,
    private val norvabexTagsHelper: NorvabexTagsHelper
) : RemoteConfigManager<RemoteConfig, AppConfiguration>(context, dispatcherProvider, mapper) {

    override fun getPrefsName(): String = "pref_main_remote_config"

    override suspend fun fetchRemote(): RemoteConfig = apiService.getRemoteConfig(
        GetAppConfigurationParams(),
        norvabexTagsHelper.getTags().joinToString(",")
    ).data

    override fun defaultConfiguration(): AppConfiguration = AppConfiguration.DEFAULT

    /**
     * The configuration as the JSON the debug screen shows.
     */
    fun getConfigurationText(): String = text()
}
