/*
 * Declares Retrofit suspend endpoints for publication and document data, each returning its
 * payload wrapped in ValueResponse. FakeDocumentApi and ToggleDocumentApi implement the same
 * interface, so callers can switch between them.
 */
package news.api

import api.documents.ApiDocumentData
import api.documents.ApiDocumentUrlData
import api.documents.ApiPublicationData
import api.documents.ApiServiceByUrlData
import api.response.ValueResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API для загрузки информации о документах (статьях).
 */
public interface DocumentApi {

    /**
     * Both values are nullable, and Retrofit leaves out a query parameter whose value is null, so
     * a call may send only url or only id.
     */
    @GET("v2/publications")
    public suspend fun loadPublication(
        @Query("url") url: String?,
        @Query("id") id: String?
    ): ValueResponse<ApiPublicationData>

    @GET("v2/documents/url")
    public suspend fun getDocumentByChpu(@Query("chpu") chpu: String): ValueResponse<ApiDocumentData>

    @GET("v2/documents/{documentId}")
    public suspend fun getDocumentById(@Path("documentId") documentId: String): ValueResponse<ApiDocumentData>

    /**
     * persTags goes out as the X-Pers-Tags request header, not as a query parameter.
     */
    @GET("v1/documents/findService")
    public suspend fun findService(@Query("url") url: String, @Header("X-Pers-Tags") persTags: String): ValueResponse<ApiServiceByUrlData>

    @GET("{path}")
    public suspend fun getDocumentByPath(@Path("path") path: String, @Query("document") document: String): ValueResponse<ApiDocumentUrlData>
}
