/*
 * Implements TrackerApi by forwarding every call, with the same arguments, to the TrackerApi
 * instance that ApiServiceToggle returns at the moment of the call. Because each method calls
 * getApi anew, whichever service the toggle selects is used from the next request on, and this
 * class keeps nothing between calls. Nothing here retries, maps or handles errors, so responses
 * and exceptions from the delegate reach the caller unchanged. Since this class is itself a
 * TrackerApi, it can stand wherever the Retrofit interface type is expected.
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
import toggle.ApiServiceToggle
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.data.remote.params.GetProductRecommendationsParams
import sync.payload.DeviceIdPayload
import sync.payload.DeviceIdRequest
import sync.payload.GoogleFitRequest
import sync.payload.SendParamsRequest

/**
 * The toggle is the only state, and it decides which client answers each request.
 */
internal class TrackerRepository(
    private val apiServiceToggle: ApiServiceToggle
) : TrackerApi {

    /**
     * Every method follows one pattern: it resolves the client through getApi<TrackerApi>() and
     * then calls the method of the same name on it. New endpoints should keep this form so that
     * they also follow the toggle.
     */
    override suspend fun getProfile(): ValueResponse<ApiProfileData> =
        apiServiceToggle.getApi<TrackerApi>().getProfile()

    override suspend fun getNotifications(): ListResponse<ApiChallengeCompletedMessage> =
        apiServiceToggle.getApi<TrackerApi>().getNotifications()

    override suspend fun getDashboard(): ValueResponse<ChallengeProfile> =
        apiServiceToggle.getApi<TrackerApi>().getDashboard()

    override suspend fun getRegularChallengeLevels(): ListResponse<ApiChallengeLevel> =
        apiServiceToggle.getApi<TrackerApi>().getRegularChallengeLevels()

    /**
     * startDate and period are forwarded in the order the interface declares them.
     */
    override suspend fun getStatisticPeriod(
        startDate: OffsetDateTime,
        period: PeriodType
    ): ValueResponse<ApiActivityData> =
        apiServiceToggle.getApi<TrackerApi>().getStatisticPeriod(startDate, period)

    override suspend fun participateChallenge(challengeId: Long): ValueResponse<ApiChallengeData> =
        apiServiceToggle.getApi<TrackerApi>().participateChallenge(challengeId)

    override suspend fun getChallenge(challengeId: Long): ValueResponse<ApiChallengeData> =
        apiServiceToggle.getApi<TrackerApi>().getChallenge(challengeId)

    override suspend fun updateProfile(bodyParameters: BodyParameters): ValueResponse<ApiProfileData> =
        apiServiceToggle.getApi<TrackerApi>().updateProfile(bodyParameters)

    override suspend fun finishChallenge(challengeId: Long): ValueResponse<ApiChallengeData> =
        apiServiceToggle.getApi<TrackerApi>().finishChallenge(challengeId)

    override suspend fun getChallengeStatistic(challengeId: Long): ListResponse<TrackerDataRecord> =
        apiServiceToggle.getApi<TrackerApi>().getChallengeStatistic(challengeId)

    override suspend fun getChallenges(): ListResponse<ChallengeListItem> =
        apiServiceToggle.getApi<TrackerApi>().getChallenges()

    override suspend fun disconnect(request: DeviceIdRequest): EmptyResponse =
        apiServiceToggle.getApi<TrackerApi>().disconnect(request)

    /**
     * persTags is passed on untouched, so the header carries exactly what the caller built.
     */
    override suspend fun getDashboardBanners(persTags: String): ListResponse<ApiTrackerDashboardBanner> =
        apiServiceToggle.getApi<TrackerApi>().getDashboardBanners(persTags)

    /**
     * dateBegin and dateEnd have the same type, so the compiler would not catch them being
     * swapped. The order here matches the interface.
     */
    override suspend fun getGalveTra(
        dateBegin: OffsetDateTime,
        dateEnd: OffsetDateTime
    ): ListResponse<ChallengeDay> =
        apiServiceToggle.getApi<TrackerApi>().getGalveTra(dateBegin, dateEnd)

    override suspend fun checkConnection(request: DeviceIdPayload): ValueResponse<ApiTrackerConnectionData> =
        apiServiceToggle.getApi<TrackerApi>().checkConnection(request)

    override suspend fun connect(request: GoogleFitRequest): EmptyResponse =
        apiServiceToggle.getApi<TrackerApi>().connect(request)

    /**
     * The body and the header argument are forwarded in the interface's order.
     */
    override suspend fun getProductRecommendations(
        params: GetProductRecommendationsParams,
        persTags: String
    ): ListResponse<ApiRecommendationProductsGroup> =
        apiServiceToggle.getApi<TrackerApi>().getProductRecommendations(params, persTags)

    /**
     * As in every other method, the delegate's EmptyResponse is returned directly, with nothing
     * added on failure.
     */
    override suspend fun postStatistic(request: SendParamsRequest): EmptyResponse =
        apiServiceToggle.getApi<TrackerApi>().postStatistic(request)
}
