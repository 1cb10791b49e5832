package tracker.galvetra.nav

import androidx.lifecycle.MutableLiveData as f0_2
import app.analytics6.ViewActionBatch
import app.result.Result2
import app.statistic.domain.DocumentConvertUrl
import app.statistic.domain.GetDashboardUseCase2
import app.statistic.model.Dashboard
import app.tracker.events.BonusesIntervalEvent
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.domain.GetGalveTraUseCase

class GalveTraViewModel(
    private val analyticTracker: ViewActionBatch,
    private val getDashboardBonusUseCase: GetDashboardUseCase2,
    private val getGalveTraUseCase: GetGalveTraUseCase,
    private val getDocumentRequestUseCase: DocumentConvertUrl,
    private val outDestinations: GalveTraOutDestinations,
    private val inDestinations: BonusesInfo
) : BaseViewModel() {

    private val mutableSelectedDate = f0_2<LocalDate>()
    /**
     * The same holder as mutableSelectedDate, exposed under the same type.
     */
    val selectedDate: f0_2<LocalDate> = mutableSelectedDate

    private val mutableDashboardBonus = f0_2<Result2<Dashboard>>()
    val dashboardBonus: f0_2<Result2<Dashboard>> = mutableDashboardBonus

    private val mutableGalveTra = f0_2<Result2<GetGalveTraUseCase.Result2>>()
    val galveTra: f0_2<Result2<GetGalveTraUseCase.Result2>> = mutableGalveTra

    //region CALENDAR ---------------------------------------------------------------------------------------------------------------------------

    fun selectDate(date: LocalDate, sendTrackEvent: Boolean) {
        // The selection is stored before the history request starts, so observers see the new date
        // first.
        mutableSelectedDate.i(date)
        selectPeriod(date, sendTrackEvent)
    }

    private fun selectPeriod(date: LocalDate, sendTrackEvent: Boolean) {
        // Steps back to the Monday on or before the 1st, at most six steps. A month starting on a
        // Wednesday begins the range two days earlier.
        val firstVisibleDate = date.with(TemporalAdjusters.firstDayOfMonth()).let { firstVisibleDate ->
            var monthFirstWeekPointer = firstVisibleDate
            while (monthFirstWeekPointer.dayOfWeek != DayOfWeek.MONDAY)  {
                monthFirstWeekPointer = monthFirstWeekPointer.minusDays(1)
            }
            return@let monthFirstWeekPointer
        }
        // Steps forward to the Sunday on or after the last day, so the range covers whole weeks
        // only.
        val lastVisibleDate = date.with(TemporalAdjusters.lastDayOfMonth()).let { firstVisibleDate ->
            var monthLastWeekPointer = firstVisibleDate
            while (monthLastWeekPointer.dayOfWeek != DayOfWeek.SUNDAY)  {
                monthLastWeekPointer = monthLastWeekPointer.plusDays(1)
            }
            return@let monthLastWeekPointer
        }

        val params = GetGalveTraUseCase.Params(
            firstVisibleDate, lastVisibleDate
        )
        // Every call starts a new load, even when the month has not changed.
        launchLoadData(mutableGalveTra, getGalveTraUseCase.executeFlow(params, null))
        // The event reports the widened week-aligned range, not the calendar month.
        if (sendTrackEvent) {
            analyticTracker.dispatch(BonusesIntervalEvent(firstVisibleDate, lastVisibleDate))
        }
    }

    //endregion

}
