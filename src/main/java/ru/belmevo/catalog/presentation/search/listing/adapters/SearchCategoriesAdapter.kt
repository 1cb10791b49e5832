/*
 * Shows category rows in a RecyclerView where each list item is a whole list of categories bound
 * to one SearchCategoryViewHolder, and taps reach onCategoryClickListener.
 */
package ru.belmevo.catalog.presentation.search.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.presentation.search.listing.viewholders.SearchCategoryViewHolder

/**
 * Адаптер для отображения списка категорий.
 *
 * @see SearchCategoryViewHolder
 */
class SearchCategoriesAdapter : BaseListAdapter<List<Category>, RecyclerView.ViewHolder>() {

    var onCategoryClickListener: (Category) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holders capture the listener value at creation; a later reassignment reaches only
        // holders created afterwards.
        return SearchCategoryViewHolder(
            parent = parent,
            onCategoryClickListener = onCategoryClickListener
        )
    }

    /**
     * Each position holds a full category list, so one holder renders a group rather than a single
     * category.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchCategoryViewHolder).bind(getItem(position) as List<Category>)
    }
}
