/*
 * Turns a news page visit into analytics parameters: the constructor queues the publication id and
 * title, and productId returns the fixed event name.
 */
package analytics.event

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class NewsPageVisitEvent(val publicationId: String, val publicationTitle: String) : ItemCollector(), InsiderIdentified {

    private val eventName = "news_page_visit"

    init {
        addItems(
            QueryParam.StringParam("news_id", publicationId),
            QueryParam.StringParam("news_title", publicationTitle),
        )
    }

    override val productId: String
        get() = eventName
}
