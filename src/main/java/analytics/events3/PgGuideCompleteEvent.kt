/*
 * Records finishing a guide. On onCatalogEvent it adds one item that pairs the guide's id and name
 * with the answered question.
 */
package analytics.events3

import guide.PgGuideComplete as GuideCompletePayload
import guide.PgGuideObject
import guide.PgGuideQuestionObject
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.GuideQuestion

data class PgGuideCompleteEvent(
    private val id: String,
    private val name: String,
    private val question: GuideQuestion,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    override val deepLink: String = "guide_complete"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        // Only the question's id, text and order are read. They are read when onCatalogEvent runs,
        // not when the event is constructed.
        addItems(GuideCompletePayload(PgGuideObject(id, name),
            PgGuideQuestionObject(question.id, question.text, question.order)))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
