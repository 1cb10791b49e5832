/*
 * Lists attribute values in ProductSkuMultiViewHolder rows, passing each new holder the click
 * callback; onItemClick must be assigned before the first row is created.
 */
package tormelor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.skus.AttributeValue
import ru.belmevo.catalog.presentation.tormelor.block.ProductSkuMultiViewHolder
import ui.adapter.BaseListAdapter

class SkuValueAdapter : BaseListAdapter<AttributeValue, RecyclerView.ViewHolder>() {

    lateinit var onItemClick: (AttributeValue) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductSkuMultiViewHolder(parent, onItemClick)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because this adapter creates every holder it binds.
        with(viewHolder as ProductSkuMultiViewHolder) {
            bind(getItem(position))
        }
    }
}
