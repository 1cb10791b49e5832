package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.data.model.cart2.CartItemFull2

/**
 * The new cart's (cart2) lines that can't be bought in instalments, each tagged CartInstallmentUnavailable as its
 * analytics source. The cart tab shows and stores the old cart (its cart2 source is out), so the new cart is loaded
 * (and stored) here: the stored one was empty or stale.
 */
class GetCart2InstallmentProductsUseCase(
    private val getCart2UseCase: GetCart2UseCase,
) : UseCaseUnary<InstanceHolder, List<CartItemFull2>>() {

    override suspend fun execute(params: InstanceHolder): List<CartItemFull2> =
        getCart2UseCase.execute(GetCart2UseCase.Params(clearDeletedLines = false, cartFormatResponse = CartFormatResponse2.FULL2))
            .cartFull?.availableItems.orEmpty()
            .filter { !it.hasInstallment }
            .map { it.copy(analytic = it.analytic.copy(itemSource = ItemSource.CartInstallmentUnavailable)) }
}
