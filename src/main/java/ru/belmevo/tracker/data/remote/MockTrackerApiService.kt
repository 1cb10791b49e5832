/*
 * Serves TrackerApi calls from in-memory data held in a ChallengeCatalog and a few mutable fields,
 * after a fixed coroutine delay on most calls. Challenge calls read the catalog's challenge list,
 * and participate and finish calls write updated entries back into it, so later reads see the new
 * status. The profile and the tracker connection flag live on the instance, so changeProfile and
 * connect/disconnect affect later getProfile and isTrackerConnected calls on the same instance.
 * Statistic and day data are built per call, partly from Random, so repeated calls return
 * different numbers.
 */
package ru.belmevo.tracker.data.remote

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import java.time.OffsetDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.data.remote.model.ApiParticipatingStatus
import ru.belmevo.tracker.data.remote.model.ApiPossibleAction
import ru.belmevo.tracker.data.remote.params.GetProductRecommendationsParams
import challenge.ChallengeCatalog
import challenge.TrackerApi
import app.api.model2.ApiChallengeCompletedMessage
import app.api.model2.ApiChallengeLevel
import app.api.model2.ApiDailySteps
import app.api.model2.ApiProfile2
import app.api.model2.ApiRecommendationProductsGroup
import app.api.model2.ApiTrackerDashboardBanner
import app.api.model2.ChallengeDay
import app.api.model2.ChallengeListItem
import app.api.model2.ChallengeProfile
import app.api.model2.DayByDayGroup2
import app.api.model2.TrackerDataRecord
import sync.payload.DeviceIdPayload
import sync.payload.DeviceIdRequest
import sync.payload.GoogleFitRequest
import sync.payload.SendParamsRequest
import app.statistic.model.BodyParameters
import app.api.dto.ApiActivityData
import app.api.dto.ApiChallengeData
import app.api.dto.ApiProfileData
import app.api.dto.ApiTrackerConnectionData
import util.compareNullable

internal class MockTrackerApiService : TrackerApi {

    /**
     * Shared by every challenge call; its challenges list is edited in place by participate and
     * finish calls.
     */
    private val store = ChallengeCatalog()
    /**
     * Starts with zero weight, height and shoe size; changeProfile replaces it and getProfile
     * reads it.
     */
    private var profile = ApiProfileData(
        profile = ApiProfile2(
            weight = 0f, height = 0f, shoeSize = 0f
        )
    )

    /**
     * Set by connectTracker, cleared by disconnectTracker and reported by isTrackerConnected; the
     * request payloads are not read.
     */
    private var connected = false

    override suspend fun getChallengeById(challengeId: Long): ValueResponse<ApiChallengeData> {
        delay(1000L)
        return ValueResponse(
            value = ApiChallengeData(store.challenges.first { it.id == challengeId })
        )
    }

    override suspend fun getChallenges(): ListResponse<ChallengeListItem> {
        delay(1000L)
        return ListResponse(
            items = PagedList(
                store.challenges.map {
                    ChallengeListItem(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        image = it.image,
                        minutesLeft = it.minutesLeft,
                        participatingStatus = it.participatingStatus,
                        type = it.type,
                        target = it.target,
                        superTarget = it.superTarget,
                        duration = it.duration,
                    )
                }
            )
        )
    }

    override suspend fun getNotifications(): ListResponse<ApiChallengeCompletedMessage> {
        delay(1000L)
        // Always a single message with id 1.
        return ListResponse(
            items = PagedList(listOf(ApiChallengeCompletedMessage(id = 1)))
        )
    }

    override suspend fun participateInChallenge(challengeId: Long): ValueResponse<ApiChallengeData> {
        delay(1000L)
        // Looked up by id, then replaced at the index indexOf finds for that same entry, so the
        // list keeps its order and size.
        val currentApiChallenge = store.challenges.first { it.id == challengeId }
        val updatedApiChallenge = currentApiChallenge.withStatusAndAction(
            status = ApiParticipatingStatus.PARTICIPATING,
            possibleAction = ApiPossibleAction.FINISH
        )
        store.challenges[store.challenges.indexOf(currentApiChallenge)] = updatedApiChallenge
        // Re-reads the list so the response reflects the entry just stored.
        return ValueResponse(
            value = ApiChallengeData(store.challenges.first { it.id == challengeId })
        )
    }

    override suspend fun finishParticipatingInChallenge(challengeId: Long): ValueResponse<ApiChallengeData> {
        delay(1000L)
        // Same replace-in-place flow as participateInChallenge, moving the challenge to FINISHED
        // with TRY_AGAIN as the next action.
        val currentApiChallenge = store.challenges.first { it.id == challengeId }
        val updatedApiChallenge = currentApiChallenge.withStatusAndAction(
            status = ApiParticipatingStatus.FINISHED,
            possibleAction = ApiPossibleAction.TRY_AGAIN
        )
        store.challenges[store.challenges.indexOf(currentApiChallenge)] = updatedApiChallenge
        return ValueResponse(
            value = ApiChallengeData(store.challenges.first { it.id == challengeId })
        )
    }

    override suspend fun getChallengeStatisticById(challengeId: Long): ListResponse<TrackerDataRecord> {
        delay(1000L)
        // Challenge ids cycle through the four prepared record groups
        return ListResponse(
            items = PagedList(store.recordGroups[(challengeId - 1).toInt() % 4])
        )
    }

    override suspend fun getGalveTra(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): ListResponse<ChallengeDay> {
        // Builds one ChallengeDay per calendar day from start to end, both dates included, so
        // equal dates yield one day.
        delay(2000L)
        val days = mutableListOf<ChallengeDay>()
        var day = start.toLocalDate()
        while (day <= end.toLocalDate()) {
            // Day-by-day group flags depend on the previous day's group
            val todayGroup = when {
                days.lastOrNull()?.dayByDayGroup == null -> DayByDayGroup2(true, false)
                days.last().dayByDayGroup?.isFirst == true -> DayByDayGroup2(false, false)
                days.last().dayByDayGroup?.isLast == false -> DayByDayGroup2(false, true)
                else -> null
            }
            days.add(
                ChallengeDay(
                    date = day,
                    sum = if (compareNullable(0, days.lastOrNull()?.sum) == 0) 60 else 0,
                    dayByDayGroup = todayGroup,
                    allDaysInDayByDayGroup = 7,
                    usedMinutes = 10,
                )
            )
            day = day.plusDays(1)
        }
        return ListResponse(
            items = PagedList(days)
        )
    }

    override suspend fun sendTrackerStatistic(request: SendParamsRequest): EmptyResponse {
        delay(1000L)
        return EmptyResponse()
    }

    override suspend fun getProfile(): ValueResponse<ApiProfileData> {
        delay(1000L)
        // Wraps the stored profile in a new ApiProfileData without changing it.
        return ValueResponse(
            value = ApiProfileData(profile = profile.profile)
        )
    }

    override suspend fun changeProfile(parameters: BodyParameters): ValueResponse<ApiProfileData> {
        delay(1000L)
        // Each null parameter keeps the stored value; for example height 180 with null weight and
        // shoe size keeps weight and shoe size at 0. If the stored profile is null, the result
        // stays null and parameters are ignored.
        return ValueResponse(
            value = ApiProfileData(
                profile = profile.profile?.let {
                    ApiProfile2(
                        height = parameters.height ?: profile.profile?.height,
                        weight = parameters.weight ?: profile.profile?.weight,
                        shoeSize = parameters.shoeSize ?: profile.profile?.shoeSize,
                    )
                }
            ).also {
                // Stores the result so the next getProfile returns it.
                profile = it
            }
        )
    }

    override suspend fun getDashboard(): ValueResponse<ChallengeProfile> {
        delay(1000L)
        // Returns the catalog's prepared response object directly.
        return store.screenState
    }

    override suspend fun getDashboardBanners(location: String): ListResponse<ApiTrackerDashboardBanner> {
        // Returns at once, with banners labelled "0", "1" and "2".
        return ListResponse(
            items = PagedList(List(3) { i -> ApiTrackerDashboardBanner("$i") })
        )
    }

    /**
     * Returns the catalog's levels as-is, without building a new list.
     */
    override suspend fun getRegularChallengeLevels(): ListResponse<ApiChallengeLevel> {
        delay(1000L)
        return ListResponse(
            items = store.sparkLevels
        )
    }

    override suspend fun isTrackerConnected(payload: DeviceIdPayload): ValueResponse<ApiTrackerConnectionData> {
        delay(1000L)
        return ValueResponse(
            value = ApiTrackerConnectionData(connected)
        )
    }

    override suspend fun connectTracker(request: GoogleFitRequest): EmptyResponse {
        delay(1000L)
        connected = true
        return EmptyResponse()
    }

    override suspend fun disconnectTracker(request: DeviceIdRequest): EmptyResponse {
        delay(1000L)
        connected = false
        return EmptyResponse()
    }

    override suspend fun getStatistic(
        start: OffsetDateTime,
        periodType: PeriodType,
    ): ValueResponse<ApiActivityData> {
        delay(1000L)
        // A start in the future yields one entry for that date with zero steps.
        val stepsByDatesList: MutableList<ApiDailySteps> = if (start <= OffsetDateTime.now()) {
            when (periodType) {
                // Gives two points, start and three days later; the later point has random steps
                // only if that moment has passed, else 0. Step counts fall in 0 to 14,999.
                PeriodType.WEEK, PeriodType.MONTH -> {
                    val next = start.plusDays(3)
                    mutableListOf(
                        ApiDailySteps(date = start.toLocalDate(), steps = Random.nextLong(15_000)),
                        ApiDailySteps(date = next.toLocalDate(), steps = if (next <= OffsetDateTime.now()) Random.nextLong(15_000) else 0)
                    )
                }
                // Same as the week and month case, but the second point is three months after
                // start.
                PeriodType.YEAR -> {
                    val next = start.plusMonths(3)
                    mutableListOf(
                        ApiDailySteps(date = start.toLocalDate(), steps = Random.nextLong(15_000)),
                        ApiDailySteps(date = next.toLocalDate(), steps = if (next <= OffsetDateTime.now()) Random.nextLong(15_000) else 0)
                    )
                }
                else -> mutableListOf()
            }
        } else {
            mutableListOf(ApiDailySteps(date = start.toLocalDate(), steps = 0))
        }
        // Sorting by date is needed only when there are at least two points.
        if (stepsByDatesList.size > 1) {
            stepsByDatesList.sortWith(PointComparator())
        }
        // Apart from steps, all figures are random on each call: distance below 50,000, duration
        // below 7,200 and calories below 5,000.
        return ValueResponse(
            value = ApiActivityData(
                steps = stepsByDatesList,
                distance = Random.nextFloat() * 50_000,
                duration = Random.nextLong(2 * 60 * 60),
                calories = Random.nextFloat() * 5_000,
                averageSteps = Random.nextLong(15_000)
            )
        )
    }

    /**
     * Returns at once and ignores params and strategy.
     */
    override suspend fun getProductRecommendations(
        params: GetProductRecommendationsParams,
        strategy: String
    ): ListResponse<ApiRecommendationProductsGroup> {
        val firstGroupIds = listOf(
            "26503900299",
            "26769710299",
            "26503870299",
            "26736270299",
            "26767440299",
        )
        val secondGroupIds = listOf(
            "25635300299",
            "22649040299",
            "26769800299",
            "26769740299",
            "26738570299",
            "25631400299",
        )
        // Titles embed the current time in milliseconds, so each call gives distinct titles; only
        // the second group carries a catalog link.
        return ListResponse(
            PagedList(
                listOf(
                    ApiRecommendationProductsGroup(
                        title = "Name ${System.currentTimeMillis()}",
                        catalogLink = null,
                        ids = firstGroupIds
                    ),
                    ApiRecommendationProductsGroup(
                        title = "Ratata ${System.currentTimeMillis()}",
                        catalogLink = "/catalog/zhenskaya_odezhda/kurtki?f-brand=4526420002",
                        ids = secondGroupIds
                    )
                )
            )
        )
    }

    /**
     * Orders daily step entries by date, earliest first.
     */
    private class PointComparator : Comparator<ApiDailySteps> {
        override fun compare(p1: ApiDailySteps, p2: ApiDailySteps): Int = compareValues(p1.date, p2.date)
    }
}
