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

import by.kirich1409.viewbindingdelegate.dialogViewBinding

/**
 * Bottom sheet that shows the gift card error; the close icon and the next button both just call
 * goBack().
 */
class GiftCardIncorrectDialogFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_gift_card_incorrect) {

    val vm: GiftCardIncorrectViewModel by appViewModels()
    val args: GiftCardIncorrectDialogFragmentArgs by navArgs()
    private val binding by dialogViewBinding(FragmentGiftCardIncorrectBinding::bind)

    override fun setupViews() {
    }

    override fun setupObservers() {
        bindViewModel(vm)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.apply {
            // The same message fills the title and is also passed as the format argument of the
            // description string.
            contentTitle.title.text = args.params.message
            textViewDescription.text = resources.getString(R.string.gift_card_incorrect_text, args.params.message)
            contentTitle.closeImage.setOnClickListener { goBack() }
            buttonNext.setOnClickListener { goBack() }
        }
    }

    /**
     * Parcelable so the whole set can travel as the single "params" navigation argument.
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
