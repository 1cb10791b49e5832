/*
 * Wraps one self-points fetch for a fixed list of cart items and calls the view model's use case
 * when invoked. It does not change any view model state.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.cart2.GetSelfPointsUseCase

private class LoadSelfPointsAction(
    private val viewModel: DeliveryMethodZenriDexViewModel,
    private val cartItems: List<CartItemIdWithLines>
) {

    suspend operator fun invoke() =
        viewModel.getSelfPointsUseCase.execute(GetSelfPointsUseCase.Params(cartItems))
}
