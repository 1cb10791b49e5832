package ru.belmevo.ordering.data.repository

import api.response.ValueResponse
import cartapi.CartApi2
import cartmappers.AvailabilityMapper
import app.ordering.mapper2.CartMapper
import cartmappers.CartMapper2
import cartmappers.DeliveryTypeItemMapper
import app.ordering.model.CartFull2
import app.ordering.model.CartItemExternalAvailability2
import app.ordering.model.CartItemExternalAvailabilityDetail
import app.ordering.model.CartItemInternalAvailability2
import app.brademex.ApplyDeliveryParams
import app.brademex.CartFormatParams
import app.brademex.CartItemIdsParams
import app.brademex.CartItemsIdsParams
import app.brademex.EmailVerificationParams
import app.brademex.GetInternalAvailabilityParams
import app.brademex.ObtainPointIdsParams
import app.brademex.PickPointIdBradeMex
import app.brademex.PickpointCartItemsParams
import app.brademex.RemoveFromBradeMex
import app.brademex.SetBradeMex
import app.brademex.SetObtainPointAddressParams
import app.brademex.ShopCartItemsParams
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplySnapshotParam
import ordering.params.CartItemIdParam
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetPaymentMethodParam
import cartapi.ApiCartResponse
import cartapi.ApiFullCartResponse
import cart.CartResponse2
import app.util.mappers.PhoneMapper
import repositories.CartRepository2
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * Each method makes exactly one CartApi2 call, converts domain ids to their API form before
 * sending, and maps the response back. Nothing is cached or retried, so any exception from the API
 * or a mapper propagates to the caller.
 */
internal class CartRepository2Impl(
    val apiService2: CartApi2,
    val cartMapper: CartMapper,
    val cartMapper2: CartMapper2,
    val phoneMapper: PhoneMapper,
    val availabilityMapper2: AvailabilityMapper,
    val deliveryTypeItemMapper: DeliveryTypeItemMapper,
) : CartRepository2 {

    override suspend fun setInternalPickup2(
        pickupPointId: String,
        orders: List<List<CartItemIdWithLines>>
    ): CartFull2 {
        // Each inner list becomes one OrderCartItems group, in the same order. For example, [[a,
        // b], [c]] is sent as two groups holding two items and one item.
        return apiService2.setObtainPointInternalPickup(
            params = ShopCartItemsParams(
                pickupPointId = pickupPointId,
                orders = orders.map { lines ->
                    ShopCartItemsParams.OrderCartItems(
                        cartItemIds = lines.map { cartMapper2.toApiCartItemId(it) }
                    )
                }
            )
        ).toFullCart()
    }

    override suspend fun setCartReceiver2(
        firstName: String,
        lastName: String,
        phone: Phone?,
        email: String?
    ): CartFull2 {
        // The phone goes through the mapper only when present. A null phone is sent as null.
        val apiPhone = phone?.let { phoneMapper.toPhoneDto(it) }
        return apiService2.setReceiver(
            params = EmailVerificationParams(
                firstName = firstName,
                lastName = lastName,
                phone = apiPhone,
                email = email
            )
        ).toFullCart()
    }

    override suspend fun deleteDeliveryService2(email: String, code: String): CartFull2 {
        return apiService2.deleteObtainPointDeliveryService(
            isoCode = email,
            deleteDeliveryServiceParam = DeleteDeliveryServiceParam(
                serviceId = code
            )
        ).toFullCart()
    }

    override suspend fun getExternalAvailability2(cartItemIds: List<CartItemIdWithLines>): List<CartItemExternalAvailability2> {
        val response = apiService2.loadJalraLinAvailabilities(
            params = CartItemIdsParams(
                cartItemsIds = cartItemIds.map { cartMapper2.toApiCartItemId(it) }
            )
        )
        // A null item list becomes an empty list, and items the mapper returns null for are
        // dropped. Three items where one maps to null give two results.
        return response.data.items.orEmpty().mapNotNull {
            availabilityMapper2.toExternalAvailability(it)
        }
    }

    override suspend fun setObtainPointAddress2(
        obtainPointShopIds: List<String>,
        deliveryAddressInfo: DeliveryAddressInfo,
    ): CartFull2 {
        return apiService2.setObtainPointAddress(
            params = SetObtainPointAddressParams(
                shopIds = obtainPointShopIds,
                deliveryAddressInfo = deliveryAddressInfo
            )
        ).toFullCart()
    }

    override suspend fun saveDeliveryService2(
        isoCode: String,
        serviceId: String,
        cartItemId: String
    ): CartFull2 {
        return apiService2.setObtainPointDeliveryService(
            isoCode = isoCode,
            saveDeliveryServiceParam = SaveDeliveryServiceParam(
                serviceId = serviceId,
                itemId = cartItemId
            )
        ).toFullCart()
    }

    override suspend fun applyDelivery2(
        cartItemIds: List<CartItemIdWithLines>,
        deliveryAddressInfo: DeliveryAddressInfo,
        editIfNonDelivery: Boolean?
    ): CartFull2 {
        return apiService2.setObtainPointDelivery(
            params = ApplyDeliveryParams(
                cartItemIdWithLines = cartItemIds.map { cartMapper2.toApiCartItemId(it) },
                deliveryAddressInfo = deliveryAddressInfo,
                editIfNonDelivery = editIfNonDelivery
            )
        ).toFullCart()
    }

    override suspend fun getDeliveryTypes(cartItemIds: List<CartItemIdWithLines>) =
        apiService2.getDeliveryTypes(
            params = CartItemsIdsParams(cartItemIds = cartItemIds.map { cartMapper2.toApiCartItemId(it) })
        ).data.items.orEmpty().map {
            // Uses map, not mapNotNull, so every delivery type from the API yields exactly one
            // result. Only a null list is turned into an empty one.
            deliveryTypeItemMapper.mapType(it)
        }

    override suspend fun getExternalAvailabilityDetail2(
        pickupPointId: String,
        cartItemIds: List<CartItemIdWithLines>
    ): CartItemExternalAvailabilityDetail {
        val response = apiService2.getJalraLinAvailabilityDetail(
            params = PickPointIdBradeMex(
                pickupPointId = pickupPointId,
                cartItemIds = cartItemIds.map { cartMapper2.toApiCartItemId(it) }
            )
        )
        // A missing detail is an error here (IllegalStateException from error()), not an empty
        // result, because the method promises a non-null detail.
        val detail = response.data.detail ?: error("detail is null")
        return availabilityMapper2.toExternalAvailabilityDetail(detail)
    }

    override suspend fun setPaymentMethodId2(
        isoCode: String,
        cardType: String
    ): CartFull2 {
        return apiService2.getPaymentMethods(
            isoCode = isoCode,
            setPaymentMethodParam = SetPaymentMethodParam(cardType = cardType)
        ).toFullCart()
    }

    override suspend fun cart2(
        calculateOldPrice: Boolean,
        cartFormatResponse2: CartFormatResponse2
    ): CartResponse2 {
        return apiService2.getCart(
            params = CartFormatParams(
                calculateOldPrice = calculateOldPrice,
                cart = cartMapper2.mapFormat(cartFormatResponse2)
            )
        ).toCartResponse()
    }

    override suspend fun applyBonuses2(isoCode: Boolean): CartFull2 {
        return apiService2.applyBonuses(
            applyBonusParam = ApplyBonusParam(isoCode = isoCode)
        ).toFullCart()
    }

    override suspend fun getInternalAvailability2(cartItemIds: List<CartItemIdWithLines>): List<CartItemInternalAvailability2> {
        val response = apiService2.getInternalPickupAvailability(
            getInternalAvailabilityParams = GetInternalAvailabilityParams(
                cartItemIdWithLines = cartItemIds.map { cartMapper2.toApiCartItemId(it) }
            )
        )
        // Same outcome as the external variant with the steps reordered: mapNotNull runs only when
        // items is present, and orEmpty covers the null list afterwards.
        return response.data.items?.mapNotNull {
            availabilityMapper2.toInternalAvailability(it)
        }.orEmpty()
    }

    override suspend fun applyPromoCode2(promoCode: String): CartFull2 {
        return apiService2.addPromoCode(
            params = AddPromoCodeParam(promoCode = promoCode)
        ).toFullCart()
    }

    override suspend fun setJalraLin2(
        pickupPointId: String,
        cartItemIds: List<CartItemIdWithLines>
    ): CartFull2 {
        return apiService2.setObtainPointJalraLin(
            params = PickpointCartItemsParams(
                pickupPointId = pickupPointId,
                cartItemsIds = cartItemIds.map { cartMapper2.toApiCartItemId(it) }
            )
        ).toFullCart()
    }

    override suspend fun applyCartSnapshot2(snapshotId: String): CartFull2 {
        return apiService2.applySnapshot(
            applySnapshotParam = ApplySnapshotParam(snapshotId = snapshotId)
        ).toFullCart()
    }

    /**
     * A plain CartItemId is converted by cartMapper, while CartItemIdWithLines values elsewhere go
     * through cartMapper2.toApiCartItemId.
     */
    override suspend fun restoreDeletedItems2(cartItemId: CartItemId): CartFull2 {
        return apiService2.restoreDeletedItems(
            params = CartItemIdParam(cartItemId = cartMapper.toCartItemId2(cartItemId))
        ).toFullCart()
    }

    override suspend fun hideDeletedLines2(cartItemId: CartItemId): CartFull2 {
        return apiService2.hideDeletedLines(
            params = CartItemIdParam(cartItemId = cartMapper.toCartItemId2(cartItemId))
        ).toFullCart()
    }

    override suspend fun deletePromoCode2(): CartFull2 {
        return apiService2.deletePromoCode().toFullCart()
    }

    /**
     * The format is mapped on every call so the server answers in the requested shape. The result
     * is a CartResponse2, not a CartFull2.
     */
    override suspend fun setCart2(cartItemId: CartItemId, quantity: Int, format: CartFormatResponse2): CartResponse2 {
        return apiService2.replaceCart(
            params = SetBradeMex(
                cartItemId = cartMapper.toCartItemId2(cartItemId),
                quantity = quantity,
                format = cartMapper2.mapFormat(format)
            )
        ).toCartResponse()
    }

    /**
     * These ids are plain strings and are sent unchanged, with no mapper step.
     */
    override suspend fun deleteObtainPoint2(cartItemIds: List<String>): CartFull2 {
        return apiService2.deleteObtainPoint(
            params = ObtainPointIdsParams(cartItemIds = cartItemIds)
        ).toFullCart()
    }

    override suspend fun removeFromCart2(cartItemIds: List<CartItemIdWithLines>, format: CartFormatResponse2): CartResponse2 {
        return apiService2.removeCartItem(
            params = RemoveFromBradeMex(
                deletedItems = cartItemIds.map { cartMapper2.toApiCartItemId(it) },
                format = cartMapper2.mapFormat(format)
            )
        ).toCartResponse()
    }

    override suspend fun setObtainPointDateTime2(cartId: String, dateTimeParam: SetObtainPointDateTimeParam): CartFull2 {
        // The date-time param is already in API form and is passed through unchanged.
        return apiService2.setObtainPointDateTime(cartId, dateTimeParam).toFullCart()
    }

    /**
     * Unlike toFullCart, data is passed to the mapper without a null check on any cart field, so
     * an empty cart response is handled by the mapper.
     */
    fun ValueResponse<ApiCartResponse>.toCartResponse(): CartResponse2 {
        return cartMapper2.mapCartResponse(data)
    }

    fun ValueResponse<ApiFullCartResponse>.toFullCart(): CartFull2 {
        // Every method returning CartFull2 ends here. A response without a cart throws a plain
        // Exception rather than returning null, so callers never see a partial cart. Only the cart
        // field of the response is mapped; the rest of the payload is dropped.
        return data.cart?.let { (cartMapper2::mapCartFull)(it) } ?: throw Exception("No FullCart2 in response")
    }
}
