/*
 * Builds the "responses_apply_guide" analytics event for the answers applied to one guide
 * question. onCatalogEvent turns the question type into a response-type string and sends a
 * one-element list holding id, that string and the applied values; the mapper argument is not
 * used. Equality and hashing cover id, type and the value list.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2
import guide.PgGuideResponseApply as GuideResponsesApplyWrapper
import guide.PgGuideResponseObject
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.GuideQuestion

/**
 * responses_apply_guide
 * Описание события: передаём применённые ответы на вопрос гайда
 * (тип "interval" для диапазона, иначе "multiple").
 */
class PgGuideResponsesApplyEvent(
    private val id: String,
    private val type: GuideQuestion.Type,
    private val appliedValues: List<String>,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName: String = "responses_apply_guide"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // Only RANGE becomes "interval"; every other GuideQuestion.Type, including any added
        // later, becomes "multiple". For example, RANGE with ["100", "500"] is sent as "interval".
        val responseType = if (type == GuideQuestion.Type.RANGE) "interval" else "multiple"
        +GuideResponsesApplyWrapper(
            listOf(PgGuideResponseObject(id, responseType, appliedValues))
        )
    }

    /**
     * Compares appliedValues with List equality, so the same values in a different order are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgGuideResponsesApplyEvent) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (appliedValues != other.appliedValues) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + appliedValues.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgGuideResponsesApplyEvent(id=$id, type=$type, appliedValues=$appliedValues)"
    }
}
