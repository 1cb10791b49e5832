package app.document3

import app.analytics6.ViewActionBatch
import app.document2.Document

/**
 * Tracks the document the dialog shows through the tracker passed in.
 */
class DocumentAnalytics (private val analyticTracker: ViewActionBatch) {

    /** document_page_visit: the document shown, by its id and name. */
    fun track(document: Document) = analyticTracker.track(DocumentPageVisitEvent(document.id, document.name))
}
