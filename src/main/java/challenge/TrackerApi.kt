/*
 * Retrofit interface that declares the tracker backend's HTTP endpoints as suspending functions,
 * each tied to one relative path under v1 or v2. A response comes back as ValueResponse for one
 * object, ListResponse for a collection, or EmptyResponse where no payload is read. Arguments
 * reach the server in four ways: @Path fills the {id} placeholder, @Query adds URL parameters,
 * @Body serializes a request object and @Header sets X-Pers-Tags. TrackerRepository also
 * implements this interface and forwards each call to an instance it obtains from
 * ApiServiceToggle.
 */
package challenge

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
import app.api.dto.ApiActivityData
import app.api.dto.ApiChallengeData
import app.api.dto.ApiProfileData
import app.api.dto.ApiTrackerConnectionData
import app.api.model2.ApiChallengeCompletedMessage
import app.api.model2.ApiChallengeLevel
import app.api.model2.ApiRecommendationProductsGroup
import app.api.model2.ApiTrackerDashboardBanner
import app.api.model2.ChallengeDay
import app.api.model2.ChallengeListItem
import app.api.model2.ChallengeProfile
import app.api.model2.TrackerDataRecord
import app.statistic.model.BodyParameters
import java.time.OffsetDateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.data.remote.params.GetProductRecommendationsParams
import sync.payload.DeviceIdPayload
import sync.payload.DeviceIdRequest
import sync.payload.GoogleFitRequest
import sync.payload.SendParamsRequest

interface TrackerApi {

    @GET("v1/tracker/profile")
    suspend fun getProfile(): ValueResponse<ApiProfileData>

    @GET("v1/tracker/notifications")
    suspend fun getNotifications(): ListResponse<ApiChallengeCompletedMessage>

    @GET("v1/tracker/dashboard")
    suspend fun getDashboard(): ValueResponse<ChallengeProfile>

    @GET("v1/tracker/regularChallenge/levels")
    suspend fun getRegularChallengeLevels(): ListResponse<ApiChallengeLevel>

    /**
     * Both query values go through Retrofit's string conversion, so how the OffsetDateTime and the
     * PeriodType appear in the URL depends on the converters registered on the Retrofit instance.
     */
    @GET("v1/tracker/statistic/period")
    suspend fun getStatisticPeriod(
        @Query("startDate") startDate: OffsetDateTime,
        @Query("period") period: PeriodType
    ): ValueResponse<ApiActivityData>

    /**
     * The Long id replaces {id} in the path. Participating and finishing are POSTs without a body,
     * and both return the challenge data.
     */
    @POST("v2/tracker/challenge/{id}/participate")
    suspend fun participateChallenge(
        @Path("id") challengeId: Long
    ): ValueResponse<ApiChallengeData>

    @GET("v2/tracker/challenge/{id}")
    suspend fun getChallenge(
        @Path("id") challengeId: Long
    ): ValueResponse<ApiChallengeData>

    /**
     * The BodyParameters object is sent as the PATCH body and the resulting profile data comes
     * back.
     */
    @PATCH("v1/tracker/profile")
    suspend fun updateProfile(
        @Body bodyParameters: BodyParameters
    ): ValueResponse<ApiProfileData>

    @POST("v2/tracker/challenge/{id}/finish")
    suspend fun finishChallenge(
        @Path("id") challengeId: Long
    ): ValueResponse<ApiChallengeData>

    @GET("v1/tracker/challenge/{id}/statistic")
    suspend fun getChallengeStatistic(
        @Path("id") challengeId: Long
    ): ListResponse<TrackerDataRecord>

    /**
     * This path ends in a slash and has no id segment, unlike getChallenge, so it targets the
     * collection rather than a single challenge.
     */
    @GET("v2/tracker/challenge/")
    suspend fun getChallenges(): ListResponse<ChallengeListItem>

    @POST("v1/tracker/disconnect/")
    suspend fun disconnect(
        @Body request: DeviceIdRequest
    ): EmptyResponse

    /**
     * persTags is sent only as the X-Pers-Tags header value, not in the URL.
     */
    @GET("v1/tracker/dashboard/banners")
    suspend fun getDashboardBanners(
        @Header("X-Pers-Tags") persTags: String
    ): ListResponse<ApiTrackerDashboardBanner>

    /**
     * Queries bonusHistory for the range from dateBegin to dateEnd, and both bounds are query
     * parameters.
     */
    @GET("v2/tracker/bonusHistory")
    suspend fun getGalveTra(
        @Query("dateBegin") dateBegin: OffsetDateTime,
        @Query("dateEnd") dateEnd: OffsetDateTime
    ): ListResponse<ChallengeDay>

    /**
     * This takes a DeviceIdPayload while disconnect takes a DeviceIdRequest, so the compiler keeps
     * the two device-id bodies apart.
     */
    @POST("v1/tracker/isConnected/")
    suspend fun checkConnection(
        @Body request: DeviceIdPayload
    ): ValueResponse<ApiTrackerConnectionData>

    @POST("v1/tracker/connect/")
    suspend fun connect(
        @Body request: GoogleFitRequest
    ): EmptyResponse

    /**
     * Combines a serialized body with the X-Pers-Tags header, so recommendations are requested
     * with a POST rather than a GET.
     */
    @POST("v1/tracker/products/recs")
    suspend fun getProductRecommendations(
        @Body params: GetProductRecommendationsParams,
        @Header("X-Pers-Tags") persTags: String
    ): ListResponse<ApiRecommendationProductsGroup>

    @POST("v1/tracker/statistic/")
    suspend fun postStatistic(
        @Body request: SendParamsRequest
    ): EmptyResponse
}
