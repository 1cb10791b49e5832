/*
 * Shows a bottom sheet that lists the parameters passed in the navigation arguments and reports
 * the user's choice to the caller through fragment results. setupWithBundle fills the adapter and
 * sets its selection callback. That callback posts the chosen parameter and the parameter type
 * under one request key, then dismisses the sheet. onDestroy posts a separate empty result under a
 * close key. onStop asks the view model to navigate back.
 */
package ru.belmevo.trainings.presentation.player.paramselection

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kz.belmevo.android.app.R
import player.params.PlayerParamAdapter
import player.params.PlayerParamSelectionFragmentArgs as PlayerParamSelectionArgs
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import player.params.PlayerParamSelectionViewModel
import ru.belmevo.trainings.databinding.FragmentPlayerParamsSelectionBottomSheetBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class PlayerParamSelectionFragment : BaseTrainingsBottomSheetDialogFragment(
    R.layout.fragment_player_params_selection_bottom_sheet
) {

    /**
     * The view model is scoped to this fragment's own store and is built by viewModelFactory.
     */
    private val viewModel by createViewModelLazy(
        PlayerParamSelectionViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var paramsAdapter: PlayerParamAdapter
    private val args: PlayerParamSelectionArgs by navArgs()

    private val binding by dialogViewBinding { FragmentPlayerParamsSelectionBottomSheetBinding.bind(it.requireView()) }

    override fun setupViews() {}

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.recyclerViewParams.apply {
            // toList turns the argument's parameters into the List that submitList takes.
            paramsAdapter.submitList(args.selectionParams.toList())
            // The parameter type is sent with the value, so a receiver can tell which kind of
            // parameter the value belongs to.
            paramsAdapter.onParamSelected = { param ->
                setFragmentResult(
                    "selection_result_request_code",
                    bundleOf(
                        "selection_result_key" to param,
                        "selection_param_type_key" to args.selectionParamType
                    )
                )
                dismiss()
            }
            adapter = paramsAdapter
        }
    }

    override fun setupObservers() {
        observeFragmentNavigation(viewModel)
    }

    /**
     * The cast requires the base class to create a BottomSheetDialog. The width comes from a
     * dimension resource, in pixels.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet(
                width = resources.getDimensionPixelSize(R.dimen.trainings_param_selector_width)
            )
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, including after a selection, so a listener on the close key
        // is notified whether or not a parameter was picked.
        setFragmentResult("selection_close_request_code", Bundle.EMPTY)
        super.onDestroy()
    }

    override fun onStop() {
        // Back navigation is requested each time the fragment stops, not only when it is
        // dismissed.
        viewModel.navigateBack()
        super.onStop()
    }
}
