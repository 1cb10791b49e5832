/*
 * Reports a tap from a story through to a product as a pg event, with null screen fields. The
 * PgStory is built when providePgParams runs, and the millisecond duration becomes whole seconds.
 * Because this is a plain class, equals, hashCode and toString are written by hand over the same
 * four fields. Two events with equal values therefore compare equal and hash alike.
 */
package app.analytics.events5

import main.banner.analytics.BannerAnalyticsMapper
import analytics.AbstractAnalyticsEvent
import eventproviders.PgEventProvider
import app.promo.PgStory
import app.promo.PgStoryClickToProduct
import analytics.screen.AnalyticsScreenInfo

class StoryClickToProductEvent(
    private val durationMillis: Long?,
    private val videoId: String,
    private val caption: String,
    private val url: String?
) : AbstractAnalyticsEvent(),
    AnalyticsScreenInfo,
    PgEventProvider {

    companion object {
        private const val EVENT_NAME = "story_click_to_product"
    }

    override val pgEventName: String = EVENT_NAME

// region AnalyticsScreenInfo
    override val pageType: String?
        get() = null
    override val screenName: String?
        get() = null
// endregion

    override fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper) {
        // The division truncates: 2500 ms becomes 2, 999 ms becomes 0, and null stays null.
        val pgStory = PgStory(
            // длительность передаётся в секундах
            duration = durationMillis?.div(1000),
            id = videoId,
            header = caption,
            url = url
        )
        provide(PgStoryClickToProduct(pgStory))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryClickToProductEvent) return false
        return videoId == other.videoId &&
            caption == other.caption &&
            durationMillis == other.durationMillis &&
            url == other.url
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, and a null field contributes 0.
        // This keeps the hash consistent with equals, which compares the same four fields.
        var result = videoId.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + (durationMillis?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StoryClickToProductEvent(videoId=$videoId, caption=$caption, durationMillis=$durationMillis, url=$url)"
}
