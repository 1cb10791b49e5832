/*
 * Row holder for one badge: inflates the badge layout and exposes its view binding plus the click
 * callback the adapter invokes.
 */
package ru.belmevo.ordering.presentation.cart.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.databinding.ItemProductBadgeBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BadgeViewHolder(
    parent: ViewGroup,
    val onItemClick: (item: CartItemBadge) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_product_badge, parent, false)
) {

    /**
     * Created by the delegate from itemView on first access, so the adapter's binds reuse one
     * binding.
     */
    val binding: ItemProductBadgeBinding by viewBinding { viewHolder: BadgeViewHolder ->
        ItemProductBadgeBinding.bind(viewHolder.itemView)
    }
}
