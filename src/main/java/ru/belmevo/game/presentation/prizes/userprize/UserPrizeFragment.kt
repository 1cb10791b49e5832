/*
 * Shows a bottom sheet with the details of a prize the user holds, filled once from the navigation
 * argument. setupWithBundle reads the prize and the user prize that wraps it. It shows or hides
 * each section depending on whether its data is present, and wires the buttons to copy the code or
 * to navigate through the view model. onCreateDialog applies the bottom sheet configuration, and
 * setupObservers calls navigateTo on the view model.
 */
package ru.belmevo.game.presentation.prizes.userprize

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.viewbinding.GameFragmentUserPrizeBottomSheetBinding
import app.deeplink2.ScreenFactory
import app.game.presentation.DateFormatter
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.presentation.base.BaseGameBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import prize.presentation.PrizeNavigator
import prize.presentation.UserPrizeFragmentArgs
import by.kirich1409.viewbindingdelegate.dialogViewBinding
import app.theme.copyToClipboard

class UserPrizeFragment : BaseGameBottomSheetDialogFragment(R.layout.game_fragment_user_prize_bottom_sheet) {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var innerDeepLinkNavigationManager: ScreenFactory

    val binding by dialogViewBinding { GameFragmentUserPrizeBottomSheetBinding.bind(it.requireView()) }

    private val navArgs: UserPrizeFragmentArgs by navArgs()

    private val viewModel: PrizeNavigator by appViewModels()

    /**
     * Both values are lazy, so navArgs is read on first use in setupWithBundle rather than when
     * the fragment is constructed.
     */
    private val prize by lazy { navArgs.prize.prize }
    private val userPrize by lazy { navArgs.prize }

    private val screenParams by lazy { ScreenInfo(pageType = "Game") }

    override fun setupViews() {}

    override fun setupWithBundle(savedInstanceState: Bundle?) = with(binding) {
        layoutPrizeHeader.closeImage.setOnClickListener { dismiss() }
        // The header is hidden when detailedImage is empty, but both image loads below still run
        // either way.
        layoutPrizeHeader.root.isVisible = prize.detailedImage.isNotEmpty()
        layoutPrizeHeader.imageViewLogo.load(prize.detailedImage)
        prize.backgroundColor?.let { layoutPrizeHeader.imageViewLogo.setBackgroundColor(it) }
        layoutPrizeHeader.imageViewPartnerLogo.load(prize.logo, null)

        // The container shows if either date exists. Each date text view is only made visible
        // inside its own let block, so a missing date keeps whatever visibility the layout gives
        // it.
        linearLayoutDates.isVisible = userPrize.startDate != null || userPrize.endDate != null
        userPrize.startDate?.let { startDate ->
            textViewDateStart.isVisible = true
            textViewDateStart.text = getString(
                R.string.game_user_prize_date_received_on,
                dateFormatter.formatDate(startDate.toLocalDate())
            )
        }
        userPrize.endDate?.let { endDate ->
            textViewDateEnd.isVisible = true
            textViewDateEnd.text = getString(
                R.string.game_user_prize_date_active_to,
                dateFormatter.formatDate(endDate.toLocalDate())
            )
        }
        buttonCopyCode.apply {
            isVisible = !userPrize.code.isNullOrBlank()
            text = userPrize.code
            // Copies the button's current text, which was just set from the prize code.
            setOnClickListener { requireContext().copyToClipboard(text) }
        }
        buttonAdditionalInfo.apply {
            isVisible = !prize.moreInfoUrl.isNullOrBlank()
            setOnClickListener { viewModel.navigateToDeeplink(prize.moreInfoUrl) }
        }
        // create is called even when prizeDeeplink is null or blank. The button is shown only if
        // the string is non-blank and create returned a non-null command.
        val deeplinkCommand = innerDeepLinkNavigationManager.create(userPrize.prizeDeeplink)
        buttonOpenPrize.apply {
            isVisible = !userPrize.prizeDeeplink.isNullOrBlank() && deeplinkCommand != null
            setOnClickListener { viewModel.navigateToCommand(deeplinkCommand) }
        }
        textViewDescription.apply {
            isVisible = !userPrize.description.isNullOrBlank()
            text = userPrize.description
        }
        textViewTitle.text = prize.title
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet()
        return dialog
    }
}
