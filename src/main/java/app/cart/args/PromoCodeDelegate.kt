/*
 * Applies or clears the promo code through the fragment's action view model. Each request posts
 * its results to the matching promo code event.
 */
package app.cart.args

import usecase.EmptyParams
import ru.belmevo.ordering.domain.PromoCodeRepository
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.operations.CartCommentListener

/** Делегат для применения и удаления промокода. */
class PromoCodeDelegate(private val fragment: CartFragment) : CartCommentListener
{
	override fun setComment(text: String) {
		val viewModel = fragment.actionViewModel
		// Blank or empty text sends no request and posts nothing.
		if (!text.isBlank()) {
			viewModel.launchRequest(
				viewModel.mutableApplyPromoCodeEvent,
				viewModel.applyPromoCodeUseCase.applyPromoCode(PromoCodeRepository.Params(text))
			)
		}
	}

	override fun clear() {
		val viewModel = fragment.actionViewModel
		viewModel.launchRequest(
			viewModel.mutableDeletePromoCodesEvent,
			viewModel.deletePromoCodesUseCase.observeCart(EmptyParams)
		)
	}
}
