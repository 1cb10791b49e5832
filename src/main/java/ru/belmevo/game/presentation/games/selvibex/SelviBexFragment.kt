/*
 * Shows the prizes passed in as navigation arguments and sends user actions through the view
 * model. Tapping a prize navigates to the potential-prize graph with that prize, and the toolbar
 * navigation icon calls navigateBack. setupViews gives the view model to the base fragment's
 * navigate, while onSetupLayout wires the recycler view, the adapter listener and the toolbar. The
 * adapter is injected into a lateinit field, so injection must happen before onSetupLayout reads
 * it, or the read throws.
 */
package ru.belmevo.game.presentation.games.selvibex

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import databinding.GameFragmentGamePrizesBinding
import app.theme.addSpacingDecoration
import selvibex.ActionSelviBexFragmentToPotentialPrizeGraph
import selvibex.SelviBexFragmentArgs
import selvibex.SelviBexViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.game.presentation.base.BaseGameFragment
import ru.belmevo.game.presentation.prizes.listing.PrizesAdapter
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

internal class SelviBexFragment : BaseGameFragment(R.layout.game_fragment_game_prizes) {

    private val binding by viewBinding(GameFragmentGamePrizesBinding::bind)
    private val navArgs by navArgs<SelviBexFragmentArgs>()
    private val viewModel by appViewModels<SelviBexViewModel>()

    val isFullScreen = true

    override val screenInfo: ScreenInfo by lazy { ScreenInfo("Game") }

    /**
     * Accessing this field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prizesAdapter: PrizesAdapter

    override fun onViewReady() {}

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()

            with(recyclerViewPrizes) {
                adapter = prizesAdapter
                addSpacingDecoration(3)
            }

            // The tapped prize is wrapped in a ToDirection command, and the view model carries out
            // the navigation instead of the fragment.
            prizesAdapter.onPrizeClickListener = { prize ->
                viewModel.navigate(
                    NavigationCommand.ToDirection(ActionSelviBexFragmentToPotentialPrizeGraph(prize = prize))
                )
            }

            // The prizes argument is converted with toList so it can be passed to submitList.
            prizesAdapter.submitList(navArgs.prizes.toList())

            // Back navigation also goes through the view model, the same as prize taps.
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
        }
    }
}
