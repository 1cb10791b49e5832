/*
 * A list row that shows a catalog menu item's name and reports taps on the row to the given
 * callback.
 */
package ru.belmevo.catalog.presentation.solnebex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.CatalogMenuItem
import databinding.ItemCategoryBinding

class CategoryViewHolder(
    parent: ViewGroup,
    private val onItemClick: (CatalogMenuItem) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_category)) {

    val binding by viewBinding(ItemCategoryBinding::bind)

    fun bind(item: CatalogMenuItem) {
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        binding.root.setOnClickListener {
            onItemClick(item)
        }
        binding.nameView.text = item.name
    }
}
