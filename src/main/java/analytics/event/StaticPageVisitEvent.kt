/*
 * Turns a static page visit into analytics parameters taken from the given document's id and name,
 * with productId returning the fixed event name.
 */
package analytics.event

import app.document2.Document
import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class StaticPageVisitEvent(private val document: Document) : ItemCollector(), InsiderIdentified {

    private val eventName = "static_page_visit"

    init {
        addItems(
            QueryParam.StringParam("static_id", document.id),
            QueryParam.StringParam("static_title", document.name),
        )
    }

    override val productId: String
        get() = eventName
}
