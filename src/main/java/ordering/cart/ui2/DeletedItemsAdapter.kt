/*
 * Lists deleted cart items with remove and restore buttons. Each bind reads the item's UI state
 * from the shared cache, which creates it on first lookup, and attaches new click listeners that
 * carry whether a restore or hide is still running.
 */
package ordering.cart.ui2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UiCartItemMiddle
import app.cartstate.CartItemStateCache
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.presentation.cart.operations.DeletedItemListener
import ru.belmevo.ordering.presentation.cart.product.DeletedItemsViewHolder

class DeletedItemsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory, private val cartStatesStorage: CartItemStateCache
) : ListAdapter<UiCartItemMiddle, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be set before the first holder is created, or onCreateViewHolder throws.
     */
    lateinit var itemActions: DeletedItemListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeletedItemsViewHolder)
        val item = getItem(position)
        val uiState = cartStatesStorage.getOrCreateState(item.cartItemId)
        with(holder.binding) {
            textViewName.text = item.name
            textViewPrice.text = item.itemPriceFormatted
            // Example: restore in progress and hide idle gives true, so both buttons ignore taps.
            // The flag is captured at bind time, so the buttons respond to a finished operation
            // only after the row is bound again.
            val disabled: Boolean = uiState.restoreState.inProgress || uiState.hideDeletedState.inProgress
            buttonRemove.setOnClickListener(DeletedItemRemoveListener(disabled, holder, item))
            buttonRestore.setOnClickListener(DeletedItemRestoreListener(disabled, holder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeletedItemsViewHolder(parent, itemActions)
    }
}
