/*
 * Loads and shows the list of prizes. onViewReady starts a load into the view model's
 * mutablePrizes. onBindViewModel observes prizes, hands every result to the state view flipper and
 * submits a successful list to prizesAdapter. onSetupLayout attaches that adapter to the recycler
 * view and wires the back button, prize taps and retry. A tapped prize becomes a PrizeNavAction
 * navigation command.
 */
package ru.belmevo.bday.presentation.prizes

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import app.binding.EmptyScreenBinding
import kz.belmevo.android.app.R
import prizes.PrizeNavAction
import prizes.PrizesViewModel
import app.result.Result2 as Result
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import app.theme.addSpacingDecoration
import usecase.EmptyParams
import by.kirich1409.viewbindingdelegate.viewBinding

class PrizesFragment : BaseBDayFragment(R.layout.bday_fragment_prizes) {

    /**
     * Both onSetupLayout and onBindViewModel read this, so it must be assigned before either runs;
     * reading an unassigned lateinit property throws.
     */
    lateinit var prizesAdapter: PrizesAdapter

    /**
     * Built on first access, then reused.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Game", deepLink = "shopapp://bday/prizes")
    }

    private val binding by viewBinding(EmptyScreenBinding::bind)
    val viewModel by appViewModels<PrizesViewModel>()

    override fun onBindViewModel() {
        viewModel.run {
            navigate(this)
            // On Loading or Failure the adapter keeps its previous list, because only Success
            // calls submitList.
            observeLiveData(prizes) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                when (result) {
                    // Loading and error states are shown by the state view flipper
                    is Result.Loading -> {
                    }
                    is Result.Failure -> {
                    }
                    is Result.Success -> {
                        prizesAdapter.submitList(result.value)
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.run {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            recyclerViewPrizes.run {
                adapter = prizesAdapter
                addSpacingDecoration(3)
                emptyView = binding.emptyViewPrizes
            }

            // Each view holder captures this listener when it is created, so it must be set before
            // rows are laid out. A later reassignment does not reach holders that already exist.
            prizesAdapter.onPrizeClickListener = { prize ->
                viewModel.navigate(NavigationCommand.ToDirection(PrizeNavAction(prize)))
            }

            // Retry repeats the same load as onViewReady, writing into mutablePrizes.
            stateViewFlipper.setRetryMethod { viewModel.launchLoadData(viewModel.mutablePrizes, viewModel.getPrizesUseCase.executeFlow(EmptyParams, null)) }
        }
    }

    val backNavigationEnabled: Boolean = true

    override fun applyBottomPadding(
        bottomInset: Int,
        view: View
    ) {
        // The inset is added to the current bottom padding. For example, 16 px of padding plus a
        // 48 px inset gives 64 px.
        binding.recyclerViewPrizes.apply {
            updatePadding(bottom = paddingBottom + bottomInset)
        }
    }

    override fun onViewReady() {
        viewModel.launchLoadData(viewModel.mutablePrizes, viewModel.getPrizesUseCase.executeFlow(EmptyParams, null))
    }
}
