/*
 * Shows catalog menu items in a RecyclerView ListAdapter that diffs lists with a callback from the
 * injected factory. Item clicks are forwarded through onItemClick.
 */
package ru.belmevo.catalog.presentation.dashboard.catalogmenuadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.CatalogMenuItem

class CatalogMenuAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<CatalogMenuItem, CatalogMenuViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Holders capture this value when they are created, so it must be assigned before views are
     * created. Holders built earlier keep the lambda they already have.
     */
    var onItemClick: (CatalogMenuItem) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CatalogMenuViewHolder = CatalogMenuViewHolder(
        parent,
        onItemClick
    )

    override fun onBindViewHolder(
        holder: CatalogMenuViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
}
