/*
 * Shows every prize in a three-column grid, loading it through the view model once the view is
 * ready. Results arrive on prizesLiveData; each one updates the state flipper, and a success fills
 * the adapter and routes taps to the parent's PrizesListener. Retry from the flipper repeats the
 * same load. prizesAdapter is lateinit, so it must be assigned before onSetupLayout runs.
 */
package ru.belmevo.game.presentation.prizes.allprizes

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import app.prizes.presentation.PrizesViewModel as AllPrizesViewModel
import app.result.Result2 as Result
import app.theme.addSpacingDecoration
import kz.belmevo.android.app.R
import prizes.ui.PrizesListener
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.game.databinding.GameFragmentPrizesPageBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import ru.belmevo.game.presentation.prizes.listing.PrizesAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class AllPrizesPageFragment : BaseGameFragment(R.layout.game_fragment_prizes_page) {

    private val binding by viewBinding(GameFragmentPrizesPageBinding::bind)

    private val viewModel: AllPrizesViewModel by appViewModels()

    lateinit var prizesAdapter: PrizesAdapter

    override val isPluginsEnabled: Boolean = false

    override fun applyBottomPadding(padding: Int, view: View) {
        with(binding.recyclerViewPrizes) {
            // The inset is added to the list's existing bottom padding, e.g. 16 plus a 48 inset
            // gives 64.
            updatePadding(bottom = paddingBottom + padding)
        }
    }

    override fun onViewReady() {
        viewModel.getAllPrizes()
    }

    override fun onBindViewModel() {
        observeLiveData(viewModel.prizesLiveData) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // Failure and Loading need nothing beyond what renderLoadableResult already shows.
            when (result) {
                is Result.Failure, is Result.Loading -> Unit
                is Result.Success -> {
                    prizesAdapter.submitList(result.value)
                    // The listener is set again on each success; if the parent is not a
                    // PrizesListener, the safe cast yields null and the tap is ignored.
                    prizesAdapter.onPrizeClickListener = {
                        (parentFragment as? PrizesListener)?.onPrizeSelected(it)
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding.recyclerViewPrizes) {
            adapter = prizesAdapter
            // The span count of 3 must match the spacingDecoration's spanCount below, or the
            // spacing will not line up with the columns.
            layoutManager = GridLayoutManager(
                requireContext(),
                3
            )
            addSpacingDecoration(
                spanCount = 3
            )
        }

        // Retry reuses onViewReady, so it issues the same getAllPrizes request as the first load.
        binding.stateViewFlipper.setRetryMethod {
            onViewReady()
        }
    }
}
