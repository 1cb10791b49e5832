/*
 * Shows Category items in a RecyclerView, and ListAdapter diffs each submitted list with the
 * callback from diffUtilItemCallbackFactory. Each holder gets the onItemClick value current when
 * it is created, so the callback must be set before the first list is submitted.
 */
package ru.belmevo.catalog.presentation.categorynlevel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.Category

internal class CategoryAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<Category, CategoryViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Does nothing until replaced, so taps are ignored when no callback is set.
     */
    var onItemClick: (Category) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bindCategory(category)
    }

}
