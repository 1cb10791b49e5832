/*
 * Fetches publications and documents from the document API and keeps documents in a local cache.
 * Cached documents are stored as JSON records with a creation time and locale. Writing and reading
 * build the cache name the same way, a fixed prefix plus the url-encoded url, so a saved record is
 * found again by its url.
 */
package ru.belmevo.documents.data.repository

import android.net.Uri
import app.document2.Document
import app.document2.DocumentRecord
import app.document2.Publication
import app.cydero.api.CydeRoApi
import app.format.DateUtils
import app.glue.UrlHelper
import app.network.converter.JsonConverterHolder
import java.time.LocalDateTime
import java.util.Locale
import logging.Logger
import news.api.DocumentApi
import ru.belmevo.commonstorage.data.cache.CacheStorage

class DocumentRepositoryImpl(
    private val apiService: DocumentApi,
    private val documentMapper: JsonConverterHolder,
    private val cacheStorage: CacheStorage,
) : CydeRoApi {

    override suspend fun activateCard(chpu: String?, id: String?): Publication {
        // A non-blank id wins: id "42" with chpu "x" requests by id alone, while a null or blank
        // id falls back to the chpu, passed as url.
        val newsPublicationResponse = if (id.isNullOrBlank().not()) {
            apiService.loadPublication(id = id, url = null)
        } else {
            apiService.loadPublication(id = null, url = chpu)
        }.data.publication

        // Each field is read with ?. because the response publication may be null; text fields go
        // through UrlHelper.decode and the two dates are copied unchanged.
        return Publication(
            id = UrlHelper.decode(newsPublicationResponse?.id),
            url = UrlHelper.decode(newsPublicationResponse?.url),
            publicationDate = newsPublicationResponse?.publicationDate,
            endDate = newsPublicationResponse?.endDate,
            title = UrlHelper.decode(newsPublicationResponse?.title),
            announcement = UrlHelper.decode(newsPublicationResponse?.announcement),
            body = UrlHelper.decode(newsPublicationResponse?.body),
            sharingUrl = UrlHelper.decode(newsPublicationResponse?.sharingUrl),
            image = UrlHelper.decode(newsPublicationResponse?.image)
        )
    }

    override suspend fun loadCard(chpu: String): Document =
        JsonConverterHolder.convert(apiService.getDocumentByChpu(chpu).data.document)

    override suspend fun loadCardStatus(id: String): Document {
        return JsonConverterHolder.convert(apiService.getDocumentById(id).data.document)
    }

    override suspend fun updateCard(url: String, myOrderResponse: Document) {
        // Stamps the record with the current time in epoch millis and the current default locale.
        cacheStorage.cacheData(
            name = "$DOCUMENTS_FILE_PREFIX${Uri.encode(url)}",
            data = documentMapper.jsonConverterWrapper.toJson2(
                DocumentRecord(
                    document = myOrderResponse,
                    createdAt = DateUtils.localDateTimeToEpochMillis(LocalDateTime.now()),
                    lastLocale = Locale.getDefault()
                )
            )
        )
    }

    override suspend fun loadCardOrder(url: String): DocumentRecord? {
        // Returns null if nothing is cached under the name or if the JSON fails to parse; a parse
        // failure is logged rather than thrown.
        return cacheStorage.getData(name = "$DOCUMENTS_FILE_PREFIX${Uri.encode(url)}")?.let {
            try {
                documentMapper.jsonConverterWrapper.fromJson(it, DocumentRecord::class.java)
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }
    }

    private companion object {
        private const val DOCUMENTS_FILE_PREFIX = "doc_url_"
    }
}
