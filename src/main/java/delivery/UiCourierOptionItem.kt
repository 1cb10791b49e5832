/*
 * One courier delivery option as shown to the user, with selection and express flags, display
 * texts, cart item ids and delivery address.
 */
package delivery

import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class UiCourierOptionItem(
    val isSelected: Boolean,
    val isExpress: Boolean,
    val isEnabled: Boolean,
    val title: String,
    val subTitle: String,
    val dateFormatted: String,
    val cartItemIds: List<CartItemIdWithLines>,
    val deliveryAddressInfo: DeliveryAddressInfo
)
