/*
 * Shows a bottom sheet dialog built from the game_fragment_spins_not_available layout, whose close
 * and understand buttons both lead back through the view model's navigateBack. The view model is
 * created lazily with the base class factory and kept in this fragment's viewModelStore. The view
 * binding is wired in setupWithBundle, the sheet is styled in onCreateDialog, and setupObservers
 * calls navigateTo.
 */
package ru.belmevo.game.presentation.spinsnotavailable

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameFragmentSpinsNotAvailableBinding
import ru.belmevo.game.presentation.base.BaseGameBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import spinsnotavailableviewmodel.SpinsNotAvailableViewModel
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class SpinsNotAvailableDialogFragment : BaseGameBottomSheetDialogFragment(R.layout.game_fragment_spins_not_available) {

    private val viewModel: SpinsNotAvailableViewModel by createViewModelLazy(
        SpinsNotAvailableViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun setupViews() = Unit

    /**
     * The binding reaches the layout through requireView, which throws IllegalStateException while
     * no view exists, so it must only be read once the view has been created.
     */
    private val binding by dialogViewBinding { GameFragmentSpinsNotAvailableBinding.bind(it.requireView()) }

    private val screenParams by lazy { ScreenInfo(screenName = "Game") }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.buttonClose.setOnClickListener { viewModel.navigateBack() }
        binding.buttonUnderstand.setOnClickListener { viewModel.navigateBack() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // configureBottomSheet is only reached if the base class returns a BottomSheetDialog; any
        // other Dialog makes this cast throw.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet()
        }
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }
}
