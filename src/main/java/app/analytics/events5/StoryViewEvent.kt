/*
 * Reports a story view for the pg channel, pairing a PgStory with the way the view started. The
 * duration is converted to seconds by integer division. The story library's ShowStoryAction is
 * translated one to one into PgStoryMethod, and both screen fields are null.
 */
package app.analytics.events5

import main.banner.analytics.BannerAnalyticsMapper
import analytics.AbstractAnalyticsEvent
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import eventproviders.PgEventProvider
import app.promo.PgStory
import app.promo.PgStoryView
import ru.belmevo.main.analytic.params.pg.PgStoryMethod
import analytics.screen.AnalyticsScreenInfo

class StoryViewEvent(
    private val videoId: String,
    private val caption: String,
    private val duration: Long?,
    private val showAction: ShowStoryAction?
) : AbstractAnalyticsEvent(),
    AnalyticsScreenInfo,
    PgEventProvider {

    companion object {
        private const val EVENT_NAME = "story_view"
    }

    /**
     * This is always null, so every view event sends its story without a link.
     */
    private val url: String? = null

    override val pgEventName: String = EVENT_NAME

    override fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper) {
        // Truncating division, so 4700 becomes 4 and a null duration stays null.
        val pgStory = PgStory(
            duration = duration?.div(1000),
            id = videoId,
            header = caption,
            url = url
        )
        // The when covers every enum constant plus null, and a null action yields a null method
        // rather than a default.
        val pgMethod = when (showAction) {
            ShowStoryAction.OPEN -> PgStoryMethod.OPEN
            ShowStoryAction.TAP -> PgStoryMethod.TAP
            ShowStoryAction.SWIPE -> PgStoryMethod.SWIPE
            ShowStoryAction.AUTO -> PgStoryMethod.AUTO
            ShowStoryAction.CUSTOM -> PgStoryMethod.CUSTOM
            null -> null
        }
        provide(PgStoryView(pgStory, pgMethod))
    }

// region AnalyticsScreenInfo
    override val pageType: String?
        get() = null
    override val screenName: String?
        get() = null
// endregion
}
