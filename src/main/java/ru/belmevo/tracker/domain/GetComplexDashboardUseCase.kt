/*
 * Builds one dashboard result by calling several use cases in sequence. The tracker connection
 * check runs first and gates most of the rest. When it is false, statistic sending, the tutorial
 * and empty-data checks and the dashboard fetch are all skipped, which leaves both flags false and
 * the dashboard null. Challenges and banners are fetched either way. Failures in statistic sending
 * and banner loading are logged and swallowed, while exceptions from the other calls propagate out
 * of execute.
 */
package ru.belmevo.tracker.domain

import logging.Logger
import app.statistic.model.ChallengeListItem
import app.statistic.model.Dashboard
import app.statistic.model.TrackerDashboardBanner
import usecase.EmptyParams
import app.tracker.data.TrackerSettingsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.managers.TrueTimeHelper
import app.statistic.domain.GetChallengesUseCase
import app.statistic.domain.GetDashboardUseCase2 as GetDashboardUseCase
import app.statistic.domain.GetTutorialUseCase as IsDashboardTutorialShownUseCase

class GetComplexDashboardUseCase(
    val isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
    val getDashboardUseCase: GetDashboardUseCase,
    val getChallengesUseCase: GetChallengesUseCase,
    val sendTrackerStatisticUseCase: SendTrackerStatisticUseCase,
    val isNeedShowTrackerEmptyDataInfoUseCase: IsNeedShowTrackerEmptyDataInfoUseCase,
    val trueTimeHelper: TrueTimeHelper,
    val dashboardRepository: TrackerSettingsApi,
    val isDashboardTutorialShownUseCase: IsDashboardTutorialShownUseCase,
) : UseCaseUnary<EmptyParams, GetComplexDashboardUseCase.Result>() {

    override suspend fun execute(param: EmptyParams): Result {
        // The connection state is read once and reused by every later branch, so the flags and the
        // dashboard always agree with each other.
        val isTrackerConnected = isTrackerConnectedUseCase.execute(EmptyParams)
        if (isTrackerConnected) {
            // This runs before any dashboard data is read, and sendTrackerStatistic catches its
            // own errors, so a failed send never stops the dashboard from loading.
            sendTrackerStatistic()
        }
        // The && short-circuits, so the tutorial use case is only called when connected. A
        // disconnected tracker yields false without calling it, and the same holds for the
        // empty-data flag below.
        val needToShowTutorial =
            isTrackerConnected && !isDashboardTutorialShownUseCase.execute(EmptyParams)
        val needShowTrackerEmptyDataInfo =
            isTrackerConnected && isNeedShowTrackerEmptyDataInfoUseCase.execute(EmptyParams)
        // Here null means the tracker is not connected, not that loading failed. A failure in the
        // dashboard use case throws instead.
        val dashboard = if (isTrackerConnected) getDashboardUseCase.execute(EmptyParams) else null
        // Challenges do not depend on the connection. An exception here is not caught and fails
        // the whole execute call.
        val challenges = getChallengesUseCase.execute(EmptyParams)
        // Banners are optional: a failure is logged and the rest of the dashboard is still returned
        val banners: List<TrackerDashboardBanner>? = try {
            dashboardRepository.getDashboardBanners()
        } catch (exception: Exception) {
            Logger.e(exception)
            null
        }

        return Result(
            isTrackerConnected = isTrackerConnected,
            dashboard = dashboard,
            challenges = challenges,
            banners = banners,
            needShowTrackerEmptyDataInfo = needShowTrackerEmptyDataInfo,
            needToShowTutorial = needToShowTutorial
        )
    }

    /**
     * Sends statistics stamped with today's start of day from trueTimeHelper. Errors from either
     * the time lookup or the send are logged and dropped.
     */
    suspend fun sendTrackerStatistic() {
        try {
            val time = trueTimeHelper.getTodayStartOfDay()
            sendTrackerStatisticUseCase.execute(
                SendTrackerStatisticUseCase.Params(null, time)
            )
        } catch (exception: Exception) {
            Logger.e(exception)
        }
    }

    /**
     * A null banners value means banner loading threw, while a null dashboard means the tracker
     * was not connected.
     */
    data class Result(
        val isTrackerConnected: Boolean,
        val dashboard: Dashboard?,
        val challenges: List<ChallengeListItem>,
        val banners: List<TrackerDashboardBanner>?,
        val needShowTrackerEmptyDataInfo: Boolean,
        val needToShowTutorial: Boolean
    )
}
