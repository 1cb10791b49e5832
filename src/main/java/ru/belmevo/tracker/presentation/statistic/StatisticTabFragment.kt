/*
 * Shows step statistics for one period type (day, week, month or year), which comes from the
 * fragment argument. onViewReady asks the shared StatisticViewModel for a period. The
 * statisticResultFlow observer then fills the summary, the header and a column graph, adding zero
 * columns so every day or month has one and scaling the axis. The back, next and retry actions
 * re-request a period worked out from the view model's last start date, falling back to
 * defaultStatisticParams. Tapping a column loads that day or month through loadPeriodDetails, and
 * those results arrive on statisticEvents. selectedItem is shared by the button handlers and the
 * graph callback.
 */
package ru.belmevo.tracker.presentation.statistic

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import extensions.orZero
import tracker.DateFormatter
import tracker.TrackerTextFormatter
import tracker.graph.CoordinatesItem
import tracker.graph.StatisticItem
import kz.belmevo.android.app.R
import app.statistic.model.StatisticData
import app.statistic.model.StatisticDateItem
import app.statistic.model.StatisticParams
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.databinding.FragmentTrackerStatisticTabBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import app.statistic.presentation.StatisticIntervalListener
import app.statistic.presentation.StatisticViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * Instances are expected to come from newInstance, which supplies the period type argument.
 */
class StatisticTabFragment : BaseTrackerFragment(R.layout.fragment_tracker_statistic_tab) {

    private val binding by viewBinding(FragmentTrackerStatisticTabBinding::bind)
    private val viewModel: StatisticViewModel by appViewModels()
    /**
     * Read once from the arguments. A fragment built without ARG_FRAGMENT_TYPE fails this cast on
     * first access.
     */
    private val type by lazy {
        arguments?.get(ARG_FRAGMENT_TYPE) as PeriodType
    }
    /**
     * Lazy, so "now" is fixed at first use and then reused as the fallback for the fragment's
     * lifetime. It keeps the time of day rather than a period start.
     */
    private val defaultStatisticParams by lazy {
        StatisticParams(OffsetDateTime.now(), type)
    }

    /**
     * Set in onAttach to the parent fragment when that fragment implements
     * StatisticIntervalListener, otherwise null.
     */
    private var parentCallbacks: StatisticIntervalListener? = null
    /**
     * The column last chosen on the graph. It lets onSelectColumn ignore a repeat tap on the same
     * column. It is cleared whenever the shown period changes, so the next tap counts as new.
     */
    private var selectedItem: StatisticItem? = null

    /**
     * Field-injected. Both formatters must be set before onBindViewModel renders any result.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var dataTypeFormatter: TrackerTextFormatter

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            with(content) {
                // Moves the start one period back from the view model's last params; for example,
                // a MONTH tab starting on the 1st moves to the 1st of the previous month. The new
                // data arrives through statisticResultFlow.
                imageButtonPeriodBack.setOnClickListener {
                    selectedItem = null
                    val startDate = (viewModel.statisticParamsFlow.value ?: defaultStatisticParams).startDate
                    val previousDate = when (type) {
                        PeriodType.DAY -> startDate.minusDays(1)
                        PeriodType.WEEK -> startDate.minusWeeks(1)
                        PeriodType.MONTH -> startDate.minusMonths(1)
                        PeriodType.YEAR -> startDate.minusYears(1)
                    }
                    viewModel.loadStatistic(StatisticParams(previousDate, type))
                }
                // Mirrors the back button. Its enabled state is set by the result observer so it
                // cannot step past the current time.
                imageButtonPeriodNext.setOnClickListener {
                    selectedItem = null
                    val startDate = (viewModel.statisticParamsFlow.value ?: defaultStatisticParams).startDate
                    val nextDate = when (type) {
                        PeriodType.DAY -> startDate.plusDays(1)
                        PeriodType.WEEK -> startDate.plusWeeks(1)
                        PeriodType.MONTH -> startDate.plusMonths(1)
                        PeriodType.YEAR -> startDate.plusYears(1)
                    }
                    viewModel.loadStatistic(StatisticParams(nextDate, type))
                }
            }
            // Retry repeats the last request, or the fallback params when no request has been
            // stored.
            stateViewFlipperStatisticTab.setRetryMethod {
                viewModel.loadStatistic(
                    viewModel.statisticParamsFlow.value ?: defaultStatisticParams
                )
            }
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            // The outer flipper follows every state of the period load. The inner content flipper
            // is switched only on success, so while details load through statisticEvents only the
            // inner block shows its state.
            observeLiveData(statisticResultFlow) { result ->
                renderLoadableResult(binding.stateViewFlipperStatisticTab, result, false)
                if (result is LoadableResult.Success) {
                    renderLoadableResult(binding.content.stateViewFlipperContentStatisticTab, result, false)
                }
                // The combined check passes only for Success, which also smart-casts result so its
                // value can be read.
                if (result !is LoadableResult.Loading && result !is LoadableResult.Failure &&
                    result is LoadableResult.Success
                ) {
                    val stepCounts: StatisticData = result.value
                    with(binding.content) {
                        bindSummary(stepCounts)
                        // Shows the period's average with the steps label visible. Detail results
                        // call this with false to hide the label.
                        bindStepsTotal(stepCounts.averageSteps, true)

                        // Entries without a date are dropped, so the graph only gets dated points.
                        val items = ArrayList<StatisticDateItem>()
                        for (item in stepCounts.steps) {
                            val date = item.date
                            if (date != null) {
                                items.add(StatisticDateItem(date, item.steps))
                            }
                        }

                        with(statisticGraphView) {
                            // The graph's periodType drives the when below. DAY matches else and
                            // leaves the graph with no columns.
                            periodType = this@StatisticTabFragment.type
                            columns.clear()
                            // Complete the received dates so that every day (or month) of the period has a column
                            columns.addAll(
                                when (periodType) {
                                    // Walks from the first item while each neighbour is not the
                                    // next day, inserting the missing day and re-sorting. The loop
                                    // ends at the first pair that is already consecutive, and any
                                    // remaining slots are appended after the last date. E.g. [Mon,
                                    // Wed]: Tue is inserted at i=0, Tue and Wed are consecutive so
                                    // the loop stops, then Thu to Sun are appended for 7 columns.
                                    // Needs at least one item, since last() is called whenever
                                    // size is below 7.
                                    PeriodType.WEEK -> {
                                        with(items) {
                                            if (size < 7) {
                                                var i = 0
                                                while (i + 1 < size && size < 7 &&
                                                    get(i).date.plusDays(1) != get(i + 1).date
                                                ) {
                                                    add(StatisticDateItem(get(i).date.plusDays(1), 0))
                                                    sortBy { it.date }
                                                    i++
                                                }
                                            }
                                            while (size < 7) add(StatisticDateItem(last().date.plusDays(1), 0))
                                            map { StatisticItem(it.date, it.value) }.toMutableList()
                                        }
                                    }

                                    // Fills the same way as the week, with the target equal to the
                                    // length of the first item's month, e.g. 30 for April or 29
                                    // for a leap February. first() needs at least one item.
                                    PeriodType.MONTH -> {
                                        with(items) {
                                            val requiredValue =
                                                first().date.lengthOfMonth()
                                            if (size < requiredValue) {
                                                var i = 0
                                                while (i + 1 < size && size < requiredValue &&
                                                    get(i).date.plusDays(1) != get(i + 1).date
                                                ) {
                                                    add(StatisticDateItem(get(i).date.plusDays(1), 0))
                                                    sortBy { it.date }
                                                    i++
                                                }
                                            }
                                            while (size < requiredValue) add(StatisticDateItem(last().date.plusDays(1), 0))
                                            map { StatisticItem(it.date, it.value) }.toMutableList()
                                        }
                                    }

                                    // Fills by months up to 12. Entries sharing a month number are
                                    // then merged into one column dated at the first of them, with
                                    // their values summed.
                                    PeriodType.YEAR -> {
                                        with(items) {
                                            if (size < 12) {
                                                var i = 0
                                                while (i + 1 < size && size < 12 &&
                                                    get(i).date.plusMonths(1) != get(i + 1).date
                                                ) {
                                                    add(StatisticDateItem(get(i).date.plusMonths(1), 0))
                                                    sortBy { it.date }
                                                    i++
                                                }
                                            }
                                            while (size < 12) add(StatisticDateItem(last().date.plusMonths(1), 0))
                                            groupBy { it.date.monthValue }
                                                .map {
                                                    StatisticItem(
                                                        it.value.first().date,
                                                        it.value.sumOf { item -> item.value }
                                                    )
                                                }.toMutableList()
                                        }
                                    }
                                    else -> mutableListOf()
                                }
                            )

                            // Each column gets a fresh CoordinatesItem, keyed by the column item
                            // itself.
                            columnEntries.clear()
                            for (i in 0 until columns.size) {
                                columnEntries[columns[i]] = CoordinatesItem()
                            }
                            // The largest column is rounded down to a multiple of a base chosen by
                            // magnitude, then raised one base unless the remainder is under a
                            // quarter base. E.g. 7340 gives base 1000 and 7000; the remainder 340
                            // is at least 250, so 8000, midValue 4000 and maxValue 8000. 43 gives
                            // base 10 and 40; 3 is at least 2, so 50 and midValue 25. With no
                            // columns the fallback 1000 gives maxValue 1000.
                            val maxColumnsValue = columns.maxByOrNull { it.value }?.value?.toInt() ?: 1000
                            val base = when {
                                maxColumnsValue <= 50 -> 10
                                maxColumnsValue <= 100 -> 50
                                maxColumnsValue <= 1000 -> 100
                                else -> 1000
                            }
                            val correctMaxValue = maxColumnsValue - (maxColumnsValue % base)
                            midValue = (if (maxColumnsValue - correctMaxValue < base / 4) {
                                correctMaxValue
                            } else {
                                correctMaxValue + base
                            }) / 2
                            maxValue = midValue * 2
                            // Selection is reset on every new result so no highlight stays after
                            // the columns change.
                            hasSelection = false
                            invalidate()

                            // Only columns with a positive value react, so a tap on a zero column
                            // is ignored. Repeating the selected column does nothing. A null
                            // selection reloads the whole period from the last start date.
                            onSelectColumn = {
                                if (it != null && it.value > 0) {
                                    if (it != selectedItem) {
                                        selectedItem = it
                                        // The column date at midnight in the current offset
                                        // becomes the start of the detail request.
                                        val selectedDate = OffsetDateTime.of(
                                            it.date,
                                            LocalTime.MIN,
                                            OffsetDateTime.now().offset
                                        )
                                        when (this@StatisticTabFragment.type) {
                                            // A year column stands for a month, so the header
                                            // shows month and year and that month's details are
                                            // requested.
                                            PeriodType.YEAR -> {
                                                textViewPeriod.text = dateFormatter.formatMonthYear(selectedDate)
                                                viewModel.loadPeriodDetails(
                                                    StatisticParams(selectedDate, PeriodType.MONTH)
                                                )
                                            }
                                            // Week and month columns are days, so a single day is
                                            // requested. DAY tabs have no columns and fall to
                                            // else.
                                            PeriodType.MONTH, PeriodType.WEEK -> {
                                                textViewPeriod.text =
                                                    "${dateFormatter.formatDayAndMonth(selectedDate)} ${selectedDate.year}"
                                                viewModel.loadPeriodDetails(
                                                    StatisticParams(selectedDate, PeriodType.DAY)
                                                )
                                            }
                                            else -> {}
                                        }
                                    }
                                } else if (it == null) {
                                    selectedItem = null
                                    viewModel.loadStatistic(
                                        StatisticParams(
                                            viewModel.statisticParamsFlow.value?.startDate
                                                ?: defaultStatisticParams.startDate,
                                            this@StatisticTabFragment.type
                                        )
                                    )
                                }
                            }
                        }

                        // Despite the name, this holds the start of whatever period is shown.
                        val currentMonth =
                            viewModel.statisticParamsFlow.value?.startDate
                                ?: defaultStatisticParams.startDate
                        // Next stays enabled only if a full period after the start is not in the
                        // future. E.g. a WEEK starting this Monday keeps it disabled until next
                        // Monday at that time. DAY has no clause and stays enabled.
                        imageButtonPeriodNext.isEnabled =
                            (type != PeriodType.WEEK || currentMonth.plusWeeks(1) <= OffsetDateTime.now()) &&
                                (type != PeriodType.MONTH || currentMonth.plusMonths(1) <= OffsetDateTime.now()) &&
                                (type != PeriodType.YEAR || currentMonth.plusYears(1) <= OffsetDateTime.now())
                        textViewPeriod.text = when (type) {
                            PeriodType.YEAR -> currentMonth.year.toString()
                            PeriodType.MONTH -> dateFormatter.formatMonthYear(currentMonth)
                            PeriodType.WEEK -> with(currentMonth) {
                                // ISO dayOfWeek numbers Monday as 1, so subtracting value minus 1
                                // days gives that week's Monday. The header omits repeated parts:
                                // one month name when both ends share a month, one year when they
                                // share a year, both years otherwise.
                                val monday = minusDays(dayOfWeek.value.toLong() - 1)
                                val sunday = monday.plusDays(6)
                                if (monday.month == sunday.month) {
                                    "${monday.dayOfMonth} - ${sunday.dayOfMonth} " +
                                        "${monday.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} " +
                                        monday.year.toString()
                                } else {
                                    if (monday.year == sunday.year) {
                                        "${monday.dayOfMonth} " +
                                            "${monday.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} - " +
                                            "${sunday.dayOfMonth} " +
                                            "${sunday.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} " +
                                            sunday.year.toString()
                                    } else {
                                        "${monday.dayOfMonth} " +
                                            "${monday.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} " +
                                            "${monday.year} - " +
                                            "${sunday.dayOfMonth} " +
                                            "${sunday.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} " +
                                            sunday.year.toString()
                                    }
                                }
                            }
                            PeriodType.DAY -> dateFormatter.formatDayAndMonth(currentMonth)
                        }
                    }
                }
            }

            // Results for a selected column. They replace the summary and step total but leave the
            // graph and header from the period result.
            observeLiveData(statisticEvents) { result ->
                renderLoadableResult(binding.content.stateViewFlipperContentStatisticTab, result, false)
                if (result !is LoadableResult.Loading && result !is LoadableResult.Failure &&
                    result is LoadableResult.Success
                ) {
                    with(result.value) {
                        bindSummary(this)
                        when (type) {
                            PeriodType.YEAR -> {
                                // Details for a year column cover a month, so all entries are
                                // summed.
                                bindStepsTotal(steps.sumOf { it.steps }.orZero(), false)
                            }
                            PeriodType.MONTH, PeriodType.WEEK -> {
                                // A day's details use the first entry, or zero when there is none.
                                bindStepsTotal(steps.firstOrNull()?.steps.orZero(), false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Reuses the stored params when present, so a recreated tab shows the same period. DAY falls
     * back to defaultStatisticParams, which keeps the current time of day.
     */
    override fun onViewReady() {
        // Without stored params the current period is requested
        viewModel.loadStatistic(
            viewModel.statisticParamsFlow.value ?: when (type) {
                PeriodType.YEAR -> createParams(OffsetDateTime.now().year, 1, 1, PeriodType.YEAR)
                PeriodType.MONTH -> createParams(
                    OffsetDateTime.now().year,
                    OffsetDateTime.now().monthValue,
                    1,
                    PeriodType.MONTH
                )
                PeriodType.WEEK -> {
                    // Monday of the current week via ISO day numbers. createParams then resets the
                    // time to midnight.
                    val monday = OffsetDateTime.now().minusDays(OffsetDateTime.now().dayOfWeek.value - 1L)
                    createParams(monday.year, monday.monthValue, monday.dayOfMonth, PeriodType.WEEK)
                }
                else -> defaultStatisticParams
            }
        )
    }

    override fun applyBottomPadding(bottomInset: Int, view: View) {
        with(binding.stateViewFlipperStatisticTab) {
            // The new bottom padding is twice the current padding plus the inset; e.g. 8 and 24
            // give 40.
            updatePadding(bottom = paddingBottom * 2 + bottomInset)
        }
    }

    override val isPluginsEnabled = false

    /**
     * Shared by both observers, so period and detail results fill the same three fields.
     */
    private fun bindSummary(stepCounts: StatisticData) {
        with(binding.content.linearLayoutInfoBlock) {
            textViewDistance.text = dataTypeFormatter.formatDistance(true, stepCounts.distance)
            textViewTime.text = dataTypeFormatter.formatDuration(stepCounts.moveMinutes, true)
            textViewCalories.text = dataTypeFormatter.formatCalories(stepCounts.calories, false, false)
        }
    }

    /**
     * isOfToday only toggles the label under the count.
     */
    private fun bindStepsTotal(steps: Long, isOfToday: Boolean) = with(binding.content) {
        textViewSteps.text = dataTypeFormatter.formatSteps(steps, false)
        textViewStepsLabel.isVisible = isOfToday
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is optional. A parent that doesn't implement the listener leaves
        // parentCallbacks null.
        val t = parentFragment
        parentCallbacks = t as? StatisticIntervalListener
    }

    companion object {
        private const val ARG_FRAGMENT_TYPE = "fragment_type"

        /**
         * The enum is put in the bundle as a Serializable and read back by the lazy type.
         */
        fun newInstance(type: PeriodType) = StatisticTabFragment().apply {
            arguments = bundleOf(
                ARG_FRAGMENT_TYPE to type
            )
        }

        /**
         * Builds a start at midnight using the current offset. An invalid month or day makes
         * OffsetDateTime.of throw.
         */
        private fun createParams(year: Int, monthValue: Int, dayOfMonth: Int, periodType: PeriodType) =
            StatisticParams(
                OffsetDateTime.of(
                    year,
                    monthValue,
                    dayOfMonth,
                    0, 0, 0, 0,
                    OffsetDateTime.now().offset
                ),
                periodType
            )
    }
}
