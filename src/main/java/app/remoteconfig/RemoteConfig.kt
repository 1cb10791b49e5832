/*
 * Top-level Gson model for the remote configuration JSON. It nests the review, update and banner
 * configs and a list of ApiServiceItem alongside scalar flags and numbers. Every property is
 * private and nullable and is read only through its getter, so an absent section yields null
 * rather than an empty object.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remoteconfig.remote.model.ApiServiceItem

class RemoteConfig(
    @SerializedName("appReview")
    private val appReview: AppReviewConfig?,
    @SerializedName("appUpdate")
    private val appUpdate: AppUpdateConfig?,
    @SerializedName("servicesItems")
    private val servicesItems: List<ApiServiceItem>?,
    @SerializedName("bannerBonuses")
    private val bannerBonuses: BannerConfig?,
    @SerializedName("bannerSliderTimer")
    private val bannerSliderTimer: Int?,
    @SerializedName("useBigQrForBonuses")
    private val useBigQrForBonuses: Boolean?,
    @SerializedName("amountBonus")
    private val amountBonus: Int?,
    @SerializedName("geoFencesEnabled")
    private val geoFencesEnabled: Boolean?
) {

    /**
     * Конфиг для отзыва о приложении.
     */
    fun getAppReview(): AppReviewConfig? = appReview

    fun getAppUpdate(): AppUpdateConfig? = appUpdate

    fun getAmountBonus(): Int? = amountBonus

    fun getBannerBonuses(): BannerConfig? = bannerBonuses

    fun getBannerSliderTimer(): Int? = bannerSliderTimer

    fun getGeoFencesEnabled(): Boolean? = geoFencesEnabled

    /**
     * Returns null, not an empty list, when servicesItems is absent from the JSON.
     */
    fun getServicesItems(): List<ApiServiceItem>? = servicesItems

    fun getUseBigQrForBonuses(): Boolean? = useBigQrForBonuses
}
