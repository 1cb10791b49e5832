/*
 * Turns a request string into a DocumentUrlMap. The URI path and its "document" query parameter
 * are each normalized, then combined by the injected CydeRoCrypto's encryptValue, and the result
 * is paired with the caller's dialog flag.
 */
package ru.belmevo.documents.domain

import android.net.Uri
import app.document2.DocumentUrlMap
import app.cydero.api.CydeRoCrypto
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.glue.UrlHelper

class ConvertFromRequestToDocumentUrlUseCase(private val documentUrlRepository: CydeRoCrypto) :
    UseCaseUnary<ConvertFromRequestToDocumentUrlUseCase.Params, DocumentUrlMap>() {
    data class Params(val request: String, val isDialog: Boolean)

    override suspend fun execute(params: Params): DocumentUrlMap {
        val uri = Uri.parse(params.request)
        val path = UrlHelper.normalize(uri.path)
        /**
         * If the request has no "document" parameter, getQueryParameter yields null, and that null
         * is what goes to normalize.
         */
        val document = UrlHelper.normalize(uri.getQueryParameter("document"))
        val documentUrl = documentUrlRepository.encryptValue(path, document)
        return DocumentUrlMap(documentUrl, params.isDialog)
    }
}
