/*
 * A bottom sheet where the user picks electronic or plastic for a gift card. Its args decide
 * between two modes. In return mode the choice goes back as a fragment result and the sheet
 * closes. Otherwise it navigates on to the card input with the chosen type, reusing the order and
 * cost fields from its own params. Clicks are wired in setupWithBundle, and setupObservers only
 * calls the view model's navigateTo.
 */
package ru.belmevo.ordering.presentation.giftcard.type

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.navArgs
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.databinding.FragmentGiftCardTypeBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.clicks.ActionGiftCardTypeToInput
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment

class GiftCardTypeDialogFragment :
    BaseOrderingBottomSheetDialogFragment(R.layout.fragment_gift_card_type) {

    private val viewModel by appViewModels<GiftCardTypeViewModel>()
    private val binding by viewBinding(FragmentGiftCardTypeBinding::bind)
    /**
     * The sheet's arguments come from navigation. Every click handler reads
     * args.params.isResultReturnMode to choose its mode.
     */
    private val args by navArgs<GiftCardTypeDialogFragmentArgs>()

    override fun setupViews() = Unit

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.imageViewClose.setOnClickListener {
            // Both branches end in dismiss(). The key passed in return mode changes nothing in
            // onBackPressed.
            if (args.params.isResultReturnMode) {
                onBackPressed(getString(R.string.gift_card_type_type_result_key))
            } else {
                onBackPressed()
            }
        }
        binding.buttonNext.setOnClickListener {
            // With no radio button checked, the id is -1 and falls to else, so Next does nothing
            // and the sheet stays open.
            when (binding.radioGroupGiftCardType.checkedRadioButtonId) {
                R.id.radioButtonElectron -> onResult(GiftCardType.EGC)
                R.id.radioButtonPlastic -> onResult(GiftCardType.PLASTIC)
                else -> Unit
            }
        }
    }

    /**
     * The chosen type: back to the card input that asked (its "gift_card_type" result), or on to the input of a
     * card of that type.
     */
    private fun onResult(type: GiftCardType) {
        // EGC maps to true and PLASTIC to false. This Boolean is what the next screen receives.
        val isEgc = type == GiftCardType.EGC
        if (args.params.isResultReturnMode) {
            // The result is sent under a key taken from a string resource, with one Boolean
            // "is_egc". The sheet closes right after.
            setFragmentResult(getString(R.string.gift_card_type_type_result_key), bundleOf("is_egc" to isEgc))
            dismiss()
        } else {
            // Forwards the card number unchanged. It is "" when the params came from the
            // three-argument constructor.
            val params = args.params
            viewModel.navigate(NavigationCommand.To(ActionGiftCardTypeToInput(
                GiftCardInputFragment.Params(params.giftCardNumber, params.orderNumber, params.totalCost, params.egcToPay, isEgc))))
        }
    }

    /** Closes the sheet without a choice: a card input that asked keeps its type (nothing is set under [resultKey]). */
    private fun onBackPressed(resultKey: String? = null) = dismiss()

    @Parcelize
    data class Params(
        val giftCardNumber: String,
        val orderNumber: String,
        val totalCost: Price,
        val egcToPay: Price?,
        val isResultReturnMode: Boolean
    ) : Parcelable {
        // Builds forward-mode params without a card number. giftCardNumber is "" and
        // isResultReturnMode is false.
        constructor(
            orderNumber: String,
            totalCost: Price,
            egcToPay: Price?
        ) : this(
            giftCardNumber = "",
            orderNumber = orderNumber,
            totalCost = totalCost,
            egcToPay = egcToPay,
            isResultReturnMode = false
        )
    }
}
