/*
 * Maps any view holder to a ProductDetailsBinding over its item view.
 */
package ru.belmevo.catalog.presentation.products.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding4.ProductDetailsBinding

class ProductBigRowViewHolderViewBinding : (RecyclerView.ViewHolder) -> ProductDetailsBinding {

    /**
     * bind wraps views that already exist rather than inflating, so the item view must already
     * hold that layout's views.
     */
    override fun invoke(viewHolder: RecyclerView.ViewHolder): ProductDetailsBinding =
        ProductDetailsBinding.bind(viewHolder.itemView)
}
