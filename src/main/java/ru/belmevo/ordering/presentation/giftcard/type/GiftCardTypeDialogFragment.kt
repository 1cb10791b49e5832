package ru.belmevo.ordering.presentation.giftcard.type

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.navArgs
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.databinding.FragmentGiftCardTypeBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.dialogViewBinding

/**
 * Bottom sheet for choosing an electronic or a plastic card; the choice is passed on through
 * onResult.
 */
class GiftCardTypeDialogFragment :
    BaseOrderingBottomSheetDialogFragment(R.layout.fragment_gift_card_type) {

    private val viewModel by appViewModels<GiftCardTypeViewModel>()
    private val binding by dialogViewBinding<FragmentGiftCardTypeBinding>()
    private val args by navArgs<GiftCardTypeDialogFragmentArgs>()

    override fun setupViews() = Unit

    override fun setupObservers() {
        navigateTo(viewModel)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.imageViewClose.setOnClickListener {
            // In result-return mode, closing hands the type result key to onBackPressed; otherwise
            // it is a plain back.
            if (args.params.isResultReturnMode) {
                onBackPressed(getString(R.string.gift_card_type_type_result_key))
            } else {
                onBackPressed()
            }
        }
        binding.buttonNext.setOnClickListener {
            // If no radio button is checked, Next does nothing.
            when (binding.radioGroupGiftCardType.checkedRadioButtonId) {
                R.id.radioButtonElectron -> onResult(GiftCardType.EGC)
                R.id.radioButtonPlastic -> onResult(GiftCardType.PLASTIC)
                else -> Unit
            }
        }
    }

    @Parcelize
    data class Params(
        val giftCardNumber: String,
        val orderNumber: String,
        val totalCost: Price,
        val egcToPay: Price?,
        val isResultReturnMode: Boolean
    ) : Parcelable {
        /**
         * For the first entry: the card number is an empty string and result-return mode is off.
         */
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
