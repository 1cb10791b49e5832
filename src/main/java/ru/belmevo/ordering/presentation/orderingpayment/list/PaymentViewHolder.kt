/*
 * Holds one payment row: its item view comes from t0_2.g called with the parent and the
 * item_payment layout, and binding binds ItemPaymentBinding to that itemView for the adapter.
 */
package ru.belmevo.ordering.presentation.orderingpayment.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ordering.payment.PaymentObjectListener
import ru.belmevo.ordering.databinding.ItemPaymentBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class PaymentViewHolder(
    parent: ViewGroup,
    val actionListener: PaymentObjectListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_payment)) {
    val binding by viewBinding(ItemPaymentBinding::bind, RecyclerView.ViewHolder::itemView)
}
