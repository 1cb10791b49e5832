/*
 * Shows the payment options for an obtain point as rows, reading every item as a UiOrderingPayment
 * and sending taps to the CartCheckListener given at construction. The enabled flag controls the
 * name colour, whether the row reacts to taps and its ripple, while the selected flag controls the
 * stroke colour. The info icon is shown only for items with an extra description and reports the
 * same payment click as the row.
 */
package ru.belmevo.ordering.presentation.ordering2.views.payment.items

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.ordering.listeners.CartCheckListener
import ru.belmevo.commonui.extensions.load
import delivery.ui.UiOrderingPayment
import app.theme.getColorFromAttr
import app.theme.resolveAttributeResourceId
import app.slider.setOnSafeClickListener

class ObtainPointPaymentsAdapter(
    private val paymentsActions: CartCheckListener
) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter holds Any, so these casts assume every holder and item is a payment
        // row; anything else throws ClassCastException.
        holder as ObtainPointPaymentsViewHolder
        val item = getItem(position) as UiOrderingPayment

        holder.binding.imageViewIcon.load(item.icon)
        holder.binding.textViewName.text = item.name
        with(holder.binding.root.context) {
            val totalTextColorAttr = if (item.isEnabled) R.attr.colorOnSurface else R.attr.smUiColorAdditional
            holder.binding.textViewName.setTextColor(getColorFromAttr(totalTextColorAttr, this))
        }

        with(holder.binding.imageViewInfo) {
            isVisible = item.hasExtraDescription
            if (item.hasExtraDescription) {
                // The info icon is wired only while it is visible, and it calls the same
                // onPaymentClick as a row tap.
                setOnClickListener { holder.paymentsActions.onPaymentClick(item) }
            }
        }

        with(holder.binding.root) {
            if (item.isEnabled) {
                setOnSafeClickListener { holder.paymentsActions.onPaymentClick(item) }
            } else {
                // Rows are recycled, so a disabled row reused from an enabled one would keep the
                // old listener and report a stale item unless it is cleared here.
                setOnClickListener(null)
            }
            // A transparent ripple keeps disabled rows from showing touch feedback.
            setRippleColorResource(if (item.isEnabled) resolveAttributeResourceId(R.attr.smUiRippleSecondary, context) else android.R.color.transparent)
            strokeColor = getColorFromAttr(if (item.isSelected) R.attr.colorPrimary else R.attr.smUiUnselectedStrokeColor, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ObtainPointPaymentsViewHolder(parent, paymentsActions)
    }

}
