/*
 * Shows UiCartItemMiddle rows below one header at position 0, so each item sits one position after
 * its list index.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import app.cart.ui.UiCartItemMiddle
import ru.belmevo.ordering.presentation.cart.operations.CartItemsListener

class SoldOutAdapter : BaseListAdapter<UiCartItemMiddle, RecyclerView.ViewHolder>() {
    /**
     * Must be set before the first holder is created, since both holder kinds use it.
     */
    lateinit var itemActions: CartItemsListener

    override fun getItemCount(): Int {
        // An empty list shows nothing rather than a lone header; 3 items give a count of 4.
        return if (super.getItemCount() > 0) super.getItemCount() + 1 else 0
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 0
        else -> 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SoldOutHeaderViewHolder(parent) { itemActions.setItems(items) }
            else -> SoldOutViewHolder(parent, itemActions)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SoldOutViewHolder) {
            // With 3 items, position 3 binds getItem(2) and marks it as the last row.
            holder.bind(getItem(position - 1), position == itemCount - 1)
        }
    }
}
