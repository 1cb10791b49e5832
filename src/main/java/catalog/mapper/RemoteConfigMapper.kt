/*
 * Converts the catalog part of remote configuration between JSON, the API data class and the app's
 * CatalogConfig. fromApi fills each missing flag from CatalogConfig.DEFAULT, and serialize goes
 * the other way. deserialize parses JSON into the data class and runs it through fromApi, so a
 * stored config gets the same defaults as a fresh one. The app field waitingListEnabled is stored
 * under replenishmentEnabled in both directions, which keeps the round trip consistent.
 */
package catalog.mapper

import com.google.gson.JsonParseException
import app.api.data.CatalogConfigData
import app.catalog.CatalogConfig
import app.json2.JsonConverter
import extensions.orDefault
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import logging.Logger

class RemoteConfigMapper(
    val jsonConverterWrapper: JsonConverter,
    val resourcesRepository: ResourcesRepository,
) : RemoteConfigManager.JsonConfigurationConverter<CatalogConfigData, CatalogConfig> {

    override fun fromApi(configurationApi: CatalogConfigData): CatalogConfig {
        return CatalogConfig(
            bestPriceEnabled = configurationApi.getBestPriceEnabled().orDefault(CatalogConfig.DEFAULT.bestPriceEnabled),
            searchHint = if (configurationApi.getSearchHint().isNullOrBlank()) {
                // A null or blank hint from the server is replaced by the app's default hint
                // string. serialize later writes whichever text was chosen, so a saved config
                // keeps the resolved hint.
                resourcesRepository.getString(R.string.search_hint_default)
            } else {
                configurationApi.getSearchHint().orEmpty()
            },
            persPriceEnabled = configurationApi.getPersPriceEnabled().orDefault(CatalogConfig.DEFAULT.persPriceEnabled),
            persPriceTagEnabled = configurationApi.getPersPriceTagEnabled().orDefault(CatalogConfig.DEFAULT.persPriceTagEnabled),
            catalogPrivacyTextEnabled = configurationApi.getCatalogPrivacyTextEnabled().orDefault(CatalogConfig.DEFAULT.catalogPrivacyTextEnabled),
            waitingListEnabled = configurationApi.getReplenishmentEnabled()
                .orDefault(CatalogConfig.DEFAULT.waitingListEnabled),
            pickupAvailabilityTimeEnabled = configurationApi.getPickupAvailabilityTimeEnabled()
                .orDefault(CatalogConfig.DEFAULT.pickupAvailabilityTimeEnabled),
            videoFirstEnabled = configurationApi.getVideoFirstEnabled()
                .orDefault(CatalogConfig.DEFAULT.videoFirstEnabled),
            correctedQueryTextEnabled = configurationApi.getCorrectedQueryTextEnabled()
                .orDefault(CatalogConfig.DEFAULT.correctedQueryTextEnabled),
        )
    }

    /**
     * Writes the API object as received, without defaults applied.
     */
    override fun serializeApi(configurationApi: CatalogConfigData): String {
        return jsonConverterWrapper.toJsonString(configurationApi)
    }

    /**
     * Every CatalogConfig field has a matching data-class field, so no value is lost on the way to
     * JSON.
     */
    override fun serialize(configuration: CatalogConfig): String {
        return CatalogConfigData(
            bestPriceEnabled = configuration.bestPriceEnabled,
            searchHint = configuration.searchHint,
            persPriceEnabled = configuration.persPriceEnabled,
            persPriceTagEnabled = configuration.persPriceTagEnabled,
            catalogPrivacyTextEnabled = configuration.catalogPrivacyTextEnabled,
            replenishmentEnabled = configuration.waitingListEnabled,
            pickupAvailabilityTimeEnabled = configuration.pickupAvailabilityTimeEnabled,
            videoFirstEnabled = configuration.videoFirstEnabled,
            correctedQueryTextEnabled = configuration.correctedQueryTextEnabled,
        ).let(jsonConverterWrapper::toJsonString)
    }

    /**
     * Returns null instead of throwing when the JSON cannot be parsed or a null surfaces during
     * mapping; both cases are logged through Logger.d. Other exceptions still propagate.
     */
    override fun deserialize(json: String): CatalogConfig? {
        return try {
            jsonConverterWrapper.fromJson(json, CatalogConfigData::class.java)
                .let(::fromApi)
        } catch (ex: JsonParseException) {
            Logger.d(ex)
            null
        } catch (ex: NullPointerException) {
            Logger.d(ex)
            null
        }
    }

}
