package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemTotalsBinding
import ru.belmevo.ordering.presentation.cart.operations.CartStateListener
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * totalsBonusListener is public so TotalsBindAction can forward bonus clicks using the totals it
 * was given.
 */
class TotalsViewHolder(
    parent: ViewGroup,
    val totalsBonusListener: CartStateListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_totals)) {

    private val binding by viewBinding(ItemTotalsBinding::bind)

}
