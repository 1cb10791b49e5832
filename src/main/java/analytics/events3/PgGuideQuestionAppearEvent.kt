/*
 * Builds the "question_appear_guide" analytics event for a guide question. When onCatalogEvent
 * runs, it wraps the constructor's id, text and progress in one question object and passes it
 * through the unary plus operator; the mapper argument is not used. The event name doubles as the
 * deep link. Equality and hashing cover all three fields.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import guide.PgGuideQuestionAppear as GuideQuestionAppearWrapper
import guide.PgGuideQuestionObject
import price.rules.ItemCollector

/**
 * question_appear_guide
 * Описание события: передаём текст "активного вопроса" гайда и его прогресс.
 */
class PgGuideQuestionAppearEvent(
    private val id: String,
    private val text: String,
    private val progress: Int,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    /**
     * Returned by deepLink, so renaming the event also changes the deep link.
     */
    val eventName = "question_appear_guide"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    /**
     * Sends one question object. Id, text and progress pass through unchanged.
     */
    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        +GuideQuestionAppearWrapper(
            PgGuideQuestionObject(
                id = id,
                text = text,
                progress = progress
            )
        )
    }

    /**
     * Two events are equal only when id, text and progress all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgGuideQuestionAppearEvent) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (progress != other.progress) return false

        return true
    }

    /**
     * Uses the same three fields as equals. With id hash a, text hash b and progress 40, the
     * result is (31*a + b)*31 + 40.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + progress
        return result
    }

    override fun toString(): String {
        return "PgGuideQuestionAppearEvent(id=$id, text=$text, progress=$progress)"
    }


}
