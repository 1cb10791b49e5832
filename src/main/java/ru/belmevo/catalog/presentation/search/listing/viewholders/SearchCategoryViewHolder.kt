package ru.belmevo.catalog.presentation.search.listing.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.databinding.ItemSearchCategoryBinding

/**
 * The holder inflates its own layout, so the adapter builds it from just the parent and a click
 * callback.
 */
class SearchCategoryViewHolder(
    parent: ViewGroup,
    private val onCategoryClickListener: (Category) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_search_category, parent, false)
) {

    private val binding: ItemSearchCategoryBinding by viewBinding(ItemSearchCategoryBinding::bind)
}
