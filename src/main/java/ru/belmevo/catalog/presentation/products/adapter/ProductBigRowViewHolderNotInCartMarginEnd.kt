/*
 * Returns, on each call, the not-in-cart end margin of the cart button in whole pixels, read from
 * the view holder's item view resources.
 */
package ru.belmevo.catalog.presentation.products.adapter

import kz.belmevo.android.app.R

private class ProductBigRowViewHolderNotInCartMarginEnd(
    private val viewHolder: ProductBigRowViewHolder,
) : () -> Int {

    override fun invoke(): Int = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.new_cart_button_not_in_cart_margin_end)
}
