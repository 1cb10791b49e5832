/*
 * Shows one product set as a row that holds its own nested list of products. The holder keeps the
 * callbacks it is given as public properties, so code with a reference to the holder can call back
 * through them to report selection, expansion or a changed set state. The nested adapter is
 * created once per holder.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemProductSetBinding
import app.theme.disableChangeAnimations
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductSetViewHolder(
    parent: ViewGroup,
    val priceFormatter: PriceFormatter,
    val onSelectProductSet: (ProductSet) -> Unit,
    val onChangeExpandedState: (ProductSet, Boolean) -> Unit,
    val onUpdateProductSetState: (ProductSet, ProductSetState) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_set)) {

    val binding by viewBinding(ItemProductSetBinding::bind)
    val adapter = ProductSetAdapter()

    init {
        binding.recyclerViewProducts.run {
            // The qualified reference is needed because inside run a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@ProductSetViewHolder.adapter
            disableChangeAnimations()
        }
    }
}
