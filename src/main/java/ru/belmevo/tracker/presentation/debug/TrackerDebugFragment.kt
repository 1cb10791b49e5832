/*
 * Shows an activity-period statistic from the view model in a bottom-sheet dialog: start and end
 * dates, steps, calories, distance and move minutes. setupViews starts the load into the view
 * model's mutableStatistic, and setupObservers renders each result that statistic emits.
 * setupWithBundle makes the view flipper's retry action repeat the same load.
 */
package ru.belmevo.tracker.presentation.debug

import android.os.Bundle
import debug.googlefit.GoogleFitStatisticDebugViewModel
import kz.belmevo.android.app.R
import app.result.Result2
import app.statistic.model.ActivityPeriod
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.binding3.FragmentTrackerDebugBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import tracker.TrackerTextFormatter
import usecase.EmptyParams
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class TrackerDebugFragment : BaseTrackerBottomSheetDialogFragment(R.layout.fragment_tracker_debug) {

    private val viewModel by appViewModels<GoogleFitStatisticDebugViewModel>()

    private val binding by dialogViewBinding { FragmentTrackerDebugBinding.bind(it.requireView()) }

    /**
     * Must be assigned before a Success result arrives, since the observer reads it there and a
     * lateinit property throws when read unassigned.
     */
    lateinit var dataTypeFormatter: TrackerTextFormatter

    override fun setupViews() {
        // Load the statistic into the view model's live data
        viewModel.run {
            launchLoadData(mutableStatistic, getGoogleFitStatisticUseCase.executeFlow(EmptyParams, null))
        }
    }

    override fun setupObservers() {
        // Every result, including non-success states, goes to the view flipper, but the text views
        // change only on Success, so earlier values stay in place otherwise.
        viewModel.statistic.observe { result ->
            binding.stateViewFlipper.showLoadableResult(result)
            (result as? Result2.Success<ActivityPeriod>)?.let { success ->
                success.value.run {
                    // The date labels put their value on a new line, while the other labels put
                    // theirs after a space.
                    binding.textViewStartDate.text = "${resources.getString(R.string.tracker_debug_start_date)}\n${dateTimeStart}"
                    binding.textViewEndDate.text = "${resources.getString(R.string.tracker_debug_end_date)}\n${dateTimeEnd}"
                    binding.textViewSteps.text = "${resources.getString(R.string.tracker_debug_steps)} ${dataTypeFormatter.formatSteps(steps, true)}"
                    binding.textViewCalories.text = "${resources.getString(R.string.tracker_debug_calories)} ${dataTypeFormatter.formatCalories(calories, true, false)}"
                    binding.textViewDistance.text = "${resources.getString(R.string.tracker_debug_distance)} ${dataTypeFormatter.formatDistance(true, distance)}"
                    binding.textViewMoveMinutes.text = "${resources.getString(R.string.tracker_debug_move_minutes)} ${dataTypeFormatter.formatDuration(moveMinutes, true)}"
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        // Retry makes the same call as setupViews into the same live data, so this observer
        // renders the reloaded result.
        binding.stateViewFlipper.setRetryMethod {
            viewModel.run {
                launchLoadData(mutableStatistic, getGoogleFitStatisticUseCase.executeFlow(EmptyParams, null))
            }
        }
    }
}
