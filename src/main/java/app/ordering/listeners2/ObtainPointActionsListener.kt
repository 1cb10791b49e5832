/*
 * Callbacks from obtain-point views, on top of CartItemBadgeListener: point details, removal,
 * selection and favorite toggling, service selection and comments, and delivery variant changes
 * and selections.
 */
package app.ordering.listeners2

import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.presentation.cart.operations.CartItemBadgeListener

interface ObtainPointActionsListener : CartItemBadgeListener {
    fun onPointDetails(point: ObtainPoint)
    fun onPointRemoved(point: ObtainPoint)
    fun onPointSelected(point: ObtainPoint)
    fun onServiceSelected(cartItemService: CartItemService)
    fun onServiceCommentChanged(comment: String, cartItemService: CartItemService)
    fun onDeliveryVariantChanged(obtainPoint: ObtainPoint, deliveryInfoVariant: DeliveryInfoVariant)
    fun onDeliveryVariantSelected(obtainPoint: ObtainPoint, deliveryInfoVariant: DeliveryInfoVariant)
    /**
     * CheckedChangeListener with kind 0 calls this and passes the switch's new checked state.
     */
    fun onPointFavoriteToggled(obtainPoint: ObtainPoint, isChecked: Boolean)
}
