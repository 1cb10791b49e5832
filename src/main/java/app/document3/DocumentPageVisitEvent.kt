package app.document3

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

/** The event DocumentAnalytics.track sends when the document dialog shows a document. */
data class DocumentPageVisitEvent(val documentId: String, val documentName: String) : ItemCollector(), InsiderIdentified {

    init {
        addItems(
            QueryParam.StringParam("document_id", documentId),
            QueryParam.StringParam("document_name", documentName),
        )
    }

    override val productId: String
        get() = "document_page_visit"
}
