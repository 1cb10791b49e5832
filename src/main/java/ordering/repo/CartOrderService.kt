/*
 * Declares cart and checkout calls that parallel those of CartApi but use CartFull, CartResponse
 * and plain CartItemId lists. Beyond CartApi it also covers the owner, removing the receiver,
 * listing payment methods, creating a snapshot, submitting the cart and a swipe-helper flag. The
 * same potentialOrderId string keys the receiver and payment-method calls, and submitCart takes
 * the cart version as an Int.
 */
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
    suspend fun setObtainPointAddress(obtainPointId: String, param: SetObtainPointAddressParam): CartFull
    suspend fun deleteObtainPointDeliveryService(obtainPointId: String, serviceLineId: String): CartFull
    suspend fun restoreDeletedItems(cartItemId: CartItemId): CartFull
    suspend fun applySnapshot(url: String): CartFull
    /**
     * Takes a single CartItemId, where loadJalraLinAvailabilities in CartApi takes a list of items
     * with lines.
     */
    suspend fun getJalraLinAvailability(cartItemId: CartItemId): List<CartItemExternalAvailability>
    /**
     * Sets the cart's owner (the buyer); the verification token may be null.
     */
    suspend fun setOwner(fio: String, email: String, verificationToken: String?): CartFull
    /**
     * Returns the link of a new cart snapshot, not a cart.
     */
    suspend fun createSnapshot(): String
    /**
     * Like setObtainPointJalraLin, this takes one id that may name a pickpoint or a shop, plus a
     * flat list of items.
     */
    suspend fun setObtainPointInternalPickup(pickpointOrShopId: String, cartItemIds: List<CartItemId>): CartFull
    /**
     * The read side of a one-way flag: setSwipeHelperShown takes no argument, so nothing in this
     * interface can reset it.
     */
    suspend fun isSwipeHelperShown(): Boolean
    suspend fun deleteReceiver(potentialOrderId: String): CartFull
    suspend fun deletePromoCode(): CartFull
    suspend fun hideDeletedLines(cartItemId: CartItemId): CartFull
    suspend fun setReceiver(potentialOrderId: String, receiver: OrderReceiver): CartFull
    suspend fun getCart(
        clearDeletedLines: Boolean,
        cartFormatResponse: CartFormatResponse
    ): CartResponse
    suspend fun setObtainPointDeliveryService(obtainPointId: String, lineId: String, mdmServiceId: String): CartFull
    /**
     * All three flags are nullable Booleans, so each has null as a third state next to true and
     * false.
     */
    suspend fun setObtainPointDelivery(
        cartItemIds: List<CartItemId>,
        isSelected: Boolean?,
        isSelectOnlyLastPoint: Boolean?,
        ignoreObtainPointLimit: Boolean?
    ): CartFull
    suspend fun setObtainPointDateTime(obtainPointId: String, param: SetObtainPointDateTimeParam): CartFull
    suspend fun getPaymentMethods(potentialOrderId: String): List<PaymentObjectModel>
    suspend fun applyBonuses(applyBonuses: Boolean): CartFull
    suspend fun applyPromoCode(promocode: String): CartFull
    suspend fun changeItemQuantity(
        id: CartItemId,
        selectedCount: Int,
        newCartFormat: CartFormatResponse
    ): CartResponse
    suspend fun setSwipeHelperShown()
    /**
     * Returns a list of orders, so one submitted cart can become several orders;
     * agreeToReceiveNews may be null.
     */
    suspend fun submitCart(cartVersion: Int, agreeToReceiveNews: Boolean?): List<OrderSimpleModel>
    suspend fun removeFromCart(
        cartItemIds: List<CartItemId>,
        cartFormatResponse: CartFormatResponse
    ): CartResponse
    suspend fun getInternalPickupAvailability(cartItemIds: List<CartItemId>): List<CartItemInternalAvailability>
    suspend fun setObtainPointJalraLin(pickpointOrShopId: String, cartItemIds: List<CartItemId>): CartFull
    suspend fun setPaymentMethod(potentialOrderId: String, paymentMethodId: String): CartFull
}
