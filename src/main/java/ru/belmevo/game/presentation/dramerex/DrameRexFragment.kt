/*
 * Runs a spin-to-win screen. When the view is ready it asks the view model to spin for the
 * drameRex from the navigation arguments, then draws each emitted state by moving the motion
 * layout and playing animations. Tick states play a spin animation with a listener built from that
 * tick. Success plays the win animation, shows the prize and posts an empty fragment result. Final
 * shows the prize with buttons that leave the screen, Error offers a retry with the failing state,
 * and Idle changes nothing.
 */
package ru.belmevo.game.presentation.dramerex

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dramerex.args.DrameRexFragmentArgs
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.animateBackgroundColorChange
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.databinding.GameFragmentDrameRexBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import screen.tracking.ScreenInfo

class DrameRexFragment : BaseGameFragment(R.layout.game_fragment_spin_win) {

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Game")
    }

    override val isCustomBackEnabled: Boolean = true

    private val binding: GameFragmentDrameRexBinding by viewBinding(GameFragmentDrameRexBinding::bind)

    val viewModel: DrameRexViewModel by appViewModels()

    private val navArgs: DrameRexFragmentArgs by navArgs()

    override fun onViewReady() {
        // The spin starts from the navigation argument, and its states reach the observer set up
        // in onBindViewModel.
        viewModel.spinToWin(drameRex = navArgs.drameRex)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.state) { state ->
            when (state) {
                is DrameRexStateMachine.State.Error -> {
                    binding.animationView.cancelAnimation()
                    // Retry is handed this exact Error state, and each new Error replaces the
                    // previous click listener.
                    binding.buttonRetry.setOnClickListener { viewModel.retry(state) }
                    binding.textViewTitle.text = getString(R.string.game_spin_win_error_message)
                    binding.motionLayout.transitionToState(R.id.error)
                }
                is DrameRexStateMachine.State.Final -> {
                    showPrize(state.prize)
                    // Both buttons leave the same way, by popping this screen off the back stack.
                    binding.buttonToTasks.setOnClickListener { findNavController().popBackStack() }
                    binding.buttonToPrizes.setOnClickListener { findNavController().popBackStack() }
                    binding.motionLayout.transitionToState(R.id.spinToWinFinalState)
                }
                is DrameRexStateMachine.State.Idle -> {
                }
                is DrameRexStateMachine.State.Loading -> binding.motionLayout.transitionToState(R.id.spinAnimationLoading)
                is DrameRexStateMachine.State.Success -> {
                    showPrize(state.prize)
                    binding.animationView.setComposition(state.spinAnimation)
                    // The listener gets the view, the fragment and this Success state, so the end
                    // of the win animation is tied to this state.
                    binding.animationView.addAnimatorListener(
                        WinAnimationEndListener(
                            view = binding.animationView,
                            fragment = this@DrameRexFragment,
                            winState = state
                        )
                    )
                    binding.animationView.playAnimation()
                    binding.motionLayout.transitionToState(R.id.spinToWinSuccessWithAnimation)
                    // The bundle is empty, so whoever listens on this key learns only that a prize
                    // was received, not which one.
                    setFragmentResult("prize_received_request_key", bundleOf())
                }
                is DrameRexStateMachine.State.Tick -> {
                    // Only the first tick switches the layout to the spinning state
                    if (state.step == 0) binding.motionLayout.transitionToState(R.id.spinAnimationTick)
                    // Each tick loads its own composition and adds a listener built from that tick
                    // before playing, so every spin step plays the animation view again.
                    binding.animationView.setComposition(state.spinAnimation)
                    binding.animationView.addAnimatorListener(
                        SpinAnimationEndListener(
                            view = binding.animationView,
                            fragment = this@DrameRexFragment,
                            spinState = state
                        )
                    )
                    binding.animationView.playAnimation()
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Pads the root by the top inset and makes toolbar navigation pop this screen.
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun showPrize(prize: UserPrize) {
        // The background animates only when the prize has a color; a null color leaves the current
        // background as it is.
        prize.prize.backgroundColor?.let { newColor ->
            binding.root.animateBackgroundColorChange(newColor = newColor)
        }
        binding.textViewTitle.text = prize.prize.title
        binding.imageViewPrize.load(url = prize.prize.detailedImage)
    }
}
