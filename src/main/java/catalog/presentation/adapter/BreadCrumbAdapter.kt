/*
 * Shows a list of product breadcrumbs, creating a breadcrumb holder for each row and binding it to
 * the list item at its position.
 */
package catalog.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import ru.belmevo.catalog.data.model.ProductBreadCrumb
import ru.belmevo.catalog.presentation.product.adapters.ProductBreadCrumbViewHolder

class BreadCrumbAdapter : BaseListAdapter<ProductBreadCrumb, RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the first holder is created, since reading it earlier throws
     * UninitializedPropertyAccessException; each holder keeps the lambda it was given.
     */
    lateinit var onItemClick: (ProductBreadCrumb) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductBreadCrumbViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductBreadCrumbViewHolder).bindBreadCrumb(getItem(position))
    }
}
