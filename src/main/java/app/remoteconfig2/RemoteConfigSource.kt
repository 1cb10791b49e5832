/*
 * Maps delivery-address remote config for RemoteConfigManager between two shapes: the MetroHolder
 * API shape, with MetroFlags needToShow/needToFill, and DeliveryAddressesConfiguration, with
 * MetroSettings metroEnabled/metroHighlighted. Data arriving through fromApi or as parsed JSON
 * goes through toRemoteConfiguration, which fills the flags from DEFAULT. Serialize maps the other
 * way before JSON encoding.
 */
package app.remoteconfig2

import app.json2.JsonConverter
import com.google.gson.JsonParseException
import delivery2.DeliveryAddressesConfiguration
import delivery2.MetroSettings
import extensions.orDefault
import logging.Logger as Logger2
import metro.MetroFlags
import metro.MetroHolder
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class RemoteConfigSource(
    private val jsonConverterWrapper: JsonConverter
) : RemoteConfigManager.JsonConfigurationConverter<MetroHolder, DeliveryAddressesConfiguration> {

    override fun fromApi(configurationApi: MetroHolder): DeliveryAddressesConfiguration {
        return toRemoteConfiguration(configurationApi)
    }

    override fun serializeApi(configurationApi: MetroHolder): String {
        return jsonConverterWrapper.toJson2(configurationApi)
    }

    override fun serialize(configuration: DeliveryAddressesConfiguration): String {
        // A null metro setting leaves the holder's metro null.
        return MetroHolder(
            metro = configuration.metro?.run {
                MetroFlags(
                    needToShow = metroEnabled,
                    needToFill = metroHighlighted
                )
            },
        ).let { configurationApi ->
            jsonConverterWrapper.toJsonString(configurationApi)
        }
    }

    override fun deserialize(json: String): DeliveryAddressesConfiguration? {
        // Only JsonParseException and NullPointerException are logged and turned into null. Any
        // other exception from parsing or mapping propagates.
        return try {
            toRemoteConfiguration(
                jsonConverterWrapper.fromJson(
                    json = json,
                    clazz = MetroHolder::class.java
                )
            )
        } catch (e: JsonParseException) {
            Logger2.error(e)
            null
        } catch (e: NullPointerException) {
            Logger2.error(e)
            null
        }
    }

    private fun toRemoteConfiguration(configurationApi: MetroHolder): DeliveryAddressesConfiguration {
        return with(configurationApi.metro) {
            // Throws if DEFAULT has no metro settings. Each flag is passed to orDefault with
            // DEFAULT's value, also when the whole metro object is absent and this is null.
            val defaultMetro = DeliveryAddressesConfiguration.DEFAULT.metro!!
            DeliveryAddressesConfiguration(
                metro = MetroSettings(
                    metroEnabled = this?.needToShow.orDefault(defaultMetro.metroEnabled),
                    metroHighlighted = this?.needToFill.orDefault(defaultMetro.metroHighlighted),
                )
            )
        }
    }
}
