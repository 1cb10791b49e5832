/*
 * Declares the Retrofit endpoints for main-screen sections, service sections and short-link
 * opening. Each call is a suspend function returning a list or single-value response wrapper.
 */
package api

import api.links.LinkInfo
import api.response.ListResponse
import api.response.ValueResponse
import app.sections.request.LastSectionIdRequest
import app.sections.request.SectionPageRequest
import app.sections.request.ShortLinkRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import app.api.model22.ApiMainSection
import app.api.model22.ApiServiceSection

interface ApiService {
    /**
     * The X-Pers-Tags header value is sent exactly as the caller formats the string.
     */
    @GET("v1/main/header")
    suspend fun getMainHeader(
        @Header("X-Pers-Tags") tags: String,
    ): ListResponse<ApiMainSection>

    @POST("v1/services/sections")
    suspend fun postServicesSections(@Body lastSectionIdRequest: LastSectionIdRequest): ListResponse<ApiServiceSection>

    /**
     * Same header as getMainHeader, but a POST body carries the page request to the v2 path.
     */
    @POST("v2/main/sections")
    suspend fun postMainSections(
        @Body request: SectionPageRequest,
        @Header("X-Pers-Tags") tags: String,
    ): ListResponse<ApiMainSection>


    @POST("v1/workingWithLinks/openShortLink")
    suspend fun openShortLink(@Body request: ShortLinkRequest): ValueResponse<LinkInfo>
}
