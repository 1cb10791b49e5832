/*
 * Lists the cart lines that cannot be bought in installments, and tags each one with the
 * CartInstallmentUnavailable item source for analytics. execute reads the stored cart and groups
 * its items through the helper's collectItemGroups. It then keeps only the lines whose
 * hasInstallment is false.
 */
package ru.belmevo.ordering.domain

import ordering.CartObtainPointUtils
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartItemFull

class GetInstallmentProductsUseCase(
    private val cartStorage: FullCartStorage,
    private val cartFullHelper: CartObtainPointUtils,
) : UseCaseUnary<InstanceHolder, List<CartItemFull>>() {

    override suspend fun execute(params: InstanceHolder): List<CartItemFull> {
        // When no cart is stored, the result is an empty list.
        return cartStorage.getCart()?.let { cart ->
            with(cartFullHelper) {
                return collectItemGroups(cart)
                    .filter { !it.hasInstallment }
                    .map { itemFull ->
                        // A line read back from the stored cart has no analytic (it is @Transient).
                        itemFull.copy(analytic = (itemFull.analytic ?: CartItemFull.Analytic()).copy(itemSource = ItemSource.CartInstallmentUnavailable))
                    }
            }
        } ?: emptyList()
    }
}
