/*
 * Shows facet items as sort options in a RecyclerView, using a medium font and a visible check
 * image for the item whose selectedByUser is true and a regular font otherwise. Each holder keeps
 * the click callback it was created with, so onItemClick must be assigned before the first list is
 * submitted, and later reassignment does not reach existing holders.
 */
package ru.belmevo.catalog.presentation.sorting

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import app.theme.TextAppearanceHelper

class SortAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<FacetItem, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    var onItemClick: (FacetItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SortViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast because onCreateViewHolder only ever creates SortViewHolder.
        holder as SortViewHolder
        val item = getItem(position)
        holder.binding.apply {
            // Set again on every bind so a recycled row reports the item now at its position.
            root.setOnClickListener {
                holder.onItemClick(item)
            }
            sortNameView.apply {
                val styleId =
                    if (item.selectedByUser) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular
                TextAppearanceHelper.applyTextAppearance(this, styleId)

                text = item.uiCaption
            }
            imageViewSelectedSort.isVisible = item.selectedByUser
        }
    }
}
