/*
 * Drives the bonus-tracker calendar screen. selectDate stores the date and loads tracker data for
 * the Monday-to-Sunday grid around its month, optionally dispatching an interval analytics event;
 * the header's dashboard data is loaded separately by loadData. Results are published through
 * LiveData, and each click becomes a navigation command: directions carrying an item or picker
 * params, Back, or a document screen built from a converted document URL.
 */
package tracker.galvetra.nav

import androidx.lifecycle.MutableLiveData
import app.analytics6.ViewActionBatch
import app.result.Result2
import app.statistic.domain.DocumentConvertUrl
import app.media.metadata.InstanceHolder
import app.statistic.domain.GetDashboardUseCase2
import app.statistic.model.Dashboard
import app.tracker.events.BonusesIntervalEvent
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.data.model.GalveTraItem
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerParams
import document.BonusesInfo
import ru.belmevo.tracker.domain.GetGalveTraUseCase

class GalveTraViewModel(
    private val analyticTracker: ViewActionBatch,
    private val getDashboardBonusUseCase: GetDashboardUseCase2,
    private val getGalveTraUseCase: GetGalveTraUseCase,
    private val getDocumentRequestUseCase: DocumentConvertUrl,
    private val outDestinations: GalveTraOutDestinations,
    private val inDestinations: BonusesInfo
) : BaseViewModel() {

    private val mutableSelectedDate = MutableLiveData<LocalDate>()
    /**
     * Exposed as MutableLiveData and the same object as the private field, so outside writes reach
     * every observer; writes through value must happen on the main thread.
     */
    val selectedDate: MutableLiveData<LocalDate> = mutableSelectedDate

    private val mutableDashboardBonus = MutableLiveData<Result2<Dashboard>>()
    val dashboardBonus: MutableLiveData<Result2<Dashboard>> = mutableDashboardBonus

    private val mutableGalveTra = MutableLiveData<Result2<GetGalveTraUseCase.Result>>()
    val galveTra: MutableLiveData<Result2<GetGalveTraUseCase.Result>> = mutableGalveTra

    //region CALENDAR ---------------------------------------------------------------------------------------------------------------------------

    fun selectDate(date: LocalDate, sendTrackEvent: Boolean) {
        mutableSelectedDate.value = date
        selectPeriod(date, sendTrackEvent)
    }

    private fun selectPeriod(date: LocalDate, sendTrackEvent: Boolean) {
        // Walks back from the month's first day to a Monday: for 2024-05-15, May 1 is a Wednesday,
        // so the grid starts on 2024-04-29.
        val firstVisibleDate = date.with(TemporalAdjusters.firstDayOfMonth()).let { firstVisibleDate ->
            var monthFirstWeekPointer = firstVisibleDate
            while (monthFirstWeekPointer.dayOfWeek != DayOfWeek.MONDAY)  {
                monthFirstWeekPointer = monthFirstWeekPointer.minusDays(1)
            }
            return@let monthFirstWeekPointer
        }
        // Walks forward to a Sunday: May 31 2024 is a Friday, so the grid ends on 2024-06-02; a
        // month ending on Sunday stays put.
        val lastVisibleDate = date.with(TemporalAdjusters.lastDayOfMonth()).let { firstVisibleDate ->
            var monthLastWeekPointer = firstVisibleDate
            while (monthLastWeekPointer.dayOfWeek != DayOfWeek.SUNDAY)  {
                monthLastWeekPointer = monthLastWeekPointer.plusDays(1)
            }
            return@let monthLastWeekPointer
        }

        // The tracker data is requested for the whole visible grid, including the edge days of the
        // neighbouring months.
        val params = GetGalveTraUseCase.Params(
            firstVisibleDate, lastVisibleDate
        )
        launchLoadData(mutableGalveTra, getGalveTraUseCase.executeFlow(params, null))
        if (sendTrackEvent) {
            // The interval event reports the same grid bounds, only when asked; selecting a date
            // without it still loads data.
            analyticTracker.dispatch(BonusesIntervalEvent(firstVisibleDate, lastVisibleDate))
        }
    }

    //endregion

    /** The header: today's challenge, the super challenge and the bonuses earned (the dashboard's). */
    fun loadData() = launchLoadData(mutableDashboardBonus, getDashboardBonusUseCase.executeFlow(InstanceHolder, null))

    /** The month picker, opened at the month shown; its choice comes back as the screen's fragment result. */
    fun onClickSelectedMonth(date: LocalDate) =
        navigate(NavigationCommand.To(ActionToMonthPicker(MonthPickerParams(date))))

    /**
     * minusMonths clamps the day: from 2024-03-31 it gives 2024-02-29, and the grid is rebuilt for
     * February.
     */
    fun onClickPrevMonth(date: LocalDate) = selectDate(date.minusMonths(1), sendTrackEvent = true)

    fun onClickNextMonth(date: LocalDate) = selectDate(date.plusMonths(1), sendTrackEvent = true)

    /** A day of the calendar: what it earned. */
    fun onGalveTraItemClick(item: GalveTraItem) = navigate(NavigationCommand.To(ActionToGalveTraInfo(item)))

    /** The challenge cards and the earnings tell how bonuses are earned; the rules are the activity agreement. */
    fun onClickChallengeCard() = openDocument(TrackerDocumentUrl.HOW_TO_GET_BONUSES)

    /**
     * Same document as the challenge cards.
     */
    fun onClickTotalEarnings() = openDocument(TrackerDocumentUrl.HOW_TO_GET_BONUSES)

    fun onClickRules() = openDocument(TrackerDocumentUrl.ACTIVITY_AGREEMENT)

    fun onClickBack() = navigate(NavigationCommand.Back)

    /**
     * Wraps the document id in Params, builds its convert URL, then asks the out-destinations for
     * the screen that opens it.
     */
    private fun openDocument(url: TrackerDocumentUrl) =
        navigate(outDestinations.getScreenForUrl(getDocumentRequestUseCase.buildConvertUrl(DocumentConvertUrl.Params(url))))

}
