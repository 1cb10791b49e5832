/*
 * Implements the cart repository contract by turning domain arguments into request parameter
 * objects, calling the matching suspend function on the injected cart API, and mapping the reply
 * back into domain models. Most mutating calls return the whole updated cart through toFullCart,
 * which throws when the reply carries no cart. Quantity changes, removals and plain cart loads
 * return the lighter CartResponse2 through toCartResponse. Item ids that carry lines are converted
 * with the static CartMapper2.toApiCartItemId, while a bare CartItemId goes through the injected
 * cartMapper. The class holds no mutable state beyond its injected collaborators, so calls do not
 * depend on each other's order.
 */
package ru.belmevo.ordering.data.repository

import api.response.ValueResponse
import app.ordering.gateway.CartApi as CartApi2
import cartmappers.AvailabilityMapper
import app.ordering.mapper2.CartMapper
import app.ordering.mapper2.CartResponseMapper as CartMapper2
import app.ordering.mapper2.DeliveryTypeMapper as DeliveryTypeItemMapper
import app.ordering.model.CartFull2
import app.ordering.model.CartItemExternalAvailability2
import app.ordering.model.CartItemExternalAvailabilityDetail
import app.ordering.model.CartItemInternalAvailability2
import app.brademex.ApplyDeliveryParam2 as ApplyDeliveryParams
import app.brademex.CartFormatParams
import app.brademex.CartItemIdsParams
import app.brademex.CartItemsIdsParams
import app.brademex.EmailVerificationParams
import app.brademex.GetInternalAvailabilityParams2 as GetInternalAvailabilityParams
import app.brademex.ObtainPointIdsParams
import app.brademex.PickPointIdBradeMex
import app.brademex.PickpointCartItemsParams
import app.brademex.RemoveFromBradeMex2 as RemoveFromBradeMex
import app.brademex.SetBradeMex2 as SetBradeMex
import app.brademex.SetObtainPointAddressParams2 as SetObtainPointAddressParams
import app.brademex.ShopCartItemsParams
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplySnapshotParam
import ordering.params.CartItemIdParam
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetPaymentMethodParam
import cartapi.ApiCartResponse2 as ApiCartResponse
import cartapi.ApiFullCartResponse2 as ApiFullCartResponse
import cart.CartResponse2
import app.util.mappers.PhoneMapper
import ordering.repo.CartApi as CartRepository2
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * The constructor takes the API client and all mappers, so each method is only a request build, a
 * call and a mapping step.
 */
internal class CartRepository2Impl(
    val apiService2: CartApi2,
    val cartMapper: CartMapper,
    val cartMapper2: CartMapper2,
    val phoneMapper: PhoneMapper,
    val availabilityMapper2: AvailabilityMapper,
    val deliveryTypeItemMapper: DeliveryTypeItemMapper,
) : CartRepository2 {

    /**
     * Each inner list of orders becomes one OrderCartItems, so the order grouping survives. For
     * example, [[a, b], [c]] becomes two groups, holding two ids and one id.
     */
    override suspend fun setObtainPointInternalPickup(
        pickupPointId: String,
        orders: List<List<CartItemIdWithLines>>
    ): CartFull2 {
        // The pickup point id is sent in the shopNumber field.
        return apiService2.setObtainPointInternalPickup(
            param = ShopCartItemsParams(
                shopNumber = pickupPointId,
                cartItemsByOrders = orders.map { lines ->
                    ShopCartItemsParams.OrderCartItems(
                        cartItemIds = lines.map { CartMapper2.toApiCartItemId(it) }
                    )
                }
            )
        ).toFullCart()
    }

    override suspend fun setReceiver(
        fio: String,
        email: String,
        phone: Phone?,
        verificationToken: String?
    ): CartFull2 {
        // A null phone stays null, and the phone mapper is not called, so the receiver is saved
        // without a phone.
        val apiPhone = phone?.let { phoneMapper.toPhoneDto(it) }
        return apiService2.setReceiver(
            param = EmailVerificationParams(
                fio = fio,
                email = email,
                phone = apiPhone,
                verificationToken = verificationToken
            )
        ).toFullCart()
    }

    /**
     * Removes one service line from the given obtain point and returns the updated full cart.
     */
    override suspend fun deleteObtainPointDeliveryService(obtainPointId: String, serviceLineId: String): CartFull2 {
        return apiService2.deleteObtainPointDeliveryService(
            obtainPointId = obtainPointId,
            param = DeleteDeliveryServiceParam(
                serviceLineId = serviceLineId
            )
        ).toFullCart()
    }

    /**
     * Returns one external availability for each reply entry that the mapper accepts, which may be
     * fewer than the ids sent.
     */
    override suspend fun loadJalraLinAvailabilities(cartItemIds: List<CartItemIdWithLines>): List<CartItemExternalAvailability2> {
        val response = apiService2.loadJalraLinAvailabilities(
            param = CartItemIdsParams(
                cartItemIds = cartItemIds.map { CartMapper2.toApiCartItemId(it) }
            )
        )
        // A missing list becomes an empty result, and mapNotNull drops entries the mapper returns
        // null for. For example, three entries with one unmappable entry give two results.
        return response.data.list.orEmpty().mapNotNull {
            availabilityMapper2.toExternalAvailability(it)
        }
    }

    /**
     * Sends every obtain point id together with one address, so all listed points get the same
     * address.
     */
    override suspend fun setObtainPointAddress(
        obtainPointIds: List<String>,
        deliveryAddressInfo: DeliveryAddressInfo,
    ): CartFull2 {
        return apiService2.setObtainPointAddress(
            param = SetObtainPointAddressParams(
                obtainPointIds = obtainPointIds,
                deliveryAddressInfo = deliveryAddressInfo
            )
        ).toFullCart()
    }

    /**
     * mdmServiceId picks the service, and lineId names the cart line it is attached to.
     */
    override suspend fun setObtainPointDeliveryService(
        obtainPointId: String,
        lineId: String,
        mdmServiceId: String
    ): CartFull2 {
        return apiService2.setObtainPointDeliveryService(
            obtainPointId = obtainPointId,
            param = SaveDeliveryServiceParam(
                lineId = lineId,
                mdmServiceId = mdmServiceId
            )
        ).toFullCart()
    }

    /**
     * A null forceExpress is passed through unchanged as isExpress, so the request can leave the
     * express choice open.
     */
    override suspend fun setObtainPointDelivery(
        cartItemIds: List<CartItemIdWithLines>,
        deliveryAddressInfo: DeliveryAddressInfo,
        forceExpress: Boolean?
    ): CartFull2 {
        return apiService2.setObtainPointDelivery(
            param = ApplyDeliveryParams(
                cartItemIds = cartItemIds.map { CartMapper2.toApiCartItemId(it) },
                deliveryAddressInfo = deliveryAddressInfo,
                isExpress = forceExpress
            )
        ).toFullCart()
    }

    /**
     * A missing list yields an empty result. Because map is used, each reply entry yields exactly
     * one delivery type, and none are filtered out.
     */
    override suspend fun getDeliveryTypes(cartItemIds: List<CartItemIdWithLines>) =
        apiService2.getDeliveryTypes(
            param = CartItemsIdsParams(cartItemsIds = cartItemIds.map { CartMapper2.toApiCartItemId(it) })
        ).data.list.orEmpty().map {
            deliveryTypeItemMapper.mapType(it)
        }

    /**
     * Asks for availability detail of the given items at a single pick point.
     */
    override suspend fun getJalraLinAvailabilityDetail(
        pickupPointId: String,
        cartItemIds: List<CartItemIdWithLines>
    ): CartItemExternalAvailabilityDetail {
        val response = apiService2.getJalraLinAvailabilityDetail(
            param = PickPointIdBradeMex(
                pickPointId = pickupPointId,
                cartItemIds = cartItemIds.map { CartMapper2.toApiCartItemId(it) }
            )
        )
        // A reply without detail throws IllegalStateException instead of returning a partial
        // result.
        val detail = response.data.detail ?: error("detail is null")
        return availabilityMapper2.toExternalAvailabilityDetail(detail)
    }

    /**
     * Sends the chosen paymentMethodId for the given potential order and returns the cart the API
     * sends back.
     */
    override suspend fun setPaymentMethod(
        potentialOrderId: String,
        paymentMethodId: String
    ): CartFull2 {
        return apiService2.getPaymentMethods(
            potentialOrderId = potentialOrderId,
            param = SetPaymentMethodParam(paymentMethodId = paymentMethodId)
        ).toFullCart()
    }

    /**
     * Returns the lighter CartResponse2, not the full cart, because this endpoint replies with an
     * ApiCartResponse.
     */
    override suspend fun getCart(
        checkItemsSelectionState: Boolean,
        cartFormatResponse: CartFormatResponse2
    ): CartResponse2 {
        // The checkItemsSelectionState flag is sent as clearDeletedLines, and the requested format
        // goes through cartMapper2.mapFormat.
        return apiService2.getCart(
            param = CartFormatParams(
                clearDeletedLines = checkItemsSelectionState,
                cartResponse = cartMapper2.mapFormat(cartFormatResponse)
            )
        ).toCartResponse()
    }

    /**
     * Sends true to apply bonuses or false to remove them, then returns the recalculated cart.
     */
    override suspend fun applyBonuses(applyBonuses: Boolean): CartFull2 {
        return apiService2.applyBonuses(
            param = ApplyBonusParam(applyBonuses = applyBonuses)
        ).toFullCart()
    }

    /**
     * Same shape as loadJalraLinAvailabilities, but for internal pickup.
     */
    override suspend fun getInternalPickupAvailability(cartItemIds: List<CartItemIdWithLines>): List<CartItemInternalAvailability2> {
        val response = apiService2.getInternalPickupAvailability(
            param = GetInternalAvailabilityParams(
                cartItemIds = cartItemIds.map { CartMapper2.toApiCartItemId(it) }
            )
        )
        // The null check comes before mapping here, and the result matches the orEmpty-first form:
        // a null list gives an empty list, and unmappable entries are dropped.
        return response.data.list?.mapNotNull {
            availabilityMapper2.toInternalAvailability(it)
        }.orEmpty()
    }

    /**
     * Sends the code unchanged and leaves acceptance to the server, which answers with the updated
     * cart.
     */
    override suspend fun applyPromoCode(code: String): CartFull2 {
        return apiService2.addPromoCode(
            param = AddPromoCodeParam(promoCode = code)
        ).toFullCart()
    }

    /**
     * Assigns the listed items to the pick point and returns the updated cart.
     */
    override suspend fun setObtainPointJalraLin(
        pickPointId: String,
        cartItemIds: List<CartItemIdWithLines>
    ): CartFull2 {
        return apiService2.setObtainPointJalraLin(
            param = PickpointCartItemsParams(
                pickpointId = pickPointId,
                cartItemIds = cartItemIds.map { CartMapper2.toApiCartItemId(it) }
            )
        ).toFullCart()
    }

    /**
     * Applies the cart snapshot found at snapshotUrl and returns the resulting cart.
     */
    override suspend fun applySnapshot(snapshotUrl: String): CartFull2 {
        return apiService2.applySnapshot(
            param = ApplySnapshotParam(snapshotUrl = snapshotUrl)
        ).toFullCart()
    }

    /**
     * The id is a bare CartItemId, so it goes through cartMapper.mapItemId and not the static
     * line-aware mapper.
     */
    override suspend fun restoreDeletedItems(itemId: CartItemId): CartFull2 {
        return apiService2.restoreDeletedItems(
            param = CartItemIdParam(id = cartMapper.mapItemId(itemId))
        ).toFullCart()
    }

    /**
     * Uses the same id conversion as restoreDeletedItems, but asks the server to hide the deleted
     * lines instead of restoring them.
     */
    override suspend fun hideDeletedLines(cartItemId: CartItemId): CartFull2 {
        return apiService2.hideDeletedLines(
            param = CartItemIdParam(id = cartMapper.mapItemId(cartItemId))
        ).toFullCart()
    }

    /**
     * Takes no arguments because the cart holds at most one promo code to clear.
     */
    override suspend fun deletePromoCode(): CartFull2 {
        return apiService2.deletePromoCode().toFullCart()
    }

    /**
     * Sends the new quantity and the wanted cart format in one replaceCart call, so the reply
     * comes back already in that format.
     */
    override suspend fun updateItemQuantity(id: CartItemId, selectedCount: Int, newCartFormat: CartFormatResponse2): CartResponse2 {
        return apiService2.replaceCart(
            param = SetBradeMex(
                id = cartMapper.mapItemId(id),
                quantity = selectedCount,
                cartFormat = cartMapper2.mapFormat(newCartFormat)
            )
        ).toCartResponse()
    }

    /**
     * Removes all listed obtain points in a single request.
     */
    override suspend fun deleteObtainPoint(obtainPointIds: List<String>): CartFull2 {
        return apiService2.deleteObtainPoint(
            param = ObtainPointIdsParams(obtainPointIds = obtainPointIds)
        ).toFullCart()
    }

    /**
     * Every id is converted with its lines, and the format parameter sets the shape of the
     * returned CartResponse2.
     */
    override suspend fun removeFromCart(cartItemIds: List<CartItemIdWithLines>, cartFormatResponse: CartFormatResponse2): CartResponse2 {
        return apiService2.removeCartItem(
            param = RemoveFromBradeMex(
                ids = cartItemIds.map { CartMapper2.toApiCartItemId(it) },
                cartFormat = cartMapper2.mapFormat(cartFormatResponse)
            )
        ).toCartResponse()
    }

    /**
     * The date-time parameter is already an API parameter, so it is passed through without
     * mapping.
     */
    override suspend fun setObtainPointDateTime(obtainPointId: String, setObtainPointDateTimeParam: SetObtainPointDateTimeParam): CartFull2 {
        return apiService2.setObtainPointDateTime(obtainPointId, setObtainPointDateTimeParam).toFullCart()
    }

    /**
     * This is a member extension, usable only inside this class, where cartMapper2 is in scope. It
     * maps the reply's data directly.
     */
    fun ValueResponse<ApiCartResponse>.toCartResponse(): CartResponse2 {
        return cartMapper2.mapCartResponse(data)
    }

    /**
     * A null cart throws a plain Exception with a fixed message, so every full-cart method fails
     * the same way on an empty reply.
     */
    fun ValueResponse<ApiFullCartResponse>.toFullCart(): CartFull2 {
        // The callable reference is invoked only when the cart is present.
        return data.cart?.let { (cartMapper2::mapCartFull)(it) } ?: throw Exception("No FullCart2 in response")
    }
}
