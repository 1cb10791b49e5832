/*
 * Connects a services fragment to a bonuses card. When the view is created, it inflates the card
 * into a supplied ViewStub, passes in the date formatter and action listener, and observes the
 * view model's bonus info. Each result first goes to bindBonusInfoResult; then a success fills the
 * card through bindBonus and a failure goes to showError. A QrRefreshPlugin shares the cardView
 * field, gets every fragment event before this class handles it, and redraws the QR area when it
 * refreshes the club card. cardView exists only between OnViewCreatedEvent and OnDestroyViewEvent.
 */
package ru.belmevo.profile.presentation.bonusescard

import android.view.ViewStub
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.format.RuIntegerFormat.formatIntegerRu
import app.result.Result2
import app.theme.getColorFromAttr
import app.ui.bonuses.BonusesCardPlugin
import bonus.BonusShortInfo
import app.ui.bonuses.BonusesCardViewModel
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.main.presentation.services.ServicesActionsListener
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.profile.data.model.bonus.BonusLevelCode
import ru.belmevo.profile.databinding.ViewBonusesCardWrapBinding
import ru.belmevo.profile.presentation.qrviewer.QrRefreshPlugin
import ui.events.FragmentEvent

class BonusesCardPluginImpl(
    fragment: ServicesFragment,
    private val dateFormatter: ProfileDateFormatter,
    private val listener: ServicesActionsListener,
    private val bindBonusInfoResult: (Result2<*>) -> Unit,
    private val isNeedLoadBonusesOnResume: () -> Boolean,
    private val getViewStub: () -> ViewStub
) : BonusesCardPlugin {

    /**
     * The weak reference does not keep the fragment reachable; if it has been cleared, navigation
     * and observer registration at view creation are skipped.
     */
    private val fragmentRef: WeakReference<BaseFragment> = WeakReference(fragment)
    /**
     * Scoped to the fragment through viewModels with its factory, and resolved at construction
     * through value rather than lazily.
     */
    private val viewModel: BonusesCardViewModel =
        fragment.viewModels<BonusesCardViewModel> { fragment.viewModelFactory }.value
    /**
     * Null before view creation and after view destruction, so every use goes through a null check
     * or the VIEW_NOT_INFLATED error.
     */
    private var cardView: BonusesCardView? = null
    /**
     * The first callback shows a refreshed club card and hides the error text; it opens the QR
     * screen without the level colour that bindBonus passes. The second callback hands over the
     * refresh view and throws IllegalStateException while no card is inflated.
     */
    private val qrRefreshPlugin: QrRefreshPlugin = QrRefreshPlugin(
        fragment,
        { clubCard ->
            cardView?.let { cardView ->
                cardView.binding.apply {
                    cardViewQr.isVisible = true
                    textViewQrError.isVisible = false
                    imageViewQr.setImageBitmap(clubCard.bitmap)
                    cardViewQr.setOnClickListener { cardView.listener?.openQrCodeScreen(clubCard) }
                }
            }
        },
        { cardView?.qrRefreshView ?: error(Error.VIEW_NOT_INFLATED) }
    )

    override fun loadBonuses() {
        viewModel.loadBonusesFromServer()
    }

    override fun handleEvent(event: FragmentEvent) {
        // The QR plugin sees every event, including ones ignored below, before cardView is cleared
        // on destroy.
        qrRefreshPlugin.handle(event)
        when (event) {
            is FragmentEvent.OnDestroyViewEvent -> cardView = null
            // A reset reloads only when the predicate from the fragment allows it.
            FragmentEvent.ResetEvent -> if (isNeedLoadBonusesOnResume()) loadBonuses()
            is FragmentEvent.OnViewCreatedEvent -> {
                // The layout must be set before inflate; inflate replaces the stub, and the wrap
                // binding's root is the BonusesCardView itself.
                getViewStub().layoutResource = R.layout.view_bonuses_card_wrap
                cardView = ViewBonusesCardWrapBinding.bind(getViewStub().inflate()).root.apply {
                    setup(this@BonusesCardPluginImpl.dateFormatter)
                    listener = this@BonusesCardPluginImpl.listener
                }
                fragmentRef.get()?.apply {
                    navigate(viewModel)
                    // Tied to viewLifecycleOwner, so the observer stops with the view. Results
                    // other than Success or Failure reach only bindBonusInfoResult.
                    viewModel.bonusInfo.observe(viewLifecycleOwner) { result ->
                        bindBonusInfoResult(result)
                        if (result is Result2.Success) {
                            bindBonus(result.value)
                        }
                        if (result is Result2.Failure) {
                            showError(result.error)
                        }
                    }
                }
            }
            else -> return
        }
    }

    private fun bindBonus(bonusInfo: BonusShortInfo) {
        cardView?.let { cardView ->
            val binding = cardView.binding
            val context = binding.root.context
            // The level code's colour attribute is resolved against the card's theme, and that
            // colour is used for both the card background and the QR screen.
            val colorPrimary = getColorFromAttr(bonusInfo.bonusLevel.code.primaryColor, context)
            // The EMPLOYEE level shows the employee cover and hides the simple one; every other
            // level does the reverse.
            binding.imageViewSimpleCover.isGone = bonusInfo.bonusLevel.code == BonusLevelCode.EMPLOYEE
            binding.imageViewEmployeeCover.isVisible = bonusInfo.bonusLevel.code == BonusLevelCode.EMPLOYEE
            cardView.setCardBackgroundColor(colorPrimary)
            binding.textViewBonusValue.text = formatIntegerRu(bonusInfo.totalAmount)
            // totalAmount picks the plural form, so under the locale's plural rules 1 and 5 can
            // get different label words.
            binding.textViewBonusLabel.text = binding.root.resources.getQuantityString(R.plurals.bonuses, bonusInfo.totalAmount)
            binding.badgeView.updateNearestBonus(bonusInfo, cardView.dateFormatter)
            val clubCard = bonusInfo.clubCard
            // True only for a non-null club card whose qrCode is non-null and not blank; a null
            // card, a null code or a whitespace-only code gives false.
            val hasQrCode = clubCard?.qrCode?.isNotBlank() == true
            // Without a QR code the card keeps its place in the layout and the error text is shown
            binding.cardViewQr.isInvisible = !hasQrCode
            binding.textViewQrError.isGone = hasQrCode
            // Repeating the null check lets the compiler smart-cast clubCard, which hasQrCode
            // already implies.
            if (hasQrCode && clubCard != null) {
                binding.imageViewQr.setImageBitmap(clubCard.bitmap)
                binding.cardViewQr.setOnClickListener { cardView.listener?.openQrCodeScreen(clubCard, colorPrimary) }
            }
        }
    }

    private object Error {
        const val VIEW_NOT_INFLATED = "View not inflated before onViewCreated or after onDestroyView"
    }
}
