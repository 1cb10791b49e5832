/*
 * Inflates one reason row, shows its name and a mark that is visible only when the adapter says
 * the row is chosen. The row's click is passed back to the adapter as a position.
 */
package ru.belmevo.ordering.presentation.orders.order.ordercancel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.OrderCancelReason
import ru.belmevo.ordering.databinding.ItemCancelReasonBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class CancelOrderReasonViewHolder(
    parent: ViewGroup,
    private val onReasonClickListener: (adapterPosition: Int) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false),
) {
    /**
     * The binding is taken from the inflated item view.
     */
    val binding by viewBinding(ItemCancelReasonBinding::bind)

    fun bind(reason: OrderCancelReason, isSelected: Boolean) {
        with(binding) {
            textViewReason.text = reason.reasonName
            imageViewSelectedReason.isVisible = isSelected
            root.setOnClickListener {
                // Reads the position when the tap happens rather than when the row is bound, so a
                // row reused for another item reports where it is now.
                onReasonClickListener.invoke(bindingAdapterPosition)
            }
        }
    }
}
