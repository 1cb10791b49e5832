/*
 * Converts remote configuration between its API model, ConfigurationApi, and the app's
 * ProfileConfiguration, for use by RemoteConfigManager. Reading goes through toConfiguration,
 * which fills every ProfileConfiguration field from the API value passed through orDefault, with
 * the matching ProfileConfiguration.DEFAULT field as the fallback. deserialize parses JSON first
 * and yields null when parsing fails in the two caught ways. Writing either serializes an API
 * object as it is, or rebuilds one from a ProfileConfiguration field by field.
 */
package app.remoteconfig3

import configmodel.ConfigurationApi
import extensions.orDefault as boolOrDefault
import extensions.orDefault as intOrDefault
import app.json2.JsonConverter
import logging.Logger as Logger2
import app.profileconfig.ProfileConfiguration
import com.google.gson.JsonParseException
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager

class RemoteConfigConverter(private val jsonConverterWrapper: JsonConverter) :
    RemoteConfigManager.JsonConfigurationConverter<ConfigurationApi, ProfileConfiguration> {

    /**
     * Uses the same default-filling mapping that deserialize applies after parsing.
     */
    override fun fromApi(api: ConfigurationApi) = toConfiguration(api)


    /**
     * Uses toJson2 on the wrapper, while serialize uses toJsonString; the two writing paths do not
     * share a call.
     */
    override fun serializeApi(configurationApi: ConfigurationApi): String = jsonConverterWrapper.toJson2(configurationApi)

    /**
     * Copies all eight fields one to one, so a field added to both models must be added here and
     * in toConfiguration.
     */
    override fun serialize(configuration: ProfileConfiguration): String = jsonConverterWrapper.toJsonString(
        ConfigurationApi(
            sportsmanMaxAmount = configuration.sportsmanMaxAmount,
            amountBonus = configuration.amountBonus,
            cardProEnabled = configuration.cardProEnabled,
            chatEnabled = configuration.chatEnabled,
            referralProgramEnabled = configuration.referralProgramEnabled,
            profilePrivacyTextEnabled = configuration.profilePrivacyTextEnabled,
            wellaTorEnabled = configuration.wellaTorEnabled,
            rewardsEnabled = configuration.rewardsEnabled,
        )
    )

    /**
     * Only JsonParseException and NullPointerException are logged and turned into null; any other
     * exception from the wrapper propagates to the caller.
     */
    override fun deserialize(json: String): ProfileConfiguration? {
        try {
            val api = jsonConverterWrapper.fromJson(
                json = json,
                clazz = ConfigurationApi::class.java,
            )
            return toConfiguration(api)
        } catch (e: JsonParseException) {
            Logger2.error(e)
        } catch (e: NullPointerException) {
            Logger2.error(e)
        }
        return null
    }

    private fun toConfiguration(configurationApi: ConfigurationApi): ProfileConfiguration = with(configurationApi) {
        ProfileConfiguration.DEFAULT.let {
            ProfileConfiguration(
                sportsmanMaxAmount = sportsmanMaxAmount.intOrDefault(it.sportsmanMaxAmount),
                amountBonus = amountBonus.intOrDefault(it.amountBonus),
                cardProEnabled = cardProEnabled.boolOrDefault(it.cardProEnabled),
                chatEnabled = chatEnabled.boolOrDefault(it.chatEnabled),
                referralProgramEnabled = referralProgramEnabled.boolOrDefault(it.referralProgramEnabled),
                profilePrivacyTextEnabled = profilePrivacyTextEnabled.boolOrDefault(it.profilePrivacyTextEnabled),
                rewardsEnabled = rewardsEnabled.boolOrDefault(it.rewardsEnabled),
                wellaTorEnabled = wellaTorEnabled.boolOrDefault(it.wellaTorEnabled),
            )
        }
    }
}
