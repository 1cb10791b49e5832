/*
 * Converts each analytics banner variant into the promo Banner model, keeping only its id and
 * slot. Each variant wraps a different payload, so each branch picks the wrapped object and the
 * fields that hold those two values.
 */
package main.banner.analytics

import ru.belmevo.main.analytic.models.AnalyticBanner

object BannerAnalyticsMapper {
    fun mapBanner(banner: AnalyticBanner): app.promo.Banner {
        // A when used as a value with no else branch must cover every subtype, so a new
        // AnalyticBanner subtype will not compile until it gets a branch here. Field names differ
        // by payload: PopularService, Service and Bonuses take bannerId for the id, and LiveButton
        // takes slotId for the slot. All other variants read id and slot.
        return when (banner) {
            is AnalyticBanner.Main -> app.promo.Banner(
                id = banner.mainBanner.id,
                slot = banner.mainBanner.slot
            )

            is AnalyticBanner.WithTimer -> app.promo.Banner(
                id = banner.mainBannerWithTimer.id,
                slot = banner.mainBannerWithTimer.slot
            )

            is AnalyticBanner.WithSize -> app.promo.Banner(
                id = banner.mainBannerWithSize.id,
                slot = banner.mainBannerWithSize.slot
            )

            is AnalyticBanner.WithButton -> app.promo.Banner(
                id = banner.mainBannerWithButton.id,
                slot = banner.mainBannerWithButton.slot
            )

            is AnalyticBanner.Slider -> app.promo.Banner(
                id = banner.mainSliderBanner.id,
                slot = banner.mainSliderBanner.slot
            )

            is AnalyticBanner.PopularService -> app.promo.Banner(
                id = banner.mainPopularService.bannerId,
                slot = banner.mainPopularService.slot
            )

            is AnalyticBanner.LiveButton -> app.promo.Banner(
                id = banner.liveButton.id,
                slot = banner.liveButton.slotId
            )

            is AnalyticBanner.Service -> app.promo.Banner(
                id = banner.service.bannerId,
                slot = banner.service.slot
            )

            is AnalyticBanner.Widget -> app.promo.Banner(
                id = banner.mainBannerWidget.id,
                slot = banner.mainBannerWidget.slot
            )

            is AnalyticBanner.BannerService -> app.promo.Banner(
                id = banner.serviceBanner.id,
                slot = banner.serviceBanner.slot
            )

            is AnalyticBanner.Bonuses -> app.promo.Banner(
                id = banner.bannerBonuses.bannerId,
                slot = banner.bannerBonuses.slot
            )
        }
    }
}
