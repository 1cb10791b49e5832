/*
 * Shows an order status as a flat, rounded card with status text, a background colour and an icon.
 * Colours come from the OrderStatus, with theme colours used when it has none. The icon, the extra
 * right padding and the click handler all appear together, and only when the order has more than
 * one history entry.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import databinding.OrderStatusBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.data.model.OrderStatus
import app.theme.getColorFromAttr

class OrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding =
        OrderStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Zero elevation keeps the card flat, so only its background colour and rounded corners
        // mark it.
        cardElevation = DEFAULT_VALUE.toFloat()
        radius =
            resources.getDimensionPixelSize(R.dimen.order_status_corners).toFloat()
    }

    fun applyStatus(status: OrderStatus) {
        binding.run {
            // One colour is shared by the text and the icon tint, so both always match.
            val color = status.textColor ?: context.getColorFromAttr(R.attr.colorOnPrimary)
            textView.text = status.statusText
            textView.setTextColor(color)
            imageView.setColorFilter(color)
        }
        setCardBackgroundColor(
            status.backgroundColor ?: context.getColorFromAttr(
                android.R.attr.colorPrimary
            )
        )
    }

    fun bindOrder(order: Order, onStatusClick: () -> Unit) {
        // A null history counts as zero. For example, a history of 2 entries shows the icon and
        // hooks up onStatusClick, while 1 entry hides it.
        val hasStatusMultiple = (order.statusHistory?.size ?: 0) > 1
        applyStatus(order.status)
        updateStatusIcon(hasStatusMultiple) { onStatusClick() }
    }

    fun bindStatusOnly(status: OrderStatus) {
        applyStatus(status)
        updateStatusIcon(false) {}
    }

    /**
     * The right padding is switched between two dimensions so the text leaves room for the icon
     * only when the icon is shown.
     */
    private fun updateStatusIcon(visible: Boolean, onClick: () -> Unit) {
        val paddingRight = if (visible) {
            R.dimen.order_status_icon_padding
        } else {
            R.dimen.order_status_text_padding
        }
        with(binding.linearLayout) {
            setPadding(
                paddingLeft,
                paddingTop,
                resources.getDimensionPixelSize(paddingRight),
                paddingBottom
            )
        }
        with(binding.imageView) {
            isVisible = visible
        }
        if (visible) {
            binding.root.setOnClickListener { onClick() }
        } else {
            // Android's setOnClickListener(null) still leaves the view clickable, so clickable
            // must also be turned off here.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
