/*
 * Shows a bottom sheet dialog inflated from the game_fragment_spins_available layout, in which the
 * close button and the understand button both call the view model's navigateBack. The view model
 * comes from this fragment's own viewModelStore and the base class factory, so it is scoped to
 * this fragment. Button listeners are set in setupWithBundle, the sheet is styled in
 * onCreateDialog, and setupObservers calls the view model's navigateTo.
 */
package ru.belmevo.game.presentation.spinsavailable

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameFragmentSpinsAvailableBinding
import ru.belmevo.game.presentation.base.BaseGameBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import spinsavailableviewmodel.SpinsAvailableViewModel
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class SpinsAvailableDialogFragment : BaseGameBottomSheetDialogFragment(R.layout.game_fragment_spins_available) {

    private val viewModel: SpinsAvailableViewModel by createViewModelLazy(
        SpinsAvailableViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun setupViews() = Unit

    private val binding by dialogViewBinding { GameFragmentSpinsAvailableBinding.bind(it.requireView()) }

    private val screenParams by lazy { ScreenInfo(screenName = "Game") }

    override fun setupWithBundle(savedInstanceState: Bundle?) {

        binding.buttonClose.setOnClickListener { viewModel.navigateBack() }
        binding.buttonUnderstand.setOnClickListener { viewModel.navigateBack() }
    }

    /**
     * The cast expects the base class to return a BottomSheetDialog; any other Dialog type would
     * throw ClassCastException before configureBottomSheet runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet()
        }
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }
}
