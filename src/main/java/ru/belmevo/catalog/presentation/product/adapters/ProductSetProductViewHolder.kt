/*
 * Checkbox row for a product inside a set. It shows the stored selection and reports user toggles
 * through the callback, typically OnProductSetCheckedChange.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CheckableImageBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductInSet
import ru.belmevo.commonui.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductSetProductViewHolder(
    parent: ViewGroup,
    val onCheckedStateChange: (ProductInSet, Boolean) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_in_set)) {

    private val binding by viewBinding(CheckableImageBinding::bind)

    fun bind(product: ProductInSet, isSelected: Boolean) {
        // Cleared first so setting isChecked below does not fire the previous product's listener
        // and write a stale change.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = isSelected
        // Attached only after the state is set, so only user toggles reach the callback, and
        // always with this product.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> onCheckedStateChange(product, isChecked) }
    }
}
