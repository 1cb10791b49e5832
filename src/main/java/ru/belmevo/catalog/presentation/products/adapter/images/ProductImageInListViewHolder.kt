/*
 * Holds one image cell of a product list; the item view comes from t0_2.g with the parent and the
 * item_product_image_in_list layout, and its binding is resolved lazily by the viewBinding
 * delegate.
 */
package ru.belmevo.catalog.presentation.products.adapter.images

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.binding4.ShapedImageBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductImageInListViewHolder(
    parent: ViewGroup,
    val onImageClick: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_image_in_list)) {
    private val binding by viewBinding(ShapedImageBinding::bind)

    var label = ""

    init {
        // Using binding here resolves the delegate at construction. The lambda gets no position,
        // so the caller's closure must know which image was tapped.
        binding.rootView.setOnClickListener { onImageClick.invoke() }
    }
}
