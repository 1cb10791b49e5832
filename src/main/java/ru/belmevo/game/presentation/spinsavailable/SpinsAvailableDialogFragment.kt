package ru.belmevo.game.presentation.spinsavailable

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.halykepay.ui.fragment.c_2
import com.ss.halykepay.ui.fragment.d_2
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameFragmentSpinsAvailableBinding
import ru.belmevo.game.presentation.base.BaseGameBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import spinsavailableviewmodel.SpinsAvailableViewModel
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class SpinsAvailableDialogFragment : BaseGameBottomSheetDialogFragment(R.layout.game_fragment_spins_available) {

    /**
     * Scoped to this dialog's own store, so the view model lives only as long as this fragment and
     * is not shared with the host screen.
     */
    private val viewModel: SpinsAvailableViewModel by createViewModelLazy(
        SpinsAvailableViewModel::class,
        { viewModelStore },
        factoryProducer = { provideViewModelFactory() }
    )

    override fun setupViews() = Unit

    private val binding by dialogViewBinding(GameFragmentSpinsAvailableBinding::bind)

    private val screenParams by lazy { ScreenInfo(13, null, "Game", null) }

    override fun setupWithBundle(savedInstanceState: Bundle?) {

        // setOnClickListener replaces any earlier listener, so running setup again does not stack
        // handlers.
        binding.buttonClose.setOnClickListener(c_2(this, 26))
        binding.buttonUnderstand.setOnClickListener(d_2(this, 27))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws unless the base class builds a BottomSheetDialog; apply returns that
        // same dialog once configured.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet(false, 0, 14)
        }
    }

    override fun setupObservers() {
        observeViewModel(viewModel)
    }
}
