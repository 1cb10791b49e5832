/*
 * Declares the suspending cart calls, keyed by a CartItemId, by lists of CartItemIdWithLines or by
 * string ids of obtain points. Sixteen calls return the whole CartFull2 after the change. Only
 * getCart, updateItemQuantity and removeFromCart return a CartResponse2, and they are the only
 * ones that take a CartFormatResponse2. The four lookups return their own models instead of a
 * cart: JalraLin availability, internal-pickup availability, an availability detail and delivery
 * types.
 */
package ordering.repo

import app.ordering.model.CartFull2
import app.ordering.model.CartItemExternalAvailabilityDetail
import cart.CartResponse2
import app.ordering.model.CartItemExternalAvailability2
import app.ordering.model.CartItemInternalAvailability2
import ordering.params.SetObtainPointDateTimeParam
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

interface CartApi {
    suspend fun getCart(checkItemsSelectionState: Boolean, cartFormatResponse: CartFormatResponse2): CartResponse2
    suspend fun hideDeletedLines(cartItemId: CartItemId): CartFull2
    /**
     * Removes one service line, named by serviceLineId, from the given obtain point;
     * setObtainPointDeliveryService sets one by lineId and mdmServiceId.
     */
    suspend fun deleteObtainPointDeliveryService(obtainPointId: String, serviceLineId: String): CartFull2
    /**
     * The receiver's phone and verification token may be null; the name and e-mail may not.
     */
    suspend fun setReceiver(
        fio: String,
        email: String,
        phone: Phone?,
        verificationToken: String?
    ): CartFull2
    suspend fun applyBonuses(applyBonuses: Boolean): CartFull2
    /**
     * Returns availabilities for all the given lines in one call; getJalraLinAvailabilityDetail
     * narrows this to a single pickup point.
     */
    suspend fun loadJalraLinAvailabilities(cartItemIds: List<CartItemIdWithLines>): List<CartItemExternalAvailability2>
    /**
     * forceExpress is nullable, so null is a third state alongside true and false.
     */
    suspend fun setObtainPointDelivery(
        cartItemIds: List<CartItemIdWithLines>,
        deliveryAddressInfo: DeliveryAddressInfo,
        forceExpress: Boolean?
    ): CartFull2
    /**
     * Takes several obtain-point ids, so one call can drop many points.
     */
    suspend fun deleteObtainPoint(obtainPointIds: List<String>): CartFull2
    suspend fun setObtainPointDeliveryService(obtainPointId: String, lineId: String, mdmServiceId: String): CartFull2
    suspend fun applyPromoCode(code: String): CartFull2
    suspend fun setPaymentMethod(potentialOrderId: String, paymentMethodId: String): CartFull2
    suspend fun applySnapshot(snapshotUrl: String): CartFull2
    suspend fun updateItemQuantity(
        id: CartItemId,
        selectedCount: Int,
        newCartFormat: CartFormatResponse2
    ): CartResponse2
    suspend fun removeFromCart(
        cartItemIds: List<CartItemIdWithLines>,
        cartFormatResponse: CartFormatResponse2
    ): CartResponse2
    suspend fun setObtainPointDateTime(
        obtainPointId: String,
        setObtainPointDateTimeParam: SetObtainPointDateTimeParam
    ): CartFull2
    suspend fun deletePromoCode(): CartFull2
    suspend fun restoreDeletedItems(itemId: CartItemId): CartFull2
    /**
     * Puts all the given lines on one pickup point as a single flat list, unlike the grouped lists
     * of setObtainPointInternalPickup.
     */
    suspend fun setObtainPointJalraLin(pickPointId: String, cartItemIds: List<CartItemIdWithLines>): CartFull2
    suspend fun getDeliveryTypes(cartItemIds: List<CartItemIdWithLines>): List<DeliveryTypeItem.Type>
    /**
     * The one address is applied to every obtain point in the list.
     */
    suspend fun setObtainPointAddress(
        obtainPointIds: List<String>,
        deliveryAddressInfo: DeliveryAddressInfo
    ): CartFull2
    /**
     * The result is the shops' availabilities rather than a cart.
     */
    suspend fun getInternalPickupAvailability(cartItemIds: List<CartItemIdWithLines>): List<CartItemInternalAvailability2>
    suspend fun getJalraLinAvailabilityDetail(pickupPointId: String, cartItemIds: List<CartItemIdWithLines>): CartItemExternalAvailabilityDetail
    /**
     * Each inner list is one group of lines, so the size of the outer list is the number of groups
     * sent for this pickup point.
     */
    suspend fun setObtainPointInternalPickup(pickupPointId: String, orders: List<List<CartItemIdWithLines>>): CartFull2
}
