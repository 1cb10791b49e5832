/*
 * Shows a bottom sheet where the user confirms paying with a gift card. It displays the order
 * total, the card's face value and an optional comparison note. The navigation arguments seed the
 * view model's params, which the observers render. The pay button triggers the view model, whose
 * event result drives the button state and the navigation. Success publishes a "gift_card"
 * fragment result and goes back. Known card error codes open dedicated dialogs, and any other
 * error becomes a snackbar.
 */
package ru.belmevo.ordering.presentation.giftcard.info

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.phone.PriceFormatter
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import giftcard.navigation.GiftCardIncorrectAction
import giftcard.navigation.GiftCardUsedAction
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.data.model.ValidateGiftCardData
import ru.belmevo.ordering.databinding.FragmentGiftCardBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment
import app.result.Result2 as Result
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults

class GiftCardDialogFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_gift_card) {

    /**
     * The binding is bound to the layout passed to the superclass constructor, so the two must
     * stay matched.
     */
    private val binding by viewBinding(FragmentGiftCardBinding::bind)
    private val viewModel by appViewModels<GiftCardInfoViewModel>()
    private val navArgs by navArgs<GiftCardDialogFragmentArgs>()

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * The cast throws if the superclass ever returns a dialog that is not a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        (this as BottomSheetDialog).configureBottomSheet(false)
    }

    override fun setupViews() {
        // Copies the navigation arguments into the view model, so the params observer renders them
        // and pay() can use them.
        viewModel.mutableParams.value = navArgs.params
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()
            params.observe { params ->
                binding.textViewTotalsValue.text = priceFormatter.formatPrice(
                    params.totalCost
                )
                // The face value, the card number and the comparison text all come from this
                // validation result rather than from a new request.
                val validateGiftCardData = params.validateGiftCardData
                binding.textViewValueFaceValue.text = priceFormatter.formatPrice(
                    validateGiftCardData.giftCardNominal
                )
                // The container is hidden when the text is null or blank. The text view is updated
                // only when there is something to show, so stale text may stay in the hidden view.
                validateGiftCardData.comparisonResultText.let { comparisonResultText ->
                    binding.frameLayoutContainer.isVisible = !comparisonResultText.isNullOrBlank()
                    if (!comparisonResultText.isNullOrBlank()) {
                        binding.textViewComparisonResultText.text = comparisonResultText
                    }
                }
            }
            event.observe { result ->
                binding.buttonPay.bindResult(result)
                // Loading needs no action here because bindResult already reflects it on the
                // button.
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Failure -> {
                        // Brings orderNumber, totalCost, egcToPay and giftCard into scope from the
                        // navigation arguments, not from the view model's params.
                        with(navArgs.params) {
                            // Known card error codes open a dedicated dialog, anything else is shown as an error
                            when (result.error.code) {
                                "EGC_ALREADY_USED",
                                "EGC_EXPIRED",
                                "EGC_TEMPORARILY_BLOCKED" -> {
                                    // For example, the code "EGC_EXPIRED" opens the used-card
                                    // dialog and passes only the server's error message.
                                    navigate(
                                        NavigationCommand.ToDirection(
                                            GiftCardUsedAction(
                                                result.error.message
                                            )
                                        )
                                    )
                                }
                                "GC_INCORRECT_TYPE" -> {
                                    // This forwards the order data and the error message so the
                                    // incorrect-type dialog can continue the flow. The final
                                    // argument is always false here.
                                    navigate(
                                        NavigationCommand.ToDirection(
                                            GiftCardIncorrectAction(
                                                GiftCardIncorrectDialogFragment.Params(
                                                    giftCard.number,
                                                    orderNumber,
                                                    totalCost,
                                                    egcToPay,
                                                    result.error.message,
                                                    false
                                                )
                                            )
                                        )
                                    )
                                }
                                else -> {
                                    // Unrecognised codes go to parsedError, which the observer
                                    // below shows as a snackbar.
                                    setParsedError(result.error)
                                }
                            }
                        }
                    }
                    is Result.Success -> {
                        // The key "gift_card" with an empty bundle only signals success, so a
                        // listener must not expect any data.
                        setFragmentResult("gift_card", Bundle.EMPTY)
                        navigateBack()
                    }
                }
            }
            parsedError.observe { error ->
                showParsedErrorSnackbarDefaults(error, 0)
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.imageViewClose.setOnClickListener { dismiss() }
        binding.buttonPay.setOnClickListener {
            viewModel.pay()
        }
        // Any result sent under "gift_card_used" closes this sheet through the view model's
        // navigation.
        setFragmentResultListener(requestKey = "gift_card_used") { _, _ ->
            viewModel.navigateBack()
        }
    }

    /**
     * Navigation argument for this dialog. egcToPay may be null and is passed on unchanged to the
     * incorrect-type dialog.
     */
    @Parcelize
    data class Params(
        val orderNumber: String,
        val totalCost: Price,
        val egcToPay: Price?,
        val validateGiftCardData: ValidateGiftCardData,
        val giftCard: GiftCard
    ) : Parcelable
}
