/*
 * Holds one payment schedule row built by t0_2.g from item_payment_schedule and exposes its view
 * binding to whoever binds the data.
 */
package ru.belmevo.ordering.presentation.ordering2.views.payment.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemPaymentScheduleBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class PaymentScheduleViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_payment_schedule)) {

    val binding by viewBinding(ItemPaymentScheduleBinding::bind)
}
