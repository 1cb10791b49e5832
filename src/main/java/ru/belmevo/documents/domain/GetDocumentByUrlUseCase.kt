/*
 * Loads a Document for a URL, serving a repository-held entry while it is fresh. The URL is first
 * reduced to its allowed query parameters. That normalized string is the key for loadCardOrder and
 * also the key under which updateCard stores a freshly loaded document.
 */
package ru.belmevo.documents.domain

import android.net.Uri
import app.format.DateUtils
import java.time.LocalDateTime
import java.util.Locale
import document2.DocumentKeys
import app.document2.Document
import app.cydero.api.CydeRoApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetDocumentByUrlUseCase(private val repository: CydeRoApi) :  UseCaseUnary<GetDocumentByUrlUseCase.Params, Document>() {

    data class Params(val url: String)

    override suspend fun execute(params: Params): Document {
        val uri = Uri.parse(params.url)
        // Only the known query parameters are kept, so the URL can serve as a cache key
        val normalizedUrl = if (uri.isHierarchical) {
            val builder = uri.buildUpon().clearQuery()
            for (name in uri.queryParameterNames) {
                if (DocumentKeys.ALLOWED_QUERY_PARAMETERS.contains(name)) {
                    // Names come from a set, so each name is appended once, and getQueryParameter
                    // keeps only the first value of a repeated parameter.
                    builder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
            }
            builder.build().toString()
        } else {
            // Opaque URIs cannot be parsed for a query, so everything from the first question mark
            // is cut off instead.
            params.url.substringBefore("?")
        }
        val cacheDocument = repository.loadCardOrder(normalizedUrl)
        if (cacheDocument != null) {
            // A cached document stays valid for one minute and only for the same locale
            if (DateUtils.localDateTimeToEpochMillis(LocalDateTime.now()) <= cacheDocument.createdAt + 60000L && Locale.getDefault() == cacheDocument.lastLocale) {
                return cacheDocument.document
            }
        }
        /**
         * A miss, an expired entry or a changed locale leads to a fresh loadCard, and the result
         * is stored before it is returned.
         */
        return repository.loadCard(normalizedUrl).also {
            repository.updateCard(normalizedUrl, it)
        }
    }
}
