/*
 * Converts remote configuration between the wire model RemoteConfig, the app model
 * AppConfiguration and JSON text, using the injected JsonConverter for the text step. On the way
 * in, deserialize parses the JSON into RemoteConfig and passes it to fromApi, which fills every
 * absent value with a fallback. On the way out, serialize rebuilds a RemoteConfig from
 * AppConfiguration, applying no fallbacks, and writes it as JSON. The enum mappings for service
 * ids and types sit in the companion object and are also exposed through two public wrappers.
 */
package app.remoteconfig.mapper

import app.json2.JsonConverter
import app.remoteconfig.AppReviewConfig
import app.remoteconfig.AppUpdateConfig
import app.remoteconfig.BannerConfig
import app.remoteconfig.RemoteConfig
import extensions.orDefault as boolOrDefault
import extensions.orDefault as intOrDefault
import extensions.orEmpty as valueOrEmpty
import logging.Logger as Logger2
import app.util.mappers.ColorParser
import com.google.gson.JsonParseException
import remoteconfig.model.AppConfiguration
import remoteconfig.model.AppReviewConfiguration
import remoteconfig.model.BannerBonuses
import remoteconfig.model.ServiceItem
import ru.belmevo.commoncore.data.remoteconfig.RemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.AppUpdateConfiguration
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType
import ru.belmevo.main.data.remoteconfig.remote.model.ApiServiceItem

/**
 * Implements JsonConfigurationConverter with RemoteConfig as the API type and AppConfiguration as
 * the domain type. It keeps no state apart from its two collaborators.
 */
class RemoteConfigMapper(
    private val jsonConverter: JsonConverter,
    private val colorMapper: ColorParser
) : RemoteConfigManager.JsonConfigurationConverter<RemoteConfig, AppConfiguration> {

    companion object {

        /**
         * Maps each IdType to the ServiceId of the same name. A null id, as when the field is
         * missing from the JSON, gives UNKNOWN, the same result as an explicit UNKNOWN. The when
         * is exhaustive over the enum plus null, so adding an IdType constant without a branch
         * here fails to compile.
         */
        private fun ApiServiceItem.IdType?.toServiceId() =
            when (this) {
                ApiServiceItem.IdType.STORES -> ServiceId.STORES
                ApiServiceItem.IdType.PROMOS -> ServiceId.PROMOS
                ApiServiceItem.IdType.BRIBELIA -> ServiceId.BRIBELIA
                ApiServiceItem.IdType.TRAININGS -> ServiceId.TRAININGS
                ApiServiceItem.IdType.TRAININGS_NATIVE -> ServiceId.TRAININGS_NATIVE
                ApiServiceItem.IdType.TRAVELING -> ServiceId.TRAVELING
                ApiServiceItem.IdType.MEDIA -> ServiceId.MEDIA
                ApiServiceItem.IdType.STREAMS -> ServiceId.STREAMS
                ApiServiceItem.IdType.TRACKER -> ServiceId.TRACKER
                ApiServiceItem.IdType.BDAY -> ServiceId.BDAY
                ApiServiceItem.IdType.BONUSES -> ServiceId.BONUSES
                ApiServiceItem.IdType.GAME -> ServiceId.GAME
                ApiServiceItem.IdType.RENLATRA -> ServiceId.RENLATRA
                ApiServiceItem.IdType.SERVICES -> ServiceId.SERVICES
                ApiServiceItem.IdType.BETS -> ServiceId.BETS
                ApiServiceItem.IdType.UNKNOWN -> ServiceId.UNKNOWN
                null -> ServiceId.UNKNOWN
            }

        /**
         * A missing type maps to ServiceType.UNKNOWN. serialize maps UNKNOWN back to null, so a
         * round trip keeps the type unset instead of inventing one.
         */
        private fun ApiServiceItem.Type?.toServiceType() =
            when (this) {
                ApiServiceItem.Type.DEFAULT -> ServiceType.DEFAULT
                ApiServiceItem.Type.PUBLICATION -> ServiceType.PUBLICATION
                ApiServiceItem.Type.WEBVIEW -> ServiceType.WEBVIEW
                null -> ServiceType.UNKNOWN
            }

    }

    /** The service id of an API item (the dashboard's popular services use it too). */
    fun toServiceId(idType: ApiServiceItem.IdType?) = idType.toServiceId()

    /**
     * A public entry point for the private type mapping, matching toServiceId above it.
     */
    fun toServiceType(type: ApiServiceItem.Type?) = type.toServiceType()

    /**
     * Writes the wire model exactly as given through toJson2, with no conversion step. serialize
     * instead writes through toJsonString.
     */
    override fun serializeApi(configurationApi: RemoteConfig): String {
        return jsonConverter.toJson2(configurationApi)
    }

    /**
     * The RemoteConfig arguments are positional. Their order must follow its constructor: review,
     * update, services, banner, slider timer, big-QR flag, auth bonus, geofences. For each service
     * the raw textColorText string is written back as textColor, because the parsed colour that
     * fromApi stores cannot be turned back into text here.
     */
    override fun serialize(configuration: AppConfiguration): String {
        val remoteConfig = RemoteConfig(
            configuration.appReview?.let { appReview ->
                AppReviewConfig(
                    appOpenCount = appReview.appOpenCount,
                    interval = appReview.interval,
                    viewAmount = appReview.viewAmount
                )
            },
            configuration.appUpdate?.let { appUpdate ->
                AppUpdateConfig(
                    forceUpdate = appUpdate.forceUpdate,
                    title = appUpdate.title,
                    message = appUpdate.message,
                    buttonText = appUpdate.buttonText
                )
            },
            configuration.servicesItems.map { service ->
                ApiServiceItem(
                    id = when (service.id) {
                        // The inverse of toServiceId. Each ServiceId goes to the IdType of the
                        // same name, so a missing id that fromApi read as UNKNOWN is written out
                        // as an explicit UNKNOWN.
                        ServiceId.STORES -> ApiServiceItem.IdType.STORES
                        ServiceId.PROMOS -> ApiServiceItem.IdType.PROMOS
                        ServiceId.BRIBELIA -> ApiServiceItem.IdType.BRIBELIA
                        ServiceId.TRAININGS -> ApiServiceItem.IdType.TRAININGS
                        ServiceId.TRAININGS_NATIVE -> ApiServiceItem.IdType.TRAININGS_NATIVE
                        ServiceId.TRAVELING -> ApiServiceItem.IdType.TRAVELING
                        ServiceId.MEDIA -> ApiServiceItem.IdType.MEDIA
                        ServiceId.STREAMS -> ApiServiceItem.IdType.STREAMS
                        ServiceId.TRACKER -> ApiServiceItem.IdType.TRACKER
                        ServiceId.BDAY -> ApiServiceItem.IdType.BDAY
                        ServiceId.BONUSES -> ApiServiceItem.IdType.BONUSES
                        ServiceId.GAME -> ApiServiceItem.IdType.GAME
                        ServiceId.RENLATRA -> ApiServiceItem.IdType.RENLATRA
                        ServiceId.SERVICES -> ApiServiceItem.IdType.SERVICES
                        ServiceId.BETS -> ApiServiceItem.IdType.BETS
                        ServiceId.UNKNOWN -> ApiServiceItem.IdType.UNKNOWN
                    },
                    type = when (service.type) {
                        ServiceType.DEFAULT -> ApiServiceItem.Type.DEFAULT
                        ServiceType.PUBLICATION -> ApiServiceItem.Type.PUBLICATION
                        ServiceType.WEBVIEW -> ApiServiceItem.Type.WEBVIEW
                        // UNKNOWN leaves the type unset, which fromApi later reads back as UNKNOWN
                        // again.
                        ServiceType.UNKNOWN -> null
                    },
                    image = service.image,
                    title = service.title,
                    textColor = service.textColorText,
                    url = service.url,
                    bannerId = service.bannerId,
                    slot = service.slot
                )
            },
            configuration.bannerBonuses?.let { bannerConfig ->
                BannerConfig(
                    bannerOpenCount = bannerConfig.bannerOpenCount,
                    intervalOne = bannerConfig.intervalOne,
                    intervalTwo = bannerConfig.intervalTwo,
                    viewAmount = bannerConfig.viewAmount,
                    slot = bannerConfig.slot,
                    bannerId = bannerConfig.bannerId,
                    image = bannerConfig.image,
                    title = bannerConfig.title,
                    text = bannerConfig.text,
                    tag = bannerConfig.tag
                )
            },
            configuration.bannerSliderTimer,
            configuration.useBigQrForBonuses,
            configuration.authBonus,
            configuration.geoFencesEnabled
        )

        // The whole configuration goes out as one JSON string. Nested objects that were null in
        // AppConfiguration stay null in the wire model.
        return jsonConverter.toJsonString(remoteConfig)
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed or when a
     * NullPointerException comes up while parsing or mapping. Exception types other than these two
     * still reach the caller.
     */
    override fun deserialize(json: String): AppConfiguration? {
        return try {
            // Parsing and mapping run in one try block, so a failure in either step ends up in the
            // same catch handlers.
            json
                .let { jsonConverter.fromJson(it, RemoteConfig::class.java) }
                .let(::fromApi)
        } catch (e: JsonParseException) {
            // The error is logged before the null result, so a bad configuration still leaves a
            // trace even though the caller only sees null.
            Logger2.logger.error(e)
            null
        } catch (e: NullPointerException) {
            Logger2.logger.error(e)
            null
        }
    }

    /**
     * Turns the nullable wire model into AppConfiguration by giving each absent scalar a fallback.
     * The review, update and banner blocks themselves stay null when they are missing.
     */
    override fun fromApi(configurationApi: RemoteConfig): AppConfiguration {
        // Fallbacks by field: integer counters use intOrDefault() with no argument. Service
        // strings and the banner slot, bannerId, image and tag become empty strings. forceUpdate
        // and geoFencesEnabled default to false. The slider timer, big-QR flag and auth bonus come
        // from AppConfiguration.DEFAULT, and the auth bonus is read from getAmountBonus. A missing
        // servicesItems list gives an empty list. A null entry inside the list is not dropped. It
        // becomes a ServiceItem with UNKNOWN id and type and empty strings. The banner title and
        // text, and the update title, message and button text, are passed through without any
        // fallback. textColor holds the result of colorMapper.parseColor, while textColorText
        // keeps the raw string for serialize.
        return AppConfiguration(
            configurationApi.getAppReview()?.let { appReview ->
                AppReviewConfiguration(
                    appOpenCount = appReview.getAppOpenCount().intOrDefault(),
                    interval = appReview.getInterval().intOrDefault(),
                    viewAmount = appReview.getViewAmount().intOrDefault()
                )
            },
            configurationApi.getAppUpdate()?.let { appUpdate ->
                AppUpdateConfiguration(
                    forceUpdate = appUpdate.getForceUpdate().boolOrDefault(false),
                    title = appUpdate.getTitle(),
                    message = appUpdate.getMessage(),
                    buttonText = appUpdate.getButtonText()
                )
            },
            (configurationApi.getServicesItems() ?: emptyList()).map { service ->
                ServiceItem(
                    id = service?.id.toServiceId(),
                    type = service?.type.toServiceType(),
                    image = service?.image.valueOrEmpty(),
                    title = service?.title.valueOrEmpty(),
                    textColor = colorMapper.parseColor(service?.textColor),
                    textColorText = service?.textColor.valueOrEmpty(),
                    url = service?.url.valueOrEmpty(),
                    bannerId = service?.bannerId.valueOrEmpty(),
                    slot = service?.slot.valueOrEmpty()
                )
            },
            configurationApi.getBannerBonuses()?.let { bannerConfig ->
                BannerBonuses(
                    bannerOpenCount = bannerConfig.getBannerOpenCount().intOrDefault(),
                    intervalOne = bannerConfig.getIntervalOne().intOrDefault(),
                    intervalTwo = bannerConfig.getIntervalTwo().intOrDefault(),
                    viewAmount = bannerConfig.getViewAmount().intOrDefault(),
                    slot = bannerConfig.getSlot() ?: "",
                    bannerId = bannerConfig.getBannerId() ?: "",
                    image = bannerConfig.getImage() ?: "",
                    title = bannerConfig.getTitle(),
                    text = bannerConfig.getText(),
                    tag = bannerConfig.getTag() ?: ""
                )
            },
            configurationApi.getBannerSliderTimer().intOrDefault(AppConfiguration.DEFAULT.bannerSliderTimer),
            configurationApi.getUseBigQrForBonuses().boolOrDefault(AppConfiguration.DEFAULT.useBigQrForBonuses),
            configurationApi.getAmountBonus().intOrDefault(AppConfiguration.DEFAULT.authBonus),
            configurationApi.getGeoFencesEnabled().boolOrDefault(false)
        )
    }
}
