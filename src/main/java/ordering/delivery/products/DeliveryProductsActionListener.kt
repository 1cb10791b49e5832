/*
 * Callbacks that a delivery product row sends upward: an edited cart item, a chosen delivery type,
 * and an obtain point picked or changed for an item. Badge callbacks come from
 * CartItemBadgeListener.
 */
package ordering.delivery.products

import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.cart.operations.CartItemBadgeListener

interface DeliveryProductsActionListener : CartItemBadgeListener {
    fun onItemChanged(cartItem: CartItemFull)
    fun onDeliveryTypeSelected(deliveryType: DeliveryTypeItem)
    fun onObtainPointSelected(obtainPointId: String, cartItem: CartItemFull)
    fun onObtainPointChanged(obtainPointId: String, cartItem: CartItemFull)
}
