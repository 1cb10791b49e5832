/*
 * Binds one category to a row built from item_category: it shows the name and sends taps on the
 * whole row to the callback given at construction.
 */
package ru.belmevo.catalog.presentation.categorynlevel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemCategoryBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Category
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CategoryViewHolder(
    parent: ViewGroup,
    private val onItemClick: (Category) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_category)) {
    private val binding by viewBinding(ItemCategoryBinding::bind)

    fun bindCategory(item: Category) {
        with(binding) {
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now and not an earlier one.
            root.setOnClickListener { onItemClick(item) }
            nameView.text = item.name
        }
    }

}
