/*
 * Shows a bottom-sheet dialog with the details of one prize passed in through navigation
 * arguments. It overrides setup hooks of its base class: setupWithBundle fills the header images,
 * title, description and an optional more-info button from that Prize, and setupObservers calls
 * the view model's navigateTo. onCreateDialog configures the sheet before it is shown.
 */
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
    layoutRes = R.layout.game_fragment_potential_prize_bottom_sheet
) {

    private val screenParams by lazy { ScreenInfo(screenName = "Game") }

    /**
     * Binding goes through requireView, which throws if the view has not been created yet, so
     * binding may only be touched once the view exists.
     */
    private val binding by dialogViewBinding { GameFragmentPotentialPrizeBottomSheetBinding.bind(it.requireView()) }

    private val navArgs by navArgs<PotentialPrizeFragmentArgs>()

    private val viewModel by appViewModels<PotentialPrizeViewModel>()

    /**
     * The lazy delegate reads navArgs only on first access, here inside setupWithBundle, and the
     * same Prize is reused after that.
     */
    private val prize: Prize by lazy { navArgs.prize }

    override fun setupViews() {
        // Do nothing
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.run {
            layoutPrizeHeader.run {
                closeImage.setOnClickListener { dismiss() }
                // Hiding the header root also hides closeImage, so with no detailed picture this
                // header offers no close button.
                root.isVisible = prize.detailedImage.isNotEmpty()
                imageViewLogo.load(prize.detailedImage)
                // The background colour is set only when the prize has one; otherwise the image
                // view keeps its layout background.
                prize.backgroundColor?.let { imageViewLogo.setBackgroundColor(it) }
                imageViewPartnerLogo.load(prize.logo, null)
            }
            textViewTitle.text = prize.title
            // Visibility follows null or blank, but the text is assigned either way.
            textViewDescription.isVisible = !prize.description.isNullOrBlank()
            textViewDescription.text = prize.description
            buttonAdditionalInfo.isVisible = !prize.moreInfoUrl.isNullOrBlank()
            // The button is hidden when moreInfoUrl is null or blank; the null check still
            // guards the click.
            buttonAdditionalInfo.setOnClickListener { prize.moreInfoUrl?.let { viewModel.openActionUrl(it) } }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns a dialog other than
        // BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.configureBottomSheet()
        return bottomSheetDialog
    }
}
