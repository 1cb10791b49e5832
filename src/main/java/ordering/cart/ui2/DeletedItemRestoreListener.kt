/*
 * Click handler for a deleted row's restore button: it asks the holder's action listener to
 * restore the item, but only when the flag passed in as enabled is false.
 */
package ordering.cart.ui2

import android.view.View
import app.cart.ui.UiCartItemMiddle
import ru.belmevo.ordering.presentation.cart.product.DeletedItemsViewHolder

class DeletedItemRestoreListener(
    private val enabled: Boolean,
    private val viewHolder: DeletedItemsViewHolder,
    private val item: UiCartItemMiddle
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!enabled) {
            viewHolder.actionListener.onItemRestored(item)
        }
    }
}
