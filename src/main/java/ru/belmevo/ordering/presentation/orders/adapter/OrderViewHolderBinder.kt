/*
 * Builds an OrderItemBinding from a holder's item view by looking up five required TextViews in a
 * fixed order: date, delivery type, number, status, sum. The lookup stops at the first missing
 * view, and that view's resource name is put into a NullPointerException. When all five are found,
 * the item view itself becomes the root. Because the class implements (RecyclerView.ViewHolder) ->
 * OrderItemBinding, an instance can be passed wherever such a function is expected.
 */
package ru.belmevo.ordering.presentation.orders.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.OrderItemBinding

internal class OrderViewHolderBinder : (RecyclerView.ViewHolder) -> OrderItemBinding {
    override fun invoke(holder: RecyclerView.ViewHolder): OrderItemBinding {
        with(holder.itemView) {
            // Id of the view looked up last, named in the error when that view is missing
            var id = R.id.textViewDate
            val date = ViewBindings.findChildViewById<TextView>(this, R.id.textViewDate)
            if (date != null) {
                id = R.id.textViewDeliveryType
                val deliveryType = ViewBindings.findChildViewById<TextView>(this, R.id.textViewDeliveryType)
                if (deliveryType != null) {
                    id = R.id.textViewNumber
                    val number = ViewBindings.findChildViewById<TextView>(this, R.id.textViewNumber)
                    if (number != null) {
                        id = R.id.textViewStatus
                        val status = ViewBindings.findChildViewById<TextView>(this, R.id.textViewStatus)
                        if (status != null) {
                            id = R.id.textViewSum
                            val sum = ViewBindings.findChildViewById<TextView>(this, R.id.textViewSum)
                            if (sum != null) {
                                // The root cast throws ClassCastException if the item view is not
                                // a ConstraintLayout, even when all five children exist.
                                return OrderItemBinding(
                                    rootView = this as ConstraintLayout,
                                    date = date,
                                    deliveryType = deliveryType,
                                    number = number,
                                    status = status,
                                    sum = sum
                                )
                            }
                        }
                    }
                }
            }
            // id holds the last id tried. For example, if date and delivery type are found but
            // number is missing, the message names textViewNumber.
            val resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
