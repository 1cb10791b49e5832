/*
 * Turns StatisticParams into use-case params and hands the use case's flow to launchLoadData,
 * aimed either at a LiveData that keeps the latest result or at a one-off event stream.
 * loadStatistic also stores the params before loading, so observers of statisticParamsLiveData see
 * the request before any result arrives. Each public Flow or Events property is the same object as
 * its backing field, so a write through either name reaches the same observers.
 */
package app.statistic.presentation

import androidx.lifecycle.MutableLiveData
import app.analytics6.ViewActionBatch as AnalyticTracker
import livedata.MutableLiveEvent
import app.result.Result2
import app.statistic.domain.GetStatisticsUseCase
import app.statistic.model.StatisticData
import app.statistic.model.StatisticParams
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class StatisticViewModel(
    val analyticTracker: AnalyticTracker,
    private val getTrackerStatisticUseCase: GetStatisticsUseCase,
) : BaseViewModel() {

    val statisticResultLiveData: MutableLiveData<Result2<StatisticData>> = MutableLiveData()

    /**
     * Same instance as statisticResultLiveData, not a copy, so both names share one value and one
     * set of observers.
     */
    val statisticResultFlow: MutableLiveData<Result2<StatisticData>> = statisticResultLiveData
    val statisticEventsChannel: MutableLiveEvent<Result2<StatisticData>> = MutableLiveEvent()
    val statisticEvents: MutableLiveEvent<Result2<StatisticData>> =
        statisticEventsChannel

    /**
     * Sends the results as one-off events and, unlike loadStatistic, does not record the
     * params.
     */
    fun loadPeriodDetails(statisticParams: StatisticParams) {
        val statisticsParams = GetStatisticsUseCase.Params(
            startDate = statisticParams.startDate,
            period = statisticParams.period
        )

        val data = getTrackerStatisticUseCase.executeFlow(statisticsParams, null)
        // Results go only to the event channel, so statisticResultLiveData keeps its last value.
        launchLoadData(statisticEventsChannel, data)
    }

    val statisticParamsLiveData: MutableLiveData<StatisticParams> = MutableLiveData()

    val statisticParamsFlow: MutableLiveData<StatisticParams> = statisticParamsLiveData

    /**
     * Works like loadPeriodDetails, but it feeds statisticResultLiveData and first passes the
     * params to statisticParamsLiveData.
     */
    fun loadStatistic(statisticParams: StatisticParams) {
        // Set before loading starts, so params observers update ahead of any result; setting value
        // this way must happen on the main thread.
        statisticParamsLiveData.value = statisticParams

        val data = getTrackerStatisticUseCase.executeFlow(
            GetStatisticsUseCase.Params(
                startDate = statisticParams.startDate,
                period = statisticParams.period
            ),
            null
        )
        launchLoadData(statisticResultLiveData, data)
    }
}
