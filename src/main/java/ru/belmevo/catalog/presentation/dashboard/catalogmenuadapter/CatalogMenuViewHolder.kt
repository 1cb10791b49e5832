/*
 * Inflates a single catalog menu row and fills it from an item. It sets the name text, loads the
 * icon URL into the image with a placeholder, and adds a click listener that passes the item to
 * the callback.
 */
package ru.belmevo.catalog.presentation.dashboard.catalogmenuadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.databinding.ItemCatalogMenuBinding
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class CatalogMenuViewHolder(
    parent: ViewGroup,
    val onItemClick: (CatalogMenuItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_menu, parent, false)
) {

    /**
     * The delegate creates the binding from this holder's already inflated view.
     */
    private val binding by viewBinding(ItemCatalogMenuBinding::bind)

    fun bind(item: CatalogMenuItem) {
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows and not an earlier one.
        binding.root.setOnClickListener { onItemClick(item) }
        binding.textViewName.text = item.name
        binding.imageViewLogo.apply {
            load(
                url = item.icon,
                placeHolder = R.drawable.img_catalog_menu_image_placeholder
            )
        }
    }
}
