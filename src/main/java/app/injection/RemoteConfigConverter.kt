/*
 * Converts the Bribelia remote configuration between its API form and its app form, and to and
 * from JSON through the injected JsonConverter. The app form carries only the useOldBribeliaUrl
 * flag. Serializing wraps that flag back into the API form, and reading JSON goes through the API
 * form before conversion.
 */
package app.injection

import api.bribelia.ApiBribeliaConfig
import bribelia.BribeliaConfig
import app.json2.JsonConverter
import com.google.gson.JsonParseException
import extensions.orDefault
import logging.Logger as Logger2
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class RemoteConfigConverter(
    private val jsonConverterWrapper: JsonConverter
) : RemoteConfigManager.JsonConfigurationConverter<ApiBribeliaConfig, BribeliaConfig> {

    /**
     * A missing useOldBribeliaUrl becomes false, so a config without that field keeps the new URL
     * behaviour.
     */
    override fun fromApi(configurationApi: ApiBribeliaConfig): BribeliaConfig {
        return BribeliaConfig(configurationApi.useOldBribeliaUrl.orDefault(false))
    }

    override fun serializeApi(configurationApi: ApiBribeliaConfig): String {
        return jsonConverterWrapper.toJson2(configurationApi)
    }

    override fun serialize(configuration: BribeliaConfig): String {
        val apiConfig = ApiBribeliaConfig(configuration.useOldBribeliaUrl)
        return jsonConverterWrapper.toJsonString(apiConfig)
    }

    /**
     * Logs and returns null when the JSON fails to parse or a NullPointerException is thrown; any
     * other exception reaches the caller. A missing flag becomes false, as in fromApi.
     */
    override fun deserialize(json: String): BribeliaConfig? {
        return try {
            val apiConfig = jsonConverterWrapper.fromJson(json, ApiBribeliaConfig::class.java)
            BribeliaConfig(apiConfig.useOldBribeliaUrl.orDefault(false))
        } catch (e: JsonParseException) {
            Logger2.logger.error(e)
            null
        } catch (e: NullPointerException) {
            Logger2.logger.error(e)
            null
        }
    }
}
