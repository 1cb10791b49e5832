/*
 * Shows the challenge levels in a bottom sheet. The view model loads them, and the observer passes
 * each result to a state flipper and, on success, to the injected LevelAdapter. The recycler view,
 * retry action and close button are wired in setupWithBundle, and retry repeats loadLevels.
 */
package ru.belmevo.tracker.presentation.dashboard.level

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import tracker.challenge.ChallengeLevelsViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import ru.belmevo.tracker.databinding.FragmentLevelDialogBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class LevelDialogFragment : BaseTrackerBottomSheetDialogFragment(R.layout.fragment_level_dialog) {

    private val screenParams by lazy { ScreenInfo(screenName = "FitnessTracker") }

    @Inject
    lateinit var levelsAdapter: LevelAdapter

    private val binding by dialogViewBinding { FragmentLevelDialogBinding.bind(it.requireView()) }

    /**
     * The view model comes from this fragment's own viewModelStore, so it is scoped to the dialog
     * rather than to the host activity.
     */
    private val viewModel by createViewModelLazy(
        ChallengeLevelsViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun setupViews() {
        viewModel.loadLevels()
    }

    override fun setupObservers() {
        val vm = viewModel
        with(vm) {
            vm.navigateTo()
            // Loading and Error only change what stateViewFlipper shows. The adapter's list is
            // replaced only on Success, so a failed reload keeps the levels submitted earlier.
            levels.observe { result ->
                binding.stateViewFlipper.showLoadableResult(result)
                when (result) {
                    is LoadResult.Loading -> Unit
                    is LoadResult.Error -> Unit
                    is LoadResult.Success -> levelsAdapter.submitList(result.value)
                }
            }
        }
    }

    override fun setupWithBundle(arguments: Bundle?) {
        with(binding) {
            with(recyclerView) {
                adapter = levelsAdapter
            }
            with(stateViewFlipper) {
                // Retry calls the same loadLevels as setupViews, so its result also arrives
                // through the levels observer.
                setRetryMethod {
                    viewModel.loadLevels()
                }
            }
            imageViewClose.setOnClickListener { dismiss() }
        }
    }
}
