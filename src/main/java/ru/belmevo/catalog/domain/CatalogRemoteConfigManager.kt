/*
 * Supplies the catalog settings to RemoteConfigManager: a fixed preferences name, a default
 * config, and a remote fetch that returns raw CatalogConfigData, while the mapper is handed to the
 * base class.
 */
package ru.belmevo.catalog.domain

import android.content.Context
import app.catalog.mock.CatalogConfigApi
import app.catalog.CatalogConfig
import app.api.data.CatalogConfigData
import theme.provider.StyleProvider
import kz.belmevo.android.app.R
import catalog.mapper.RemoteConfigMapper
import catalog.params.DeviceInfoParams
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class CatalogRemoteConfigManager(
    context: Context,
    dispatcherProvider: StyleProvider,
    mapper: RemoteConfigMapper,
    private val apiService: CatalogConfigApi,
) : RemoteConfigManager<CatalogConfigData, CatalogConfig>(
    context, dispatcherProvider, mapper,
) {
    override fun getPrefsName(): String = "pref_catalog_remote_config"
    /**
     * The default is built once at construction, so the localized search hint is read from the
     * context given then, and the same instance is returned on every call.
     */
    private val defaultConfig: CatalogConfig = CatalogConfig.DEFAULT.withSearchHint(
        context.getString(R.string.search_hint_default)
    )

    override fun defaultConfiguration(): CatalogConfig = defaultConfig

    override suspend fun fetchRemote(): CatalogConfigData {
        // A failed request throws here rather than returning a config.
        return apiService.getConfiguration(DeviceInfoParams()).data
    }
}
