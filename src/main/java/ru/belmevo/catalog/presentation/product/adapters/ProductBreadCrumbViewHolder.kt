/*
 * Row for one entry in the product's category path. It inflates the bread-crumb layout, shows the
 * crumb's name and forwards taps to the callback supplied by the adapter.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ConstraintTextPairBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductBreadCrumb
import ru.belmevo.commonui.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ProductBreadCrumbViewHolder(
    parent: ViewGroup,
    private val onItemClick: (ProductBreadCrumb) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_bread_crumb)) {

    private val binding by viewBinding(ConstraintTextPairBinding::bind)

    /**
     * Shows the category name; a tap on the row opens that category.
     */
    fun bindBreadCrumb(breadCrumb: ProductBreadCrumb) {
        binding.primaryText.text = breadCrumb.name
        // Replaced on every bind, so a recycled row reports the crumb it currently shows rather
        // than an earlier one.
        binding.root.setOnClickListener { onItemClick(breadCrumb) }
    }

}
