/*
 * View holder for the payment-finish row. It inflates item_payment_finish from the parent and
 * wires its button to the callback passed in.
 */
package ru.belmevo.ordering.presentation.seldevo.finish

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPaymentFinishBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class FinishViewHolder(
    parent: ViewGroup,
    onFinishClick: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_payment_finish)) {

    /**
     * Binding is lazy and first used in init, which runs only after the superclass constructor has
     * received the inflated view.
     */
    private val binding by viewBinding(ItemPaymentFinishBinding::bind)

    init {
        binding.button.setOnClickListener {
            onFinishClick()
        }
    }
}
