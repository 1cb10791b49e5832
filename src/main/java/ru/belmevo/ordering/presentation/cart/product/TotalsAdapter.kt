/*
 * Shows CartTotals rows in a RecyclerView. Submitted lists are diffed with a callback from the
 * injected factory, and each row is bound by a TotalsViewHolder built with totalsBonusListener.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.ordering.presentation.cart.operations.CartStateListener

class TotalsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<CartTotals, TotalsViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be set before the first onCreateViewHolder call, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var totalsBonusListener: CartStateListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalsViewHolder {
        return TotalsViewHolder(parent, totalsBonusListener)
    }

    override fun onBindViewHolder(holder: TotalsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
