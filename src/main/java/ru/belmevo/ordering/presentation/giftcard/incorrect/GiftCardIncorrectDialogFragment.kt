/*
 * Bottom sheet telling the user a gift card can't be used, showing the card's message as the title
 * and inside the description text. Its input arrives as Params through navigation arguments, and
 * setupWithBundle fills the views from them. The close icon and the next button both call goBack.
 * goBack copies the card and order details into the card type dialog's Params and asks the view
 * model to navigate there.
 */
package ru.belmevo.ordering.presentation.giftcard.incorrect

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.fragment.navArgs

import kotlinx.parcelize.Parcelize

import kz.belmevo.android.app.R

import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.databinding.FragmentGiftCardIncorrectBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding
import app.giftcard.navigation.GiftCardIncorrectToTypeAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment

class GiftCardIncorrectDialogFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_gift_card_incorrect) {

    val vm: GiftCardIncorrectViewModel by appViewModels()
    val args: GiftCardIncorrectDialogFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentGiftCardIncorrectBinding::bind)

    override fun setupViews() {
    }

    override fun setupObservers() {
        vm.navigateTo()
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.apply {
            contentTitle.title.text = args.params.message
            // The message also fills a placeholder in the gift_card_incorrect_text string
            // resource.
            textViewDescription.text = resources.getString(R.string.gift_card_incorrect_text, args.params.message)
            contentTitle.closeImage.setOnClickListener { goBack() }
            buttonNext.setOnClickListener { goBack() }
        }
    }

    /** Back to the card type choice, with this card's number and the order. */
    private fun goBack() {
        val p = args.params
        // Five of the six fields are forwarded, in this order; the message is not, because it is
        // only display text for this dialog.
        vm.navigate(NavigationCommand.ToDirection(GiftCardIncorrectToTypeAction(
            GiftCardTypeDialogFragment.Params(p.giftCardNumber, p.orderNumber, p.totalCost, p.egcToPay, p.isResultReturnMode))))
    }

    /**
     * Parcelable so that the navigation bundle can carry it under the "params" key read by
     * GiftCardIncorrectDialogFragmentArgs.
     */
    @Parcelize
    data class Params(
        val giftCardNumber: String,
        val orderNumber: String,
        val totalCost: Price,
        val egcToPay: Price?,
        val message: String,
        val isResultReturnMode: Boolean
    ) : Parcelable
}
