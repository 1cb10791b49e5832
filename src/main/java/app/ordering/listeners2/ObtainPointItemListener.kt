/*
 * Sends CartItemServiceListener clicks for one obtain point to the holder's actionListener, where
 * an info click selects the clicked service.
 */
package app.ordering.listeners2

import cartservices.CartItemServiceListener
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointViewHolder

class ObtainPointItemListener(
    private val holder: ObtainPointViewHolder,
    private val point: ObtainPoint
) : CartItemServiceListener {

    override fun onInfoClick(cartItemService: CartItemService) {
        holder.actionListener.onServiceSelected(cartItemService)
    }

    override fun onServiceClick(cartItemService: CartItemService) {
        // A service click reports point.obtainPointId together with the clicked service.
        holder.actionListener.onServiceCommentChanged(point.obtainPointId, cartItemService)
    }
}
