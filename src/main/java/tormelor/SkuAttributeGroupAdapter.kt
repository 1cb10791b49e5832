/*
 * Lists attribute groups, each in a ProductSkuGroupViewHolder built with the adapter's scroll
 * helper and click callback. onAttributeValueClick must be set before the first holder is created,
 * or reading the lateinit throws. Recycled holders are reset with refresh after the base class has
 * handled them.
 */
package tormelor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.skus.AttributeGroup
import app.catalog.skus.AttributeValue
import app.slider.ScrollStateRestorer
import ru.belmevo.catalog.presentation.tormelor.block.ProductSkuGroupViewHolder
import ui.adapter.BaseListAdapter

class SkuAttributeGroupAdapter : BaseListAdapter<AttributeGroup, RecyclerView.ViewHolder>() {

    lateinit var onAttributeValueClick: (AttributeValue) -> Unit

    var hasSelection: Boolean = false

    /**
     * Each holder receives the helper current at its creation, so replacing it affects only
     * holders made afterward.
     */
    var scrollHelper = ScrollStateRestorer()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductSkuGroupViewHolder(parent, scrollHelper, onAttributeValueClick)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        with(viewHolder as ProductSkuGroupViewHolder) {
            bind(getItem(position))
        }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) =
        with(viewHolder as ProductSkuGroupViewHolder) {
            super.onViewRecycled(this)
            refresh()
        }
}
