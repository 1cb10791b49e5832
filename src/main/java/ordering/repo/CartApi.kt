package ordering.repo

import app.ordering.model.CartFull2
import app.ordering.model.CartItemExternalAvailabilityDetail
import cart.CartResponse2
import java.io.Serializable
import ordering.params.SetObtainPointDateTimeParam
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * Every call suspends. Most return a full CartFull2, while the calls that take a
 * CartFormatResponse2 return a CartResponse2 instead.
 */
interface CartApi {
    suspend fun formatCart(checkItemsSelectionState: Boolean, cartFormatResponse: CartFormatResponse2): CartResponse2
    suspend fun markItemUnavailable(cartItemId: CartItemId): CartFull2
    suspend fun setEmail(cartId: String, email: String): CartFull2
    /**
     * The recipient phone and option ids may be null; the recipient name may not.
     */
    suspend fun setRecipientPhone(
        cartId: String,
        recipientName: String,
        recipientPhone: Phone?,
        optionIds: String?
    ): CartFull2
    suspend fun setGiftWrap(areServicesAvailable: Boolean): CartFull2
    /**
     * Item ids in the list may be null. The result is typed only as Serializable, so callers must
     * cast it.
     */
    suspend fun getDeliveryOptions(allItemIds: List<CartItemId?>): Serializable
    /**
     * alterShopsCart is nullable, so null is a third state alongside true and false.
     */
    suspend fun setDeliveryAddress(
        address: List<CartItemIdWithLines>,
        tick: DeliveryAddressInfo,
        alterShopsCart: Boolean?
    ): CartFull2
    /**
     * Like getDeliveryOptions, this accepts null ids and returns a bare Serializable.
     */
    suspend fun getPickupPoints(items: List<CartItemId?>): Serializable
    suspend fun applyCertificate(code: String, pin: String, validTill: String): CartFull2
    suspend fun applyPromoCode(code: String): CartFull2
    suspend fun applyGiftCard(firstName: String, lastName: String): CartFull2
    suspend fun removeCoupon(couponId: String): CartFull2
    suspend fun updateItemQuantity(
        checkItemsSelectionState: CartItemId,
        quantity: Int,
        cartFormatResponse: CartFormatResponse2
    ): CartResponse2
    suspend fun recalculateCart(
        items: List<CartItemIdWithLines>,
        cartFormatResponse: CartFormatResponse2
    ): CartResponse2
    suspend fun updateCart(
        updateSelectedItems: String,
        setObtainPointDateTimeParam: SetObtainPointDateTimeParam
    ): CartFull2
    suspend fun getCart(): CartFull2
    suspend fun removeItem(cartItemId: CartItemId): CartFull2
    suspend fun updateItemLines(itemId: String, items: List<CartItemIdWithLines>): CartFull2
    /**
     * Accepts a list of any element type and returns Any?, so the result may be null.
     */
    suspend fun clearCart(items: List<*>): Any?
    suspend fun reserveItem(
        flash: List<String>,
        tick: DeliveryAddressInfo
    ): CartFull2
    /**
     * The result is a bare Serializable rather than a cart.
     */
    suspend fun removeItemsFromSelection(itemsToExclude: List<CartItemIdWithLines>): Serializable
    suspend fun getAvailabilityFlag(cartId: String, items: List<CartItemIdWithLines>): CartItemExternalAvailabilityDetail
    suspend fun splitItems(itemId: String, setObtainPointDateTimeParam: List<List<CartItemIdWithLines>>): CartFull2
}
