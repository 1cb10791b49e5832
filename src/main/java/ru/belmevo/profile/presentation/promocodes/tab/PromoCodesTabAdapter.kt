package ru.belmevo.profile.presentation.promocodes.tab

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import promocodes.PromoCodeTabItem

internal class PromoCodesTabAdapter : BaseListAdapter() {
    var onItemClick: (PromoCodeTabItem) -> Unit = {}

    /**
     * Holders capture onItemClick when created; set it before items are shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromoCodesTabViewHolder(parent, onItemClick)
    }

    /**
     * Items must all be PromoCodeTabItem, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromoCodesTabViewHolder).bind(getItem(position) as PromoCodeTabItem)
    }
}
