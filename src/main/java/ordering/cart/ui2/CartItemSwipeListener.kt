/*
 * Passes swipe-row events to the page callbacks with the row's adapter position and keeps the
 * holder's swiped flag in step: open sets it, close clears it, and delete reports through the open
 * callback without changing it.
 */
package ordering.cart.ui2

import app.screen.callbacks.PageCallbacks
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout

class CartItemSwipeListener(
    private val viewHolder: CartItemViewHolder,
    private val callbacks: PageCallbacks,
) : SwipeLayout.SwipeListener {

    override fun onOpen() {
        viewHolder.swiped = true
        callbacks.onItemOpened.invoke(viewHolder.absoluteAdapterPosition)
    }

    override fun onDelete() {
        callbacks.onItemOpened.invoke(viewHolder.absoluteAdapterPosition)
    }

    override fun onClose() {
        viewHolder.swiped = false
        callbacks.onItemClosed.invoke(viewHolder.absoluteAdapterPosition)
    }
}
