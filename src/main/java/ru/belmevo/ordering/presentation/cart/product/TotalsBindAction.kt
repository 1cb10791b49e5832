package ru.belmevo.ordering.presentation.cart.product

import cartmodel.CartTotals

/**
 * Holds the holder and totals so invoking it reports those exact totals.
 */
private class TotalsBindAction(
    private val holder: TotalsViewHolder,
    private val params: CartTotals
) : () -> Unit {

    override fun invoke() {
        holder.totalsBonusListener.onTotalsBonusClick(params)
    }

}
