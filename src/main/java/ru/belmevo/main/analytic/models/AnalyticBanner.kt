/*
 * Wraps banner models from several sources in one sealed hierarchy so analytics code can read an
 * id and a slot from any of them. Each subclass holds one source model and maps that model's own
 * field names onto id and slot. Each value is read on first access and then cached. Because the
 * mapped values are body properties, data-class equality, hashing and toString depend only on the
 * wrapped model.
 */
package ru.belmevo.main.analytic.models

import app.main.block.BannerItem
import app.main.block.MainBannerWidget
import app.main.block.MainBannerWithButton
import app.main.block.MainBannerWithSize
import app.main.block.MainBannerWithTimer
import app.main.block.MainPopularService
import app.main.block.MainSliderBanner
import remoteconfig.model.BannerBonuses
import remoteconfig.model.ServiceItem
import ru.belmevo.main.data.model.MainBanner

/** Содержит разные типы баннеров; для отправки аналитики используется
 * универсальный формат представления данных в виде [id] и [slot] */
sealed class AnalyticBanner {

    /**
     * Taken from the wrapped model's id or bannerId field, depending on the subclass.
     */
    abstract val id: String
    /**
     * Taken from the wrapped model's slot field, or from slotId for live buttons.
     */
    abstract val slot: String

    data class Main(
        val mainBanner: MainBanner
    ) : AnalyticBanner() {
        /**
         * The lazy delegate reads the model field once and caches it; Kotlin's default lazy mode
         * is synchronized.
         */
        override val id by lazy { mainBanner.id }
        override val slot by lazy { mainBanner.slot }
    }

    data class Slider(
        val mainSliderBanner: MainSliderBanner
    ) : AnalyticBanner() {
        override val id by lazy { mainSliderBanner.id }
        override val slot by lazy { mainSliderBanner.slot }
    }

    data class PopularService(
        val mainPopularService: MainPopularService
    ) : AnalyticBanner() {
        /**
         * Popular services, services and bonuses expose their identifier as bannerId rather than
         * id.
         */
        override val id by lazy { mainPopularService.bannerId }
        override val slot by lazy { mainPopularService.slot }
    }

    data class Service(
        val service: ServiceItem
    ) : AnalyticBanner() {
        override val id by lazy { service.bannerId }
        override val slot by lazy { service.slot }
    }

    data class Bonuses(
        val bannerBonuses: BannerBonuses
    ) : AnalyticBanner() {
        override val id by lazy { bannerBonuses.bannerId }
        override val slot by lazy { bannerBonuses.slot }
    }

    data class Widget(
        val mainBannerWidget: MainBannerWidget
    ) : AnalyticBanner() {
        override val id by lazy { mainBannerWidget.id }
        override val slot by lazy { mainBannerWidget.slot }
    }

    data class BannerService(
        val serviceBanner: BannerItem
    ) : AnalyticBanner() {
        override val id by lazy { serviceBanner.id }
        override val slot by lazy { serviceBanner.slot }
    }

    data class WithButton(
        val mainBannerWithButton: MainBannerWithButton
    ) : AnalyticBanner() {
        override val id by lazy { mainBannerWithButton.id }
        override val slot by lazy { mainBannerWithButton.slot }
    }

    data class WithTimer(
        val mainBannerWithTimer: MainBannerWithTimer
    ) : AnalyticBanner() {
        override val id by lazy { mainBannerWithTimer.id }
        override val slot by lazy { mainBannerWithTimer.slot }
    }

    data class WithSize(
        val mainBannerWithSize: MainBannerWithSize
    ) : AnalyticBanner() {
        override val id by lazy { mainBannerWithSize.id }
        override val slot by lazy { mainBannerWithSize.slot }
    }

    /**
     * The property uses the fully qualified type because the simple name LiveButton here would
     * resolve to this subclass itself.
     */
    data class LiveButton(
        val liveButton: app.stream.model2.LiveButton
    ) : AnalyticBanner() {
        override val id by lazy { liveButton.id }
        /**
         * The only mapping that reads slotId instead of a field named slot.
         */
        override val slot by lazy { liveButton.slotId }
    }
}
