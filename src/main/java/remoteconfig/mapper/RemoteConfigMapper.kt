/*
 * Converts between the OrderingConfig JSON model and OrderingConfiguration. deserialize parses
 * JSON and passes the result to fromApi, which fills absent values from string resources, from
 * false, or from OrderingConfiguration.DEFAULT. serialize copies each field back into the API
 * model and writes JSON.
 */
package remoteconfig.mapper

import app.json2.JsonConverter
import com.google.gson.JsonParseException
import extensions.orDefault
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import ordering.config.CartSnapshot
import ordering.config.Installment
import ordering.config.OrderingConfiguration
import ordering.config.RussianPostConfiguration
import ordering.config2.CartSnapshotConfig
import ordering.config2.InstallmentConfig
import ordering.config2.OrderingConfig
import ordering.config2.RussianPostConfig
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Mapper from locally stored server response to local configuration and vice versa
 */
class RemoteConfigMapper(
    private val jsonConverterWrapper: JsonConverter,
    private val resourcesRepository: ResourcesRepository
) : RemoteConfigManager.JsonConfigurationConverter<OrderingConfig, OrderingConfiguration> {
    /**
     * Writes the API model directly with toJson2 and has no mapping step; serialize uses
     * toJsonString after it builds the model.
     */
    override fun serializeApi(configurationApi: OrderingConfig): String =
        jsonConverterWrapper.toJson2(configurationApi)

    override fun serialize(configuration: OrderingConfiguration): String {
        // Every field is copied, with cartSnapshot.available stored as enabled. As a result, a
        // configuration that came from fromApi serializes with its defaults written out, including
        // the resource texts for fioWarning and howToGet.
        val configurationApi = OrderingConfig(
            installment = InstallmentConfig(enabled = configuration.installment.enabled),
            russianPost = RussianPostConfig(
                fioWarning = configuration.russianPost.fioWarning,
                howToGet = configuration.russianPost.howToGet
            ),
            cartSnapshot = CartSnapshotConfig(enabled = configuration.cartSnapshot.available),
            orderPrivacyTextEnabled = configuration.orderPrivacyTextEnabled,
            pickupAvailabilityTimeEnabled = configuration.pickupAvailabilityTimeEnabled,
            cart2Enabled = configuration.cart2Enabled,
            epayEnabled = configuration.epayEnabled
        )
        return jsonConverterWrapper.toJsonString(configurationApi)
    }

    override fun deserialize(json: String): OrderingConfiguration? {
        return try {
            val configuration = jsonConverterWrapper.fromJson<OrderingConfig>(
                json = json,
                type = OrderingConfig::class.java
            )
            fromApi(configuration)
        } catch (e: JsonParseException) {
            Logger2.e(e)
            null
        } catch (e: NullPointerException) {
            Logger2.e(e)
            null
        }
    }

    /**
     * Never returns null: for an OrderingConfig whose fields are all null, installment and cart
     * snapshot come out disabled and both Russian Post texts come from string resources.
     */
    override fun fromApi(configurationApi: OrderingConfig): OrderingConfiguration {
        val installment = Installment(
            enabled = configurationApi.installment?.enabled.orDefault(false)
        )

        val russianPostApi = configurationApi.russianPost
        // Both default strings are read from resources on every call, even when the server
        // supplied the text.
        val defaultFioWarning = resourcesRepository.getString(R.string.russian_post_default_fio_warning)
        // The fallback works per field, so a russianPost object with only fioWarning still gets
        // the default howToGet.
        val fioWarning = russianPostApi?.fioWarning ?: defaultFioWarning
        val defaultHowToGet = resourcesRepository.getString(R.string.russian_post_default_how_to_get)
        val howToGet = russianPostApi?.howToGet ?: defaultHowToGet
        val russianPost = RussianPostConfiguration(
            fioWarning = fioWarning,
            howToGet = howToGet
        )

        val cartSnapshot = CartSnapshot(
            available = configurationApi.cartSnapshot?.enabled.orDefault(false)
        )

        // The four top-level flags fall back to DEFAULT, while installment and cart snapshot fall
        // back to a hard-coded false, so changing DEFAULT affects only these four.
        val default = OrderingConfiguration.DEFAULT
        val orderPrivacyTextEnabled = configurationApi.orderPrivacyTextEnabled
            .orDefault(default.orderPrivacyTextEnabled)
        val pickupAvailabilityTimeEnabled = configurationApi.pickupAvailabilityTimeEnabled
            .orDefault(default.pickupAvailabilityTimeEnabled)
        val cart2Enabled = configurationApi.cart2Enabled
            .orDefault(default.cart2Enabled)
        val epayEnabled = configurationApi.epayEnabled.orDefault(default.epayEnabled)

        return OrderingConfiguration(
            installment = installment,
            russianPost = russianPost,
            cartSnapshot = cartSnapshot,
            orderPrivacyTextEnabled = orderPrivacyTextEnabled,
            pickupAvailabilityTimeEnabled = pickupAvailabilityTimeEnabled,
            cart2Enabled = cart2Enabled,
            epayEnabled = epayEnabled,
        )
    }
}
