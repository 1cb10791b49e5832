package ordering.repo

import app.ordering.cart2.CartFull
import cart.CartResponse
import app.ordering.cart2.CartItemExternalAvailability
import app.ordering.cart2.CartItemInternalAvailability
import app.ordering.cart2.OrderSimpleModel
import ordering.params.SetObtainPointAddressParam
import ordering.params.SetObtainPointDateTimeParam
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.data.model.PaymentObjectModel

/**
 * The cart and checkout calls. Every call suspends. Most return the cart after the change; the
 * calls that change lines return a CartResponse (full and lite cart).
 */
interface CartOrderService {
    suspend fun createOrder(obtainPointId: String, param: SetObtainPointAddressParam): CartFull
    suspend fun submitOrder(obtainPointId: String, serviceLineId: String): CartFull
    suspend fun deleteItem(cartItemId: CartItemId): CartFull
    suspend fun getOrderHistory(url: String): CartFull
    suspend fun getItemStock(cartItemId: CartItemId): List<CartItemExternalAvailability>
    /**
     * Sets the cart's owner (the buyer); the verification token may be null.
     */
    suspend fun setPickupDate(fio: String, email: String, verificationToken: String?): CartFull
    /**
     * Returns the link of a new cart snapshot, not a cart.
     */
    suspend fun getCurrentUserId(): String
    suspend fun selectItems(pickpointOrShopId: String, cartItemIds: List<CartItemId>): CartFull
    suspend fun isCartEmpty(): Boolean
    suspend fun getOrderTotal(potentialOrderId: String): CartFull
    suspend fun deletePromoCode(): CartFull
    suspend fun refreshItem(cartItemId: CartItemId): CartFull
    suspend fun setReceiver(potentialOrderId: String, receiver: OrderReceiver): CartFull
    suspend fun get(
        clearDeletedLines: Boolean,
        cartFormatResponse: CartFormatResponse
    ): CartResponse
    suspend fun validateOrder(obtainPointId: String, lineId: String, mdmServiceId: String): CartFull
    /**
     * All three flags are nullable Booleans, so each can be left unset.
     */
    suspend fun setItemsSelected(
        cartItemIds: List<CartItemId>,
        isSelected: Boolean?,
        isSelectOnlyLastPoint: Boolean?,
        ignoreObtainPointLimit: Boolean?
    ): CartFull
    suspend fun updateOrder(obtainPointId: String, param: SetObtainPointDateTimeParam): CartFull
    suspend fun getOrderDetails(potentialOrderId: String): List<PaymentObjectModel>
    suspend fun setSubscribed(isAcceptSubscription: Boolean): CartFull
    suspend fun getOrderInfo(promocode: String): CartFull
    suspend fun changeItemQuantity(
        id: CartItemId,
        selectedCount: Int,
        newCartFormat: CartFormatResponse
    ): CartResponse
    /**
     * Returns Unit, so callers get no cart back.
     */
    suspend fun resetCart()
    suspend fun getShippingOptions(cartVersion: Int, agreeToReceiveNews: Boolean?): List<OrderSimpleModel>
    suspend fun prepareCart(
        cartItemIds: List<CartItemId>,
        cartFormatResponse: CartFormatResponse
    ): CartResponse
    suspend fun cancelOrders(cartItemIds: List<CartItemId>): List<CartItemInternalAvailability>
    suspend fun cancelItems(pickpointOrShopId: String, cartItemIds: List<CartItemId>): CartFull
    suspend fun getOrderStatus(potentialOrderId: String, paymentMethodId: String): CartFull
}
