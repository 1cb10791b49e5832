/*
 * Shows cart totals rows through TotalsActionViewHolder. The bind step only checks the holder type
 * and sets no data from the item, and each holder receives the operations handler when it is
 * created.
 */
package ordering.cart.ui2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.ordering.data.model.CartTotals as CartTotals2
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsHandler
import ru.belmevo.ordering.presentation.cart.product.TotalsActionViewHolder

class TotalsActionAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<CartTotals2, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be assigned before the first holder is created, or onCreateViewHolder throws.
     */
    lateinit var totalsActionListener: CartOperationsHandler

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TotalsActionViewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TotalsActionViewHolder(parent, totalsActionListener)
    }
}
