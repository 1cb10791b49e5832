/*
 * An immutable set of app-wide settings: review, update and banner settings, which may be null,
 * plus service entries and plain numeric and boolean options. Equality, hashing and text form all
 * cover the same eight fields, and DEFAULT supplies a ready baseline instance.
 */
package remoteconfig.model

import ru.belmevo.main.data.remoteconfig.model.AppUpdateConfiguration

public class AppConfiguration(
    public val appReview: AppReviewConfiguration?,
    public val appUpdate: AppUpdateConfiguration?,
    public val servicesItems: List<ServiceItem>,
    public val bannerBonuses: BannerBonuses?,
    public val bannerSliderTimer: Int,
    public val useBigQrForBonuses: Boolean,
    public val authBonus: Int,
    public val geoFencesEnabled: Boolean
) {
    /**
     * Checks the fields in declaration order and returns false at the first difference.
     * servicesItems is compared element by element through ServiceItem.equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AppConfiguration) return false
        if (this.appReview != other.appReview) return false
        if (this.appUpdate != other.appUpdate) return false
        if (this.servicesItems != other.servicesItems) return false
        if (this.bannerBonuses != other.bannerBonuses) return false
        if (this.bannerSliderTimer != other.bannerSliderTimer) return false
        if (this.useBigQrForBonuses != other.useBigQrForBonuses) return false
        if (this.authBonus != other.authBonus) return false
        if (this.geoFencesEnabled != other.geoFencesEnabled) return false
        return true
    }

    /**
     * Folds the same fields that equals checks, multiplying by 31 at each step, with null counted
     * as 0 and Int fields added as they are. Overflow simply wraps. Traced for DEFAULT: 0, then 0,
     * then the empty list hash of 1, then 31 × 1 + 0 = 31, then 31 × 31 + 7 = 968, and so on.
     */
    public override fun hashCode(): Int {
        var result = appReview?.hashCode() ?: 0
        result = 31 * result + (appUpdate?.hashCode() ?: 0)
        result = 31 * result + servicesItems.hashCode()
        result = 31 * result + (bannerBonuses?.hashCode() ?: 0)
        result = 31 * result + bannerSliderTimer
        result = 31 * result + useBigQrForBonuses.hashCode()
        result = 31 * result + authBonus
        result = 31 * result + geoFencesEnabled.hashCode()
        return result
    }

    public override fun toString(): String =
            "AppConfiguration(appReview=${this.appReview}, appUpdate=${this.appUpdate}, " +
            "servicesItems=${this.servicesItems}, bannerBonuses=${this.bannerBonuses}, " +
            "bannerSliderTimer=${this.bannerSliderTimer}, " +
            "useBigQrForBonuses=${this.useBigQrForBonuses}, authBonus=${this.authBonus}, " +
            "geoFencesEnabled=${this.geoFencesEnabled})"

    public companion object {
        /**
         * One shared instance with no review, update or banner settings and no service items. Its
         * fields are read-only and the list is empty.
         */
        public val DEFAULT: AppConfiguration = AppConfiguration(appReview = null, appUpdate = null,
            servicesItems = listOf(), bannerBonuses = null, bannerSliderTimer = 7,
            useBigQrForBonuses = false, authBonus = 500, geoFencesEnabled = false)
    }
}
