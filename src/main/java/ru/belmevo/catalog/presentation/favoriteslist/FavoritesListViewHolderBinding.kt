/*
 * Binds a list row's existing item view to ProductDetailsBinding, creating the binding from that
 * view instead of inflating a new one.
 */
package ru.belmevo.catalog.presentation.favoriteslist

import androidx.recyclerview.widget.RecyclerView
import app.binding4.ProductDetailsBinding

class FavoritesListViewHolderBinding : (RecyclerView.ViewHolder) -> ProductDetailsBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ProductDetailsBinding =
        ProductDetailsBinding.bind(viewHolder.itemView)
}
