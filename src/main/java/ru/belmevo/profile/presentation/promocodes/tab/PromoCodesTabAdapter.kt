/*
 * Shows promo code tab items in a list. It creates one PromoCodesTabViewHolder per row and passes
 * row taps out through onItemClick.
 */
package ru.belmevo.profile.presentation.promocodes.tab

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabItem

class PromoCodesTabAdapter : BaseListAdapter<PromoCodeTabItem, RecyclerView.ViewHolder>() {
    var onItemClick: (PromoCodeTabItem) -> Unit = {}

    /**
     * Each new holder reads onItemClick once, here, so the callback must be set before rows are
     * first created. Assigning it later does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromoCodesTabViewHolder(parent, onItemClick)
    }

    /**
     * Holders are all PromoCodesTabViewHolder (onCreateViewHolder makes no other), or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromoCodesTabViewHolder).bind(getItem(position))
    }
}
