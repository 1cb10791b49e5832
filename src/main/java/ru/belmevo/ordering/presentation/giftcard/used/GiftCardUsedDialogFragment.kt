/*
 * Shows a bottom sheet whose title is the navigation argument text and whose description puts that
 * same text into a string resource; the close icon and the next button both just dismiss it.
 */
package ru.belmevo.ordering.presentation.giftcard.used

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import giftcardused.GiftCardUsedArgs
import giftcardused.GiftCardUsedViewModel
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.FragmentGiftCardUsedBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.appViewModels

class GiftCardUsedDialogFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_gift_card_used) {

	private val viewModel by appViewModels<GiftCardUsedViewModel>()

	private val binding by viewBinding(FragmentGiftCardUsedBinding::bind)

	private val args by navArgs<GiftCardUsedArgs>()

	override fun setupObservers() {
		viewModel.navigateTo()
	}

	override fun setupViews() {

	}

	override fun setupWithBundle(bundle: Bundle?) = with(binding) {
		contentTitle.title.text = args.text
		textViewDescription.text = getString(R.string.gift_card_used_text, args.text)

		// The close icon and the next button do the same thing: neither sends a result back, and
		// each only dismisses the sheet.
		contentTitle.closeImage.setOnClickListener {
			dismiss()
		}

		buttonNext.setOnClickListener {
			dismiss()
		}
	}
}
