/*
 * Shows the user's prizes in a list and swaps between loading, error and content states in a view
 * flipper. onViewReady hands the use case's flow to launchLoadData, which feeds viewModel.prizes.
 * onBindViewModel observes prizes, renders each result and, on success, fills the adapter and
 * sends taps to the parent fragment. onSetupLayout attaches the adapter, so the lateinit
 * userPrizesAdapter must be assigned before it runs, or access throws; retry simply repeats
 * onViewReady.
 */
package ru.belmevo.game.presentation.prizes.userprizes

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import app.result.Result2
import kz.belmevo.android.app.R
import prizes.ui.PrizesListener
import prizes2.UserPrizesViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.theme.addSectionDecoration
import ru.belmevo.game.databinding.GameFragmentPrizesPageBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import ru.belmevo.game.presentation.prizes.listing.UserPrizesAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import usecase.EmptyParams

class UserPrizesPageFragment : BaseGameFragment(R.layout.game_fragment_prizes_page) {

    override val isPluginsEnabled = false

    private val viewModel by appViewModels<UserPrizesViewModel>()

    private val binding by viewBinding(GameFragmentPrizesPageBinding::bind)

    lateinit var userPrizesAdapter: UserPrizesAdapter

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        with(binding) {
            // Adds the inset to the existing padding instead of replacing it, so 16 plus an inset
            // of 48 gives 64.
            recyclerViewPrizes.updatePadding(bottom = recyclerViewPrizes.paddingBottom + bottomPadding)
        }
    }

    override fun onViewReady() {
        with(viewModel) {
            launchLoadData(prizes, getUserPrizesUseCase.executeFlow(EmptyParams, null))
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.prizes) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is Result2.Success) {
                userPrizesAdapter.submitList(result.value)
                // The safe cast makes taps do nothing when there is no parent or it isn't a
                // PrizesListener.
                userPrizesAdapter.onUserPrizeClickListener = { prize ->
                    (parentFragment as? PrizesListener?)?.onUserPrizeSelected(prize)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.emptyView.setImageResource(R.drawable.game_img_user_prizes_empty)

        binding.recyclerViewPrizes.apply {
            adapter = userPrizesAdapter
            emptyView = binding.emptyView
            addSectionDecoration(R.dimen.game_user_prizes_padding)
        }
        binding.stateViewFlipper.setRetryMethod {
            onViewReady()
        }
    }
}
