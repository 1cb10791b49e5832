/*
 * Callable that hands one set of cart totals to its holder's totalsBonusListener when invoked.
 */
package ru.belmevo.ordering.presentation.cart.product

import ru.belmevo.ordering.data.model.CartTotals

internal class TotalsBindAction(
    private val holder: TotalsViewHolder,
    private val params: CartTotals
) : () -> Unit {

    override fun invoke() {
        holder.totalsBonusListener.onStateChanged(params)
    }

}
