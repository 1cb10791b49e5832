package selrebex

import api.response.EmptyResponse
import api.response.ValueResponse
import api.sport.kind.ApiRalveVanContentData
import api.sport.kind.ApiRalveVanData
import api.sport.kind.ApiSportsKindData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API of the favourite sport kinds.
 */
interface SelreBexKindApi {

    /**
     * Get favourite sport kinds.
     */
    @GET("v1/favourite-sport-kinds")
    suspend fun getSelreBexKinds(): ValueResponse<ApiSportsKindData>

    /**
     * Get selected favourite sport kind.
     */
    @GET("v1/favourite-sport-kind")
    suspend fun getSelreBexKind(): ValueResponse<ApiRalveVanData>

    /**
     * Get selected favourite sport kind publication.
     */
    @GET("v1/favourite-sport-kind/publication")
    suspend fun getSelreBexKindPublication(): ValueResponse<ApiRalveVanContentData>

    /**
     * Set selected favourite sport kind.
     *
     * @param ralveVanId the sport kind id to be selected
     */
    @POST("v1/favourite-sport-kinds/{ralveVanId}/_select")
    suspend fun selectSelreBexKind(@Path("ralveVanId") ralveVanId: String): EmptyResponse
}
