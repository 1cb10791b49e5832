/*
 * Shows the prize passed in the navigation arguments as a bottom sheet. setupWithBundle fills the
 * header (detailed image, optional background colour, partner logo) and the body (title,
 * description, additional-info button), hiding each part whose source value is empty, null or
 * blank. The close icon dismisses the sheet, while the info button passes the prize to the view
 * model.
 */
package ru.belmevo.bday.presentation.prizes.potentialprize

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import app.prize.PotentialPrizeFragmentArgs
import app.prize.PotentialPrizeViewModel
import ru.belmevo.bday.databinding.BdayFragmentPotentialPrizeBottomSheetBinding
import ru.belmevo.bday.presentation.base.BaseBDayBottomSheetDialogFragment
import ru.belmevo.commonui.extensions.load
import app.theme.configureBottomSheet
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class PotentialPrizeFragment : BaseBDayBottomSheetDialogFragment(
    R.layout.bday_fragment_potential_prize_bottom_sheet
) {

    /**
     * Binds against the dialog's view through requireView, so the binding can only be used once
     * that view exists.
     */
    private val binding by dialogViewBinding { BdayFragmentPotentialPrizeBottomSheetBinding.bind(it.requireView()) }

    private val args: PotentialPrizeFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment and built by the viewModelFactory supplied by the
     * base class.
     */
    private val viewModel: PotentialPrizeViewModel by viewModels { viewModelFactory }

    private val screenParams by lazy {
        ScreenInfo(screenName = "Game")
    }

    override fun setupViews() {
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.layoutPrizeHeader.imageViewClose.setOnClickListener { dismiss() }
        val prize = args.prize
        with(binding.layoutPrizeHeader) {
            // The header is hidden for an empty detailed image, but the load below still runs.
            root.isVisible = prize.detailedImage.isNotEmpty()
            imageViewLogo.load(prize.detailedImage)
            // A null colour leaves the logo view's background unchanged.
            prize.backgroundColor?.let { imageViewLogo.setBackgroundColor(it) }
            // For a logo of " ", isNullOrBlank is true, so the frame is hidden, though the load
            // below still receives that value.
            frameLayoutPartnerLogo.isVisible = prize.logo.isNullOrBlank().not()
            imageViewPartnerLogo.load(prize.logo, null)
        }
        with(binding) {
            textViewTitle.text = prize.title
            // Only visibility depends on the description, and the text is assigned even when it is
            // null or blank.
            textViewDescription.isVisible = prize.description.isNullOrBlank().not()
            textViewDescription.text = prize.description
            // A null or blank moreInfoUrl hides the button, so the click below only reaches the view
            // model when a URL is present.
            buttonAdditionalInfo.isVisible = prize.moreInfoUrl.isNullOrBlank().not()
            buttonAdditionalInfo.setOnClickListener { viewModel.onBottomSheetButtonClick(prize) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet(false)
        }
    }
}
