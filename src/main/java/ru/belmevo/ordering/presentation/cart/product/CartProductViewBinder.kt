/*
 * Turns a ViewHolder into an ItemCartProductBinding by binding to its itemView.
 */
package ru.belmevo.ordering.presentation.cart.product

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCartProductBinding as SwipeItemBinding2

class CartProductViewBinder : (RecyclerView.ViewHolder) -> SwipeItemBinding2 {

    /**
     * Binds again on each call instead of caching one binding per holder.
     */
    override fun invoke(holder: RecyclerView.ViewHolder): SwipeItemBinding2 =
        SwipeItemBinding2.bind(holder.itemView)
}
