/*
 * Keeps a ViewActionBatch tracker in a private field and declares no members.
 */
package app.document

import app.analytics6.ViewActionBatch

class DocumentAnalytics(private val analyticTracker: ViewActionBatch) {
}
