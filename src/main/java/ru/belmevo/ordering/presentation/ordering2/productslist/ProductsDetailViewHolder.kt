/*
 * Holds one product detail row, whose item view comes from t0_2.g given the parent and the
 * item_ordering_product_detail layout. The binding is created lazily from that item view with
 * ItemOrderingProductDetailBinding.
 */
package ru.belmevo.ordering.presentation.ordering2.productslist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingProductDetailBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductsDetailViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_product_detail)) {
    val binding: ItemOrderingProductDetailBinding by viewBinding(ItemOrderingProductDetailBinding::bind)
}
