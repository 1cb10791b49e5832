/*
 * Returns, on each call, the new_cart_button_margin_zero dimension in whole pixels, read from the
 * view holder's item view resources.
 */
package ru.belmevo.catalog.presentation.products.adapter

import kz.belmevo.android.app.R

private class ProductBigRowViewHolderMarginZero(
    private val viewHolder: ProductBigRowViewHolder,
) : () -> Int {

    override fun invoke(): Int = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.new_cart_button_margin_zero)
}
