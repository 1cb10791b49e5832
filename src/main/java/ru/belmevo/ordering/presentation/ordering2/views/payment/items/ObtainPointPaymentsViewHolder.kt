/*
 * Holds one obtain point payment row built by t0_2.g from item_obtain_point_payment. It keeps the
 * listener so the adapter can reach it from the holder when binding.
 */
package ru.belmevo.ordering.presentation.ordering2.views.payment.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.ordering.listeners.CartCheckListener
import ru.belmevo.ordering.databinding.ItemObtainPointPaymentBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ObtainPointPaymentsViewHolder(
    parent: ViewGroup,
    val paymentsActions: CartCheckListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_obtain_point_payment)) {

    /**
     * The delegate binds the layout lazily against itemView the first time binding is read.
     */
    val binding by viewBinding(ItemObtainPointPaymentBinding::bind)
}
