/*
 * Plugs delivery-address settings into the generic RemoteConfigManager, typed with the network DTO
 * and the DeliveryAddressesConfiguration domain type. This subclass only supplies the preferences
 * name, the fallback configuration and the network fetch, and leaves the rest to the base class
 * and the mapper.
 */
package ru.belmevo.deliveryaddresses.data.remoteconfig

import android.content.Context
import app.deliveryaddress2.DeliveryAddressApi as DeliveryAddressesConfigApi
import app.remoteconfig2.RemoteConfigSource
import delivery2.DeliveryAddressesConfiguration
import metro.MetroHolder as DeliveryAddressesConfigurationDto
import theme.provider.StyleProvider
import ui.contract.ScreenContract
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class DeliveryAddressesRemoteConfigManager(
        context: Context,
        dispatcherProvider: StyleProvider,
        mapper: RemoteConfigSource,
        val apiService: DeliveryAddressesConfigApi
) : RemoteConfigManager<DeliveryAddressesConfigurationDto, DeliveryAddressesConfiguration>(context, dispatcherProvider, mapper),
        ScreenContract {

    override fun getPrefsName(): String = "pref_delivery_addresses_remote_config"
    /**
     * Fallback configuration supplied to the base class.
     */
    override fun defaultConfiguration(): DeliveryAddressesConfiguration = DeliveryAddressesConfiguration.DEFAULT

    /**
     * Returns only the data payload of the response, and any exception from the API call reaches
     * the caller unchanged.
     */
    override suspend fun fetchRemote(): DeliveryAddressesConfigurationDto = apiService.getDeliveryAddresses().data
}
