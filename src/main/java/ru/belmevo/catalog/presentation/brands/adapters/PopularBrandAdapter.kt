/*
 * Shows popular brands as image tiles. The ListAdapter diffs each submitted Brand list with a
 * DiffUtilItemCallback and hands each item to a PopularBrandViewHolder, which shows the image and
 * reports taps through onItemClick.
 */
package ru.belmevo.catalog.presentation.brands.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.presentation.brands.viewholder.PopularBrandViewHolder

class PopularBrandAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<Brand, PopularBrandViewHolder>(
        DiffUtilItemCallback()
    ) {

    /**
     * Captured by each holder at creation, so set it before items are displayed.
     */
    var onItemClick: (Brand) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PopularBrandViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: PopularBrandViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
