/*
 * Converts chat feature flags between the API model ChatFeatures, its JSON form and the app's
 * ChatConfiguration for the remote config manager. Both serialize methods write a ChatFeatures
 * through the converter, and fromApi and deserialize both end in toConfiguration, so JSON that was
 * stored earlier reads back through the same defaults.
 */
package app.configuration

import app.chat.ChatFeatures
import app.json2.JsonConverter
import chat.config.ChatConfiguration
import com.google.gson.JsonParseException
import extensions.orDefault
import logging.Logger as Logger2
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class RemoteConfigMapper(
    private val jsonConverterWrapper: JsonConverter
) : RemoteConfigManager.JsonConfigurationConverter<ChatFeatures, ChatConfiguration> {

    override fun fromApi(configurationApi: ChatFeatures): ChatConfiguration {
        return toConfiguration(configurationApi)
    }

    override fun serializeApi(configurationApi: ChatFeatures): String {
        return jsonConverterWrapper.toJson2(configurationApi)
    }

    override fun serialize(configuration: ChatConfiguration): String {
        return jsonConverterWrapper.toJson2(
            configuration.run {
                // Copies the two flags back into a ChatFeatures, so this JSON has the same shape
                // that serializeApi writes and deserialize reads.
                ChatFeatures(
                    chatAbTestEnabled = chatABTestEnabled,
                    chatSherlockEnabled = chatSherlockEnabled
                )
            }
        )
    }

    override fun deserialize(json: String): ChatConfiguration? {
        return try {
            toConfiguration(jsonConverterWrapper.fromJson(json, ChatFeatures::class.java))
        } catch (e: JsonParseException) {
            Logger2.logger.logError(e)
            null
        } catch (e: NullPointerException) {
            Logger2.logger.logError(e)
            null
        }
    }

    companion object {
        /**
         * Exposed to Java as a static method; the A/B test flag passes through orDefault with
         * false, and the Sherlock flag with true.
         */
        @JvmStatic
        fun toConfiguration(configurationApi: ChatFeatures) = ChatConfiguration(
            chatABTestEnabled = configurationApi.chatAbTestEnabled.orDefault(false),
            chatSherlockEnabled = configurationApi.chatSherlockEnabled.orDefault(true)
        )
    }
}
