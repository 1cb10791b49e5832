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

    private val binding by dialogViewBinding(BdayFragmentPotentialPrizeBottomSheetBinding::bind)

    private val args: PotentialPrizeFragmentArgs by navArgs()
    private val viewModel: PotentialPrizeViewModel by viewModels { viewModelFactory }

    /**
     * Built on first access and reused for this fragment instance.
     */
    private val screenParams by lazy {
        ScreenInfo(13, null, "Game", null)
    }

    override fun setupViews() {
    }

    override fun setupObservers() {
        navigateTo(viewModel)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.layoutPrizeHeader.imageViewClose.setOnClickListener { dismiss() }
        val prize = args.prize
        with(binding.layoutPrizeHeader) {
            // The header is hidden for an empty logoUrl, but the load below still runs.
            root.isVisible = prize.logoUrl.isNotEmpty()
            imageViewLogo.load(prize.logoUrl)
            // With no backgroundColor, the logo keeps the background from the layout.
            prize.backgroundColor?.let { imageViewLogo.setBackgroundColor(it) }
            frameLayoutPartnerLogo.isVisible = prize.partnerLogoUrl.isNullOrBlank().not()
            imageViewPartnerLogo.load(prize.partnerLogoUrl, null)
        }
        with(binding) {
            textViewTitle.text = prize.subtitle
            textViewDescription.isVisible = prize.title.isNullOrBlank().not()
            textViewDescription.text = prize.title
            // A null or blank buttonUrl hides the button, so the click below only reaches the view
            // model when a URL is present.
            buttonAdditionalInfo.isVisible = prize.buttonUrl.isNullOrBlank().not()
            buttonAdditionalInfo.setOnClickListener { viewModel.onBottomSheetButtonClick(prize) }
        }
    }

    /**
     * The cast assumes the base class creates a BottomSheetDialog; any other dialog type would
     * throw ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet(false)
        }
    }
}
