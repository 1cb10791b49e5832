/*
 * Row holding the totals' continue action: its second button calls onContinueClick on the
 * CartOperationsHandler given at creation.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemActionTotalsBinding
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsHandler
import by.kirich1409.viewbindingdelegate.viewBinding

class TotalsActionViewHolder(
    parent: ViewGroup,
    totalsActionListener: CartOperationsHandler
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_action_totals)) {

    private val binding by viewBinding(ItemActionTotalsBinding::bind)

    /**
     * The listener is wired once in init because the handler is fixed for the holder's lifetime
     * and this holder has no bind step.
     */
    init {
        with(binding) {
            secondButton.setOnClickListener { totalsActionListener.onContinueClick() }
        }
    }

}
