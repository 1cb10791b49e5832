/*
 * Supplies a ProfileConfiguration through the RemoteConfigManager base, which is given the
 * context, dispatcher provider and mapper. This class adds the network call through ConfigApi, its
 * own preferences name and ProfileConfiguration.DEFAULT as the default. Once setCountProvider has
 * been called, each getConfiguration result takes its bannerSliderTimer from that provider.
 */
package ru.belmevo.profile.data.remoteconfig

import android.content.Context
import app.config2.ConfigApi
import configmodel.ConfigurationApi
import theme.provider.StyleProvider as DispatcherProvider
import app.profileconfig.ProfileConfiguration
import app.remoteconfig3.RemoteConfigConverter
import handlers.CountProviderHandler
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class ProfileRemoteConfigManagerImpl(
    context: Context,
    dispatcherProvider: DispatcherProvider,
    mapper: RemoteConfigConverter,
    private val apiService: ConfigApi
) : RemoteConfigManager<ConfigurationApi, ProfileConfiguration>(context, dispatcherProvider, mapper), CountProviderHandler {

    override fun getPrefsName() = "pref_profile_remote_config"
    override fun defaultConfiguration() = ProfileConfiguration.DEFAULT

    /**
     * Null until setCountProvider runs, and while it is null getConfiguration keeps the stored
     * timer value.
     */
    private var versionProvider: (() -> Int)? = null

    override fun setCountProvider(versionProvider: () -> Int) {
        this.versionProvider = versionProvider
    }

    override suspend fun fetchRemote(): ConfigurationApi {
        return apiService.fetchConfig().data
    }

    /**
     * For example, if the provider returns 5, the result has bannerSliderTimer 5 whatever the base
     * configuration held.
     */
    override fun getConfiguration(): ProfileConfiguration {
        val config = super.getConfiguration()
        // A set provider overrides the stored value
        val qrVersion = versionProvider?.invoke() ?: config.bannerSliderTimer

        return config.copyWithBannerSliderTimer(qrVersion)
    }
}
