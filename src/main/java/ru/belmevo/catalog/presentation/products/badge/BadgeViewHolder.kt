/*
 * Holds one badge row: it inflates item_badge against the parent and exposes the row's binding,
 * plus the tap callback that the adapter calls with the bound badge.
 */
package ru.belmevo.catalog.presentation.products.badge

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.databinding.ItemBadgeBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BadgeViewHolder(parent: ViewGroup, val onItemClick: (ProductBadge) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_badge)) {

    val binding by viewBinding(ItemBadgeBinding::bind)
}
