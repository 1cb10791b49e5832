/*
 * Implements ApiService by forwarding every call, with unchanged arguments, to whatever ApiService
 * the toggle currently exposes. The private extension at the end supplies that instance. It is
 * read again on each call, so a change to the toggle's api takes effect from the next request.
 */
package api

import api.links.LinkInfo
import api.response.ListResponse
import api.response.ValueResponse
import app.sections.request.LastSectionIdRequest
import app.sections.request.SectionPageRequest
import app.sections.request.ShortLinkRequest
import toggle.ApiServiceToggle
import app.api.model22.ApiMainSection
import app.api.model22.ApiServiceSection

/**
 * Holds no state of its own; the toggle is the only source of the real service.
 */
class ApiServiceWrapper(
    private val apiServiceToggle: ApiServiceToggle
) : ApiService {

    override suspend fun openShortLink(request: ShortLinkRequest): ValueResponse<LinkInfo> {
        return apiServiceToggle.apiService.openShortLink(request)
    }

    override suspend fun getMainHeader(tags: String): ListResponse<ApiMainSection> {
        return apiServiceToggle.apiService.getMainHeader(tags)
    }

    override suspend fun postServicesSections(lastSectionIdRequest: LastSectionIdRequest): ListResponse<ApiServiceSection> {
        return apiServiceToggle.apiService.postServicesSections(lastSectionIdRequest)
    }

    override suspend fun postMainSections(
        request: SectionPageRequest,
        tags: String,
    ): ListResponse<ApiMainSection> {
        return apiServiceToggle.apiService.postMainSections(
            request,
            tags,
        )
    }
}

/**
 * The cast runs at every access and requires the toggle's api to implement ApiService; otherwise a
 * ClassCastException is thrown at call time.
 */
private val ApiServiceToggle.apiService: ApiService get() = api as ApiService
