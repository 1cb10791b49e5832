/*
 * Bottom sheet that shows one item passed through navigation arguments: its image, formatted date,
 * title and description. Blank texts are hidden, and the close icon navigates up.
 */
package ru.belmevo.tracker.presentation.galvetra.bonushistoryinfo

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bonuses.GalveTraInfoFragmentArgs
import bonuses.GalveTraInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.load
import ru.belmevo.tracker.databinding.DialogTrackerGalveTraInfoBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import app.theme.configureBottomSheet
import tracker.DateFormatter
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class GalveTraInfoFragment : BaseTrackerBottomSheetDialogFragment(R.layout.dialog_tracker_bonus_history_info) {

    /**
     * Binds lazily to the fragment's root view, so it may be read only after that view exists.
     */
    private val binding by dialogViewBinding { DialogTrackerGalveTraInfoBinding.bind(it.requireView()) }
    private val viewModel by appViewModels<GalveTraInfoViewModel>()
    private val navArgs by navArgs<GalveTraInfoFragmentArgs>()

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        navArgs.galveTraItem.run {
            binding.imageViewCharacter.load(image)
            // dateFormatter is a lateinit field, so it must be injected before this runs or the
            // access throws.
            binding.textViewDate.text = dateFormatter.getFullMonthNoFullYear(date)
            binding.textViewTitle.run {
                // isBlank also hides whitespace-only text, so a title of "  " leaves the view gone
                // rather than showing empty space.
                isVisible = !title.isBlank()
                text = title
            }
            binding.textViewDescription.run {
                text = description
                isVisible = !description.isBlank()
            }
        }
        binding.imageViewClose.setOnClickListener { findNavController().navigateUp() }
    }

    @Inject
    lateinit var dateFormatter: DateFormatter

    override fun setupViews() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base dialog is not a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            configureBottomSheet()
        }
    }
}
