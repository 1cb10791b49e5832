/*
 * List adapter that shows each attribute as a name and a value, using
 * ProductSkuAttributeViewHolder for every row whatever the view type.
 */
package sku.selector

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.AssociatedAttribute
import ru.belmevo.catalog.presentation.tormelor.size.ProductSkuAttributeViewHolder
import ui.adapter.BaseListAdapter

class SkuAttributeAdapter : BaseListAdapter<AssociatedAttribute, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductSkuAttributeViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder creates only this holder type.
        with(holder as ProductSkuAttributeViewHolder) {
            binding.textViewName.text = item.name
            binding.textViewValue.text = item.value
        }
    }
}
