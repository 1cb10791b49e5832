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
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.data.remote.params.GetProductRecommendationsParams
import sync.payload.DeviceIdPayload
import sync.payload.DeviceIdRequest
import sync.payload.GoogleFitRequest
import sync.payload.SendParamsRequest

/**
 * Each call suspends and returns a wrapped response; paths mix v1 and v2 and keep their trailing
 * slashes exactly as written.
 */
interface TrackerApi {

    @f_2("v1/tracker/profile")
    suspend fun getProfile(): ValueResponse<ApiProfileData>

    @f_2("v1/tracker/notifications")
    suspend fun getNotifications(): ListResponse<ApiChallengeCompletedMessage>

    @f_2("v1/tracker/dashboard")
    suspend fun getDashboard(): ValueResponse<ChallengeProfile>

    @f_2("v1/tracker/regularChallenge/levels")
    suspend fun getRegularChallengeLevels(): ListResponse<ApiChallengeLevel>

    /**
     * startDate marks where the period begins; period selects its length through PeriodType.
     */
    @f_2("v1/tracker/statistic/period")
    suspend fun getStatisticPeriod(
        @t_2("startDate") startDate: OffsetDateTime,
        @t_2("period") period: PeriodType
    ): ValueResponse<ApiActivityData>

    /**
     * Shares the challenge path with finishChallenge and getChallenge; all three return
     * ApiChallengeData for that id.
     */
    @o_2("v2/tracker/challenge/{id}/participate")
    suspend fun participateChallenge(
        @s_2("id") challengeId: Long
    ): ValueResponse<ApiChallengeData>

    @f_2("v2/tracker/challenge/{id}")
    suspend fun getChallenge(
        @s_2("id") challengeId: Long
    ): ValueResponse<ApiChallengeData>

    @n_2("v1/tracker/profile")
    suspend fun updateProfile(
        @a_2 bodyParameters: BodyParameters
    ): ValueResponse<ApiProfileData>

    @o_2("v2/tracker/challenge/{id}/finish")
    suspend fun finishChallenge(
        @s_2("id") challengeId: Long
    ): ValueResponse<ApiChallengeData>

    /**
     * Challenge statistic stays on v1, while the other challenge calls use v2.
     */
    @f_2("v1/tracker/challenge/{id}/statistic")
    suspend fun getChallengeStatistic(
        @s_2("id") challengeId: Long
    ): ListResponse<TrackerDataRecord>

    @f_2("v2/tracker/challenge/")
    suspend fun getChallenges(): ListResponse<ChallengeListItem>

    /**
     * The trailing slash belongs to the path, as for connect, isConnected and statistic.
     */
    @o_2("v1/tracker/disconnect/")
    suspend fun disconnect(
        @a_2 request: DeviceIdRequest
    ): EmptyResponse

    /**
     * Takes persTags under the X-Pers-Tags name, like getProductRecommendations.
     */
    @f_2("v1/tracker/dashboard/banners")
    suspend fun getDashboardBanners(
        @i_2("X-Pers-Tags") persTags: String
    ): ListResponse<ApiTrackerDashboardBanner>

    /**
     * Both bounds of the history range are OffsetDateTime, begin first.
     */
    @f_2("v2/tracker/bonusHistory")
    suspend fun getGalveTra(
        @t_2("dateBegin") dateBegin: OffsetDateTime,
        @t_2("dateEnd") dateEnd: OffsetDateTime
    ): ListResponse<ChallengeDay>

    @o_2("v1/tracker/isConnected/")
    suspend fun checkConnection(
        @a_2 request: DeviceIdPayload
    ): ValueResponse<ApiTrackerConnectionData>

    @o_2("v1/tracker/connect/")
    suspend fun connect(
        @a_2 request: GoogleFitRequest
    ): EmptyResponse

    @o_2("v1/tracker/products/recs")
    suspend fun getProductRecommendations(
        @a_2 params: GetProductRecommendationsParams,
        @i_2("X-Pers-Tags") persTags: String
    ): ListResponse<ApiRecommendationProductsGroup>

    @o_2("v1/tracker/statistic/")
    suspend fun postStatistic(
        @a_2 request: SendParamsRequest
    ): EmptyResponse
}
