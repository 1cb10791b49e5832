/*
 * Binds cart badges into rows: holders get the click callback at creation, and each bind sets
 * title, colours and a listener for that badge.
 */
package ru.belmevo.ordering.presentation.cart.badge

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.CartItemBadge
import app.theme.getColorFromAttr

class BadgeAdapter : BaseListAdapter<CartItemBadge, BadgeViewHolder>() {

    /**
     * Handed to holders when they are created, so assign it before the list is shown.
     */
    var onItemClick: (item: CartItemBadge) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return BadgeViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(
        holder: BadgeViewHolder,
        position: Int
    ) {
        val badge = getItem(position)
        holder.binding.root.apply {
            setBadgeText(badge.title)
            // Null colours fall back to theme attributes.
            setBadgeColor(badge.bgColor ?: getColorFromAttr(android.R.attr.colorPrimary, context))
            setBadgeTextColor(badge.textColor ?: getColorFromAttr(R.attr.colorOnPrimary, context))
            setOnClickListener { holder.onItemClick(badge) }
        }
    }
}
