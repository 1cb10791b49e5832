/*
 * Shows product badges in a list: each row gets the badge title, a background color chosen by
 * badge kind, a text color and an icon. A tap goes to one of two callbacks, depending on the mode.
 */
package ru.belmevo.catalog.presentation.products.badge

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductBadge
import ui.adapter.BaseListAdapter

class BadgeAdapter : BaseListAdapter<ProductBadge, RecyclerView.ViewHolder>() {

    var onBadgeClick: (ProductBadge) -> Unit = {}
    var isRichBadgeMode: Boolean = false
    var onRichBadgeClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BadgeViewHolder(parent) {
        // isRichBadgeMode is read when the tap happens, not when the holder is created, so
        // changing it also affects holders that already exist. In rich mode the tapped badge is
        // not passed on.
        if (isRichBadgeMode) onRichBadgeClick() else onBadgeClick(it)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BadgeViewHolder
        val badge = getItem(position)
        // The listener is set again on every bind, so a recycled holder reports the badge now at
        // its position and not the one it showed first.
        viewHolder.binding.root.setOnClickListener { viewHolder.onItemClick(badge) }
        viewHolder.binding.root.setBadgeText(badge.title)
        val context = viewHolder.binding.root.context
        // A Simple badge without its own color falls back to the theme's colorPrimary. A Discount
        // badge always uses the theme's badge color.
        viewHolder.binding.root.setBadgeColor(
            when(badge) {
                is ProductBadge.Simple -> badge.backgroundColor ?: context.getColorFromAttr(android.R.attr.colorPrimary)
                is ProductBadge.Discount -> context.getColorFromAttr(R.attr.smUiPrimaryBadgeColor)
            }
        )
        viewHolder.binding.root.setBadgeTextColor(badge.textColor ?: context.getColorFromAttr(R.attr.colorOnPrimary))
        // A null or empty icon hides the icon a recycled holder may still show.
        viewHolder.binding.root.setBadgeIcon(badge.icon.orEmpty())
    }
}
