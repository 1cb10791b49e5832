package ru.belmevo.ordering.data.remoteconfig

import android.content.Context
import app.device.DeviceInfo
import app.ordering.config.OrderingConfigApi
import kz.belmevo.android.app.R
import ordering.config.OrderingConfiguration
import ordering.config2.OrderingConfig
import ordering.config.RussianPostConfiguration
import remoteconfig.mapper.RemoteConfigMapper
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import theme.provider.StyleProvider

class OrderingRemoteConfigManager(
    context: Context,
    dispatcherProvider: StyleProvider,
    private val apiService: OrderingConfigApi,
    mapper: RemoteConfigMapper
) : RemoteConfigManager<OrderingConfig, OrderingConfiguration>(context, dispatcherProvider, mapper) {

    override fun getPrefsName(): String = "pref_ordering_remote_config"

    /**
     * Starts from OrderingConfiguration.DEFAULT but replaces the Russian Post texts with string
     * resources, which need the Context and so cannot sit in the shared default. Lazy: the base
     * class may ask for the default while it is constructed.
     */
    private val config by lazy {
        OrderingConfiguration.DEFAULT.copy(
            russianPost = RussianPostConfiguration(
                fioWarning = context.getString(R.string.russian_post_default_fio_warning),
                howToGet = context.getString(R.string.russian_post_default_how_to_get)
            )
        )
    }

    override fun defaultConfiguration(): OrderingConfiguration = config

    /**
     * Builds a new DeviceInfo on every fetch and returns only the response's data.
     */
    override suspend fun fetchRemote(): OrderingConfig = apiService.fetchOrderingConfig(DeviceInfo()).data
}
