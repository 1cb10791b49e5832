/*
 * Builds the relative path of the document-convert request, placing the document value as its
 * query parameter.
 */
package app.statistic.domain

import ru.belmevo.tracker.data.model.TrackerDocumentUrl

object DocumentConvertUrl {

    fun buildConvertUrl(params: Params): String {
        return "v1/tracker/document/convert?document=${params.documentUrl}"
    }

    data class Params(
        val documentUrl: TrackerDocumentUrl
    )
}
