/*
 * Forwards every DocumentApi call to whatever ApiServiceToggle.get() returns at the moment of the
 * call. Changing the toggle therefore redirects later calls without rebuilding this object, and
 * the toggle is the only state the methods share.
 */
package news.api

import api.documents.ApiDocumentData
import api.documents.ApiDocumentUrlData
import api.documents.ApiPublicationData
import api.documents.ApiServiceByUrlData
import api.response.ValueResponse
import toggle.ApiServiceToggle

/**
 * Делегирует вызовы реализации API, выбранной переключателем.
 */
public class ToggleDocumentApi(
    private val apiServiceToggle: ApiServiceToggle
) : DocumentApi {
    /**
     * The toggle is read again and cast on each call. If it returns something that is not a
     * DocumentApi, the cast throws ClassCastException before any request is made.
     */
    override suspend fun loadPublication(url: String?, id: String?): ValueResponse<ApiPublicationData> {
        return (apiServiceToggle.get() as DocumentApi).loadPublication(url, id)
    }

    override suspend fun getDocumentByChpu(chpu: String): ValueResponse<ApiDocumentData> {
        return (apiServiceToggle.get() as DocumentApi).getDocumentByChpu(chpu)
    }

    override suspend fun getDocumentById(documentId: String): ValueResponse<ApiDocumentData> {
        return (apiServiceToggle.get() as DocumentApi).getDocumentById(documentId)
    }

    override suspend fun findService(url: String, persTags: String): ValueResponse<ApiServiceByUrlData> {
        return (apiServiceToggle.get() as DocumentApi).findService(url, persTags)
    }

    override suspend fun getDocumentByPath(path: String, document: String): ValueResponse<ApiDocumentUrlData> {
        return (apiServiceToggle.get() as DocumentApi).getDocumentByPath(path, document)
    }
}
