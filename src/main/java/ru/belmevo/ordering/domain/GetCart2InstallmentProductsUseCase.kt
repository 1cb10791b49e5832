package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.data.model.cart2.CartItemFull2

/**
 * The new cart's (cart2) lines that can't be bought in instalments, each tagged CartInstallmentUnavailable as its
 * analytics source; none while no cart is stored.
 */
class GetCart2InstallmentProductsUseCase(
    private val cartStorage: FullCart2Storage,
) : UseCaseUnary<InstanceHolder, List<CartItemFull2>>() {

    override suspend fun execute(params: InstanceHolder): List<CartItemFull2> =
        cartStorage.getCart()?.availableItems.orEmpty()
            .filter { !it.hasInstallment }
            .map { it.copy(analytic = it.analytic.copy(itemSource = ItemSource.CartInstallmentUnavailable)) }
}
