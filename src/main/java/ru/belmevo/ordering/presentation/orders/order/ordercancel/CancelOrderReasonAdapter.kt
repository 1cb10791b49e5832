/*
 * Shows the cancel reasons as a single-choice list whose selection starts on the first row. When a
 * row is tapped, the previous and the new row are redrawn so that only one shows the selected
 * mark. The adapter then tells its owner whether the chosen reason allows a comment.
 */
package ru.belmevo.ordering.presentation.orders.order.ordercancel

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.ordering.data.model.OrderCancelReason

class CancelOrderReasonAdapter : BaseListAdapter<OrderCancelReason, CancelOrderReasonViewHolder>() {
    /**
     * The index of the chosen row, set only here by a tap. It starts at 0, so the first reason
     * counts as chosen before any tap.
     */
    var selectedPosition = 0
        private set
    var outerCallback: (NeedComment: Boolean) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderReasonViewHolder {
        return CancelOrderReasonViewHolder(parent, ::onReasonClickListener)
    }

    override fun onBindViewHolder(holder: CancelOrderReasonViewHolder, position: Int) {
        val item = getItem(position)
        val itemIsSelected = position == selectedPosition

        holder.bind(item, itemIsSelected)
    }

    /**
     * Redraws the old row first and then the new one, so the mark moves between them. Tapping the
     * chosen row again redraws it twice and still reports its flag.
     */
    private fun onReasonClickListener(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        outerCallback(getItem(selectedPosition).allowComment)
    }
}
