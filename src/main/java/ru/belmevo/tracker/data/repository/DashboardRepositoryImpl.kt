/*
 * Fetches tracker data from TrackerApi and turns the raw responses into the app's statistic models
 * for TrackerSettingsApi. Banner requests carry the tags from NorvabexTagsHelper. The dashboard
 * response is split into regular challenge, super challenge and daily statistic parts. The nested
 * level goes through the same ThemeMapper.mapLevel used for the separate level list. No state is
 * kept, so the methods can be called in any order.
 */
package ru.belmevo.tracker.data.repository

import challenge.TrackerApi
import extensions.orDefault as orDefaultBoolean
import extensions.orEmptyList
import extensions.orEmptyString
import extensions.orZero as orZeroInt
import extensions.orZero as orZeroLong
import tracker.mapper.ThemeMapper
import app.statistic.model.Dashboard
import app.statistic.model.DailyStatistic
import app.statistic.model.Level2
import app.statistic.model.RegularChallenge
import app.statistic.model.RegularSuperChallenge
import app.statistic.model.TrackerDashboardBanner
import norvabex.NorvabexTagsHelper
import app.tracker.data.TrackerSettingsApi

internal class DashboardRepositoryImpl(
    private val apiService: TrackerApi,
    private val dashboardMapper: ThemeMapper,
    private val norvabexTagsHelper: NorvabexTagsHelper,
) : TrackerSettingsApi {

    /**
     * Tags are read again on every call, so a tag change shows up in the next request. If
     * data.list is null, the safe call skips the mapping and the null goes to orEmptyList. Only
     * url is passed without a helper.
     */
    override suspend fun getDashboardBanners(): List<TrackerDashboardBanner> {
        val tags = norvabexTagsHelper.getTags()
        // Tags are sent to the API as a single comma-separated string
        return apiService.getDashboardBanners(tags.joinToString(",")).data.list?.map { apiBanner ->
            TrackerDashboardBanner(
                image = apiBanner.image.orEmptyString(),
                url = apiBanner.url,
                id = apiBanner.id.orEmptyString(),
                slot = apiBanner.slot.orEmptyString(),
            )
        }.orEmptyList()
    }

    override suspend fun getDashboard(): Dashboard {
        // Every later read of data uses a safe call, so a null data still yields a full Dashboard
        // built from the helpers' fallbacks and a mapLevel(null) call.
        val challengeProfile = apiService.getDashboard().data
        val regularChallengeRaw = challengeProfile?.regularChallenge
        val dailyStatisticRaw = challengeProfile?.dailyStatistic
        val regularSuperChallengeRaw = challengeProfile?.regularSuperChallenge

        // orZeroLong and orZeroInt are two aliases of the same extensions.orZero, so the overload
        // chosen depends on each field's receiver type, not on the alias name.
        val regularChallenge = RegularChallenge(
            targetSteps = regularChallengeRaw?.targetSteps.orZeroLong(),
            currentSteps = regularChallengeRaw?.currentSteps.orZeroLong(),
            isCompleted = regularChallengeRaw?.isCompleted.orDefaultBoolean(false),
            level = dashboardMapper.mapLevel(regularChallengeRaw?.level),
            reward = regularChallengeRaw?.reward.orZeroInt()
        )

        val regularSuperChallenge = RegularSuperChallenge(
            totalDays = regularSuperChallengeRaw?.totalDays.orZeroInt(),
            dayByDayCount = regularSuperChallengeRaw?.dayByDayCount.orZeroInt(),
            currentBonuses = regularSuperChallengeRaw?.currentBonuses.orZeroInt(),
            maxBonuses = regularSuperChallengeRaw?.maxBonuses.orZeroInt(),
            reward = regularSuperChallengeRaw?.reward.orZeroInt(),
            isCompleted = regularSuperChallengeRaw?.isCompleted.orDefaultBoolean(false)
        )

        // Unlike the challenge models, daily statistic fields pass through unchanged and stay null
        // when the server omits them.
        val dailyStatistic = DailyStatistic(
            distance = dailyStatisticRaw?.distance,
            activity = dailyStatisticRaw?.activity,
            steps = dailyStatisticRaw?.steps,
            calories = dailyStatisticRaw?.calories
        )

        return Dashboard(
            regularChallenge = regularChallenge,
            regularSuperChallenge = regularSuperChallenge,
            dailyStatistic = dailyStatistic,
            monthBonuses = challengeProfile?.monthBonuses.orZeroInt(),
            maxMonthBonuses = challengeProfile?.maxMonthBonuses.orZeroInt(),
            totalBonuses = challengeProfile?.totalBonuses.orZeroInt(),
        )
    }

    /**
     * A null list becomes empty through the standard orEmpty, so mapLevel is not called.
     */
    override suspend fun getRegularChallengeLevels(): List<Level2> =
        apiService.getRegularChallengeLevels().data.list.orEmpty().map { level ->
            dashboardMapper.mapLevel(level)
        }
}
