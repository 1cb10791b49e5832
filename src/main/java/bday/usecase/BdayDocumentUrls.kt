/*
 * Builds a relative conversion request path that puts the given document URL's string form into
 * the document query parameter.
 */
package bday.usecase

import ru.belmevo.bday.data.model.BdayDocumentUrl

object BdayDocumentUrls {

    data class Params(val documentUrl: BdayDocumentUrl)

    fun convertDocumentUrl(params: Params): String {
        return "v1/bday/document/convert?document=${params.documentUrl}"

    }

}
