/*
 * Shows catalog menu items in a RecyclerView. List updates are diffed by the factory's callback,
 * and every row is a CategoryViewHolder.
 */
package ru.belmevo.catalog.presentation.solnebex.adapter

import diffutil.DiffUtilItemCallbackFactory
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.CatalogMenuItem

class CategoryAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<CatalogMenuItem, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Read only when a holder is created, so set it before items first show; later changes reach
     * only new holders.
     */
    var onItemClick: (CatalogMenuItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CategoryViewHolder).bind(item)
    }
}
