/*
 * Shows FacetGroup items as quick-filter rows, giving each view holder the filter manager and the
 * two click callbacks that the adapter's owner assigns.
 */
package app.filter.adapter

import android.view.ViewGroup
import app.factory2.ValviNixFilterManager
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.presentation.products.quickfilter.list.QuickFilterViewHolder
import ui.adapter.BaseListAdapter

class QuickFilterAdapter(
    private val valviNixFilterManager: ValviNixFilterManager
) : BaseListAdapter<FacetGroup, QuickFilterViewHolder>() {

    lateinit var onItemClick: (FacetGroup) -> Unit
    lateinit var onResetClick: (FacetGroup) -> Unit

    override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
        // Both callbacks are read here, so they must be set before the list creates its first
        // holder, or lateinit throws.
        return QuickFilterViewHolder(parent, valviNixFilterManager, onItemClick, onResetClick)
    }
}
