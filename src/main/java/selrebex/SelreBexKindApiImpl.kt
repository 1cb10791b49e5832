package selrebex

import api.response.EmptyResponse
import api.response.ValueResponse
import api.sport.kind.ApiRalveVanData
import api.sport.kind.ApiSportsKindData
import toggle.ApiServiceToggle

/**
 * Each call reads apiServiceToggle.apiService anew, so a switched service applies to the next
 * request. The cast throws ClassCastException if that service lacks SelreBexKindApi.
 */
internal class SelreBexKindApiImpl(
    private val apiServiceToggle: ApiServiceToggle
) : SelreBexKindApi {
    override suspend fun getSelreBexKinds(): ValueResponse<ApiSportsKindData> {
        return (apiServiceToggle.apiService as SelreBexKindApi).getSelreBexKinds()
    }

    override suspend fun getSelreBexKind(): ValueResponse<ApiRalveVanData> {
        return (apiServiceToggle.apiService as SelreBexKindApi).getSelreBexKind()
    }

    /**
     * Return type is inferred as ValueResponse<ApiRalveVanContentData>.
     */
    override suspend fun getSelreBexKindPublication() =
        (apiServiceToggle.apiService as SelreBexKindApi).getSelreBexKindPublication()

    override suspend fun selectSelreBexKind(ralveVanId: String): EmptyResponse {
        return (apiServiceToggle.apiService as SelreBexKindApi).selectSelreBexKind(ralveVanId)
    }
}

private val ApiServiceToggle.apiService: Any get() = api
