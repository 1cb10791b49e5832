/*
 * Shows a bottom-sheet dialog with a day-by-day graph of one challenge's statistic. setupViews
 * asks the view model to load the statistic for the id from the navigation arguments,
 * setupWithBundle wires the retry action to the same load, and setupObservers reacts to each
 * result. On success the observer builds the title and turns the items into a date-sorted series
 * with no missing days and at least ten entries. It then converts that series into graph items and
 * derives the vertical range, measures the label text, and only then asks the graph view to lay
 * out and redraw. On loading or failure the state flipper shows that state and the title falls
 * back to the plain heading.
 */
package ru.belmevo.tracker.presentation.challenge.statistic

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import tracker.DateFormatter
import tracker.graph.GraphItem
import java.time.LocalDate
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.statistic.model.ChallengeStatisticItem
import app.format.FloatFormat
import app.result.Result2 as Result
import ru.belmevo.tracker.data.model.DataType
import ru.belmevo.tracker.databinding.FragmentChallengeStatisticDialogBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import challenge.statistic.ChallengeStatisticDialogArgs
import challenge.statistic.ChallengeStatisticViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class ChallengeStatisticDialogFragment : BaseTrackerBottomSheetDialogFragment(
    R.layout.fragment_challenge_statistic_dialog
) {
    private val screenParams by lazy {
        ScreenInfo(screenName = "FitnessTracker")
    }

    private val binding: FragmentChallengeStatisticDialogBinding by
    dialogViewBinding { FragmentChallengeStatisticDialogBinding.bind(it.requireView()) }

    private val viewModel: ChallengeStatisticViewModel by appViewModels()

    private val args by navArgs<ChallengeStatisticDialogArgs>()
    /**
     * Read once from the navigation arguments; the first load and the retry both use this same id.
     */
    private val id by lazy { args.id }

    @Inject
    lateinit var dateFormatter: DateFormatter

    override fun setupViews() {
        viewModel.loadStatistic(id)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.statistic.observe { result ->
            binding.stateViewFlipper.showLoadableResult(result)
            // Only Success passes both checks, so everything inside runs once per successful
            // result.
            if (result !is Result.Loading && result !is Result.Failure) {
                if (result is Result.Success) {
                    val statisticItems: List<ChallengeStatisticItem> = result.value
                    binding.textViewTitle.text =
                        if (statisticItems.isNotEmpty()) {
                            // The title uses the first item's type only; Unknown leaves just the
                            // base heading with no comma.
                            val dataType = statisticItems[0].dataType
                            buildString {
                                append(getString(R.string.tracker_challenge_statistic_toolbar))
                                if (dataType == DataType.Unknown) return@buildString
                                append(", ")
                                append(
                                    when (dataType) {
                                        DataType.Unknown -> ""
                                        DataType.StepsDataType -> getString(R.string.tracker_challenge_statistic_type_steps)
                                        DataType.CaloriesDataType -> getString(R.string.tracker_statistic_data_type_calories)
                                        DataType.MoveMinutesDataType -> getString(R.string.tracker_statistic_data_type_time_minutes)
                                        DataType.DistanceDataType -> getString(R.string.tracker_statistic_data_type_distance)
                                    }
                                )
                            }
                        } else {
                            getString(R.string.tracker_challenge_statistic_toolbar)
                        }
                    binding.statisticGraphView.dateFormatter = dateFormatter
                    // Cleared first so a repeated result replaces the graph instead of adding to
                    // it.
                    binding.statisticGraphView.dataPoints.clear()
                    
                    // Filter out items with null dates
                    val validItems = statisticItems.filter { it.date != null }
                    val statisticItemsWithNullValues =
                        mutableListOf<ChallengeStatisticItem>().apply {
                            // Starts from the dated items; gap, default and padding items are
                            // appended after them and put in order later by the sort below.
                            addAll(validItems)
                        }
                    
                    // If no items, add one default item for today to show empty graph
                    if (validItems.isEmpty()) {
                        // With no dated items this single item dated today gives the graph a day
                        // to draw and gives the padding step a last date to count from.
                        statisticItemsWithNullValues.add(
                            ChallengeStatisticItem(
                                value = "0",
                                dataType = DataType.StepsDataType,
                                date = LocalDate.now()
                            )
                        )
                    }

                    // Fill the gaps between consecutive dates with zero values
                    if (validItems.isNotEmpty()) {
                        for (i in 0 until validItems.size) {
                            val item = validItems[i]
                            val date = item.date
                            // Expects validItems in ascending date order with no repeated day. The
                            // loop steps one day at a time until the day after intervalDate is the
                            // next item's date. For example, dates on the 3rd and 6th add zero
                            // items for the 4th and 5th.
                            if (date != null) {
                                val nextItem = validItems.getOrNull(i + 1)
                                val nextItemDate = nextItem?.date
                                if (nextItemDate != null) {
                                    var intervalDate: LocalDate? = date
                                    while (intervalDate?.plusDays(1) != nextItemDate) {
                                        statisticItemsWithNullValues.add(
                                            ChallengeStatisticItem(
                                                value = "0",
                                                dataType = validItems[i].dataType,
                                                date = intervalDate?.plusDays(1)
                                            )
                                        )
                                        intervalDate = intervalDate?.plusDays(1)
                                    }
                                }
                            }
                        }
                    }
                    
                    // Fill remaining days up to 10 days
                    if (statisticItemsWithNullValues.size < 10) {
                        // The size here already counts gap items. For example, seven items whose
                        // latest date is the 10th get three zero items, dated the 11th, 12th and
                        // 13th.
                        val lastItem = statisticItemsWithNullValues.sortedBy { it.date }.last()
                        val daysToAdd = 10 - statisticItemsWithNullValues.size
                        for (i in 1..daysToAdd) {
                            statisticItemsWithNullValues.add(
                                ChallengeStatisticItem(
                                    value = "0",
                                    dataType = lastItem.dataType,
                                    date = lastItem.date?.plusDays(i.toLong())
                                )
                            )
                        }
                    }

                    // Puts original, gap and padding items into one ascending day order, which the
                    // graph relies on and which the label steps below read through the first
                    // point.
                    statisticItemsWithNullValues.sortBy { it.date }
                    
                    // Convert ChallengeStatisticItem to GraphItem
                    val graphItems = statisticItemsWithNullValues.mapNotNull { item ->
                        val date = item.date ?: return@mapNotNull null
                        GraphItem(
                            valueLong = if (item.dataType.ordinal == 0 || item.dataType.ordinal == 1) item.value.toLong() else null,
                            valueFloat = when (item.dataType.ordinal) {
                                2 -> (item.value.toFloat() / 1000)
                                3 -> (item.value.toFloat())
                                else -> null
                            },
                            type = item.dataType,
                            date = date
                        )
                    }
                    binding.statisticGraphView.dataPoints.addAll(
                        graphItems
                    )
                    // Find the item with the max value
                    val item =
                        statisticItems.maxByOrNull { item -> item.value.toFloat() }

                    val maxValue = if (item != null) when (item.dataType) {
                        DataType.Unknown -> item.value.toFloat()
                        DataType.StepsDataType -> item.value.toFloat()
                        DataType.CaloriesDataType -> item.value.toFloat()
                        DataType.MoveMinutesDataType -> item.value.toFloat()
                        // Distance is scaled by 1000 here as well, matching the graph values.
                        DataType.DistanceDataType -> (item.value.toFloat() / 1000)
                    } else 0.0f
                    // The step is the largest of 1000, 500, 100, 50 or 10 that the maximum
                    // exceeds, otherwise 1.
                    val stepSize = when {
                        maxValue > 1000 -> 1000
                        maxValue > 500 -> 500
                        maxValue > 100 -> 100
                        maxValue > 50 -> 50
                        maxValue > 10 -> 10
                        else -> 1
                    }
                    // stepSize / 4 is integer division (1 becomes 0, 10 becomes 2). For example,
                    // 1234 with step 1000 rounds down to 1000, and 234 is under 250, so roundedMax
                    // is 500. For 1500, 500 is not under 250, so roundedMax is (1000 + 1000) / 2 =
                    // 1000.
                    val roundedMax = (maxValue - (maxValue % stepSize)).let { result ->
                        when {
                            maxValue - result < stepSize / 4 -> result / 2f
                            else -> (result + stepSize) / 2f
                        }
                    }
                    binding.statisticGraphView.minValue = roundedMax
                    binding.statisticGraphView.maxValue = roundedMax * 2f
                    // Drops the rounded range when its top ends at least a whole step above the
                    // data. For example, a maximum of 0 gives step 1 and roundedMax 0.5, so the
                    // top is 1, which is one step above 0, and max and min both become 0.
                    if (binding.statisticGraphView.maxValue - maxValue >= stepSize) {
                        binding.statisticGraphView.maxValue = maxValue
                        binding.statisticGraphView.minValue = maxValue / 2f
                    }
                    // Calculate bounds for axis labels
                    val maxValueText = FloatFormat.formatOneDecimalTrimmed(binding.statisticGraphView.maxValue)
                    val minValueText = FloatFormat.formatOneDecimalTrimmed(binding.statisticGraphView.minValue)
                    binding.statisticGraphView.axisTextPaint.getTextBounds(maxValueText, 0, maxValueText.length, binding.statisticGraphView.maxValueTextBounds)
                    binding.statisticGraphView.axisTextPaint.getTextBounds(minValueText, 0, minValueText.length, binding.statisticGraphView.minValueTextBounds)
                    // The wider of the two axis labels sets axisTextBounds; on equal width the min
                    // label's bounds are used.
                    val largestValueBounds =
                        if (binding.statisticGraphView.maxValueTextBounds.width() <= binding.statisticGraphView.minValueTextBounds.width()) {
                            binding.statisticGraphView.minValueTextBounds
                        } else {
                            binding.statisticGraphView.maxValueTextBounds
                        }
                    binding.statisticGraphView.axisTextBounds.set(largestValueBounds)
                    
                    // Get day text bounds from first item
                    val dayNumber = (binding.statisticGraphView.dataPoints.getOrNull(0)?.date?.dayOfMonth ?: 0).toString()
                    binding.statisticGraphView.dayTextPaint.getTextBounds(dayNumber, 0, dayNumber.length, binding.statisticGraphView.dayTextBounds)
                    
                    // Get date text bounds from first item
                    val formatter = binding.statisticGraphView.dateFormatter
                    val graphItem = binding.statisticGraphView.dataPoints.getOrNull(0)
                    // Falls back to today when no point exists, so a month name is always
                    // measured.
                    val firstDate = graphItem?.date ?: LocalDate.now()
                    val monthName = formatter.formatMonthName(firstDate)
                    binding.statisticGraphView.dateTextPaint.getTextBounds(monthName, 0, monthName.length, binding.statisticGraphView.labelBounds)
                    
                    // Update scroll bounds after adding data points
                    binding.statisticGraphView.updateScrollRange()
                    // Layout columns after setting data points
                    binding.statisticGraphView.layoutColumns()
                    // Requests a redraw once the data, range and layout are all in place.
                    binding.statisticGraphView.invalidate()
                }
            }
            // Loading and Failure, and any other non-Success result, put back the plain heading in
            // place of a type-specific title left from an earlier success.
            if (result !is Result.Success) {
                binding.textViewTitle.text = getString(R.string.tracker_challenge_statistic_toolbar)
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        // Called on each setup with the saved bundle; the retry reloads the same id the first load
        // used.
        binding.stateViewFlipper.hideAnimation()
        binding.stateViewFlipper.setRetryMethod {
            viewModel.loadStatistic(id)
        }
    }

}
