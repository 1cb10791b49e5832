package ru.belmevo.game.presentation.prizes.potentialprize

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.game.presentation2.PotentialPrizeFragmentArgs
import app.game.presentation2.PotentialPrizeViewModel
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.databinding.GameFragmentPotentialPrizeBottomSheetBinding
import ru.belmevo.game.presentation.base.BaseGameBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class PotentialPrizeFragment : BaseGameBottomSheetDialogFragment(
    layoutResId = R.layout.game_fragment_potential_prize_bottom_sheet
) {

    private val screenParams by lazy { ScreenInfo(13, null, "Game", null) }

    private val binding by dialogViewBinding(GameFragmentPotentialPrizeBottomSheetBinding::bind)

    private val navArgs by navArgs<PotentialPrizeFragmentArgs>()

    private val viewModel by appViewModels<PotentialPrizeViewModel>()

    /**
     * Lazy, so navArgs are read on first use, after the fragment's arguments are available.
     */
    private val prize: Prize by lazy { navArgs.prize }

    override fun setupViews() {
        // Do nothing
    }

    override fun setupObservers() {
        observeBaseViewModel(viewModel)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.run {
            layoutPrizeHeader.run {
                closeImage.setOnClickListener { dismiss() }
                // Hiding the header root also hides closeImage, so with an empty logoUrl this
                // header offers no close button.
                root.isVisible = prize.logoUrl.isNotEmpty()
                imageViewLogo.load(prize.logoUrl)
                // With a null colour, imageViewLogo keeps whatever background the layout gives it.
                prize.logoBackgroundColor?.let { imageViewLogo.setBackgroundColor(it) }
                imageViewPartnerLogo.load(prize.partnerLogoUrl, null)
            }
            textViewTitle.text = prize.title
            textViewDescription.isVisible = !prize.description.isNullOrBlank()
            textViewDescription.text = prize.description
            buttonAdditionalInfo.isVisible = !prize.additionalInfo.isNullOrBlank()
            // The button is hidden when additionalInfo is null or blank; the null check still
            // guards the click.
            buttonAdditionalInfo.setOnClickListener { prize.additionalInfo?.let { viewModel.openActionUrl(it) } }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.configureBottomSheet()
        return bottomSheetDialog
    }
}
