/*
 * Returns, on each call, the pixel size of the not-in-cart end-margin dimension, read through the
 * context of the given view holder's item view.
 */
package ru.belmevo.catalog.presentation.products.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kz.belmevo.android.app.R

internal class NotInCartMarginEndLambda(private val viewHolder: ProductSmallRowViewHolder) :
    Lambda<Int>(0), Function0<Int> {
    override operator fun invoke(): Int {
        return viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.new_cart_button_not_in_cart_margin_end)
    }
}
