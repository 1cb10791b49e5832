package ordering.repo

import app.ordering.cart2.CartFull
import cart.CartResponse
import java.io.Serializable
import ordering.params.SetObtainPointAddressParam
import ordering.params.SetObtainPointDateTimeParam
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.OrderReceiver

/**
 * Every call suspends. Most return a CartFull; only previewOrder and changeItemQuantity return a
 * CartResponse.
 */
interface CartOrderService {
    suspend fun createOrder(cartId: String, param: SetObtainPointAddressParam): CartFull
    suspend fun submitOrder(cartItemId: String, updateSelectedItems: String): CartFull
    suspend fun deleteItem(cartItemId: CartItemId): CartFull
    suspend fun getOrderHistory(obtainPointType: String): CartFull
    suspend fun getItemStock(cartItemId: CartItemId): Serializable
    /**
     * timeSlotId may be null; the date and time strings may not.
     */
    suspend fun setPickupDate(deliveryPickupDateChangeAllowed: String, time: String, timeSlotId: String?): CartFull
    /**
     * Returns the user id as a String, not a cart.
     */
    suspend fun getCurrentUserId(): String
    suspend fun selectItems(itemsToExclude: String, items: List<CartItemId>): CartFull
    suspend fun isCartEmpty(): Boolean
    suspend fun getOrderTotal(): CartFull
    suspend fun refreshItem(cartItemId: CartItemId): CartFull
    suspend fun setReceiver(deliveryPickupDateChangeAllowed: String, setObtainPointDateTimeParam: OrderReceiver): CartFull
    suspend fun previewOrder(
        updateSelectedItems: Boolean,
        cartFormatResponse: CartFormatResponse
    ): CartResponse
    suspend fun validateOrder(orderId: String, authCode: String, token: String): CartFull
    /**
     * All three flags are nullable Booleans, so each can be left unset.
     */
    suspend fun setItemsSelected(
        cartItemId: List<CartItemId>,
        isSelected: Boolean?,
        areServicesAvailable: Boolean?,
        lastName: Boolean?
    ): CartFull
    suspend fun loadCart(cartId: String): CartFull
    suspend fun updateOrder(orderId: String, authCode: SetObtainPointDateTimeParam): CartFull
    suspend fun getOrderDetails(orderId: String): Serializable
    suspend fun setSubscribed(checkItemsSelectionState: Boolean): CartFull
    suspend fun getOrderInfo(orderId: String): CartFull
    suspend fun changeItemQuantity(
        cartItemId: CartItemId,
        quantity: Int,
        cartFormatResponse: CartFormatResponse
    ): CartResponse
    /**
     * Returns Unit, so callers get no cart back.
     */
    suspend fun resetCart()
    /**
     * obtainPointType may be null. The result is a bare Serializable.
     */
    suspend fun getShippingOptions(checkItemsSelectionState: Int, obtainPointType: Boolean?): Serializable
    /**
     * Takes an untyped ArrayList and returns Any?, which may be null.
     */
    suspend fun prepareCart(
        orders: ArrayList<*>,
        cartFormatResponse: CartFormatResponse
    ): Any?
    suspend fun cancelOrders(orderIds: MutableList<String?>): Serializable
    suspend fun cancelItems(cartType: String, updateSelectedItems: MutableList<CartItemId>): CartFull
    suspend fun getOrderStatus(cartType: String, deliveryType: String): CartFull
}
