/*
 * Start screen of the game flow that asks GameStartViewModel to resolve where the game starts and
 * renders the loadable result in the binding's view flipper. The view model is obtained through
 * appViewModels, onBindViewModel connects its navigation and result observer, and onViewReady
 * triggers the first resolution.
 */
package ru.belmevo.game.presentation.startflow

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import game.start.GameStartViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.game.databinding.GameFragmentStartBinding
import ru.belmevo.game.presentation.base.BaseGameFragment

class GameStartFragment : BaseGameFragment(R.layout.game_fragment_start) {

    private val binding by viewBinding(GameFragmentStartBinding::bind)

    private val viewModel: GameStartViewModel by appViewModels()

    override val isPluginsEnabled: Boolean
        get() = false

    override val isNestedFragment: Boolean
        get() = false

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observe(result) { loadableResult ->
                renderLoadableResult(
                    binding.viewFlipper,
                    loadableResult,
                    false,
                )
            }
        }
    }

    override fun onViewReady() {
        viewModel.resolveStartNavigation()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Retry from the flipper repeats the same call made in onViewReady, so a failed start can
        // be resolved again without recreating the fragment.
        binding.viewFlipper.setRetryMethod {
            viewModel.resolveStartNavigation()
        }
    }
}
