/*
 * Holder that shows a path of categories as text views created at bind time inside a container.
 * Each view's click handler gets this holder, the whole list and that view's index, so it can tell
 * which category was tapped.
 */
package ru.belmevo.catalog.presentation.search.listing.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import catalog.search.CategoryClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.databinding.ItemSearchCategoryBinding

class SearchCategoryViewHolder(
    parent: ViewGroup,
    val onCategoryClickListener: (Category) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_search_category, parent, false)
) {

    private val binding: ItemSearchCategoryBinding by viewBinding(ItemSearchCategoryBinding::bind)

    /** One text per category of the path, separated by " / "; each opens its own category. */
    fun bind(categories: List<Category>) {
        with(binding.layoutCategories) {
            // Recycled rows still hold the views from their last bind, and clearing first stops
            // old categories from piling up. An empty list leaves the container empty.
            removeAllViews()
            categories.forEachIndexed { position, category ->
                addView(TextView(context).apply {
                    // For example, the list [A, B, C] gives the texts "A", " / B" and " / C",
                    // which read as A / B / C.
                    text = if (position == 0) category.name else " / " + category.name
                    // The position passed here is this view's index in the same list.
                    setOnClickListener(CategoryClickListener(this@SearchCategoryViewHolder, categories, position))
                })
            }
        }
    }
}
