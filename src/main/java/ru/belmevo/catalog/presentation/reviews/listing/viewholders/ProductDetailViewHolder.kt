/*
 * Wraps the product summary row made from item_product_detail and exposes its binding; filling
 * those views is left entirely to the adapter that creates it.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemProductDetailBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ProductDetailViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_detail)) {
    val binding by viewBinding(ItemProductDetailBinding::bind)
}
