/*
 * Adapts a remote cart and ordering API to the CartOrderService interface. Most methods that
 * change the cart build a params object from domain values, attach the tag string from the private
 * getUserId extension, call the API, and turn the returned cart into CartFull through mapCart,
 * which throws when the response carries no cart. Quantity changes, removal and getCart instead
 * return CartFullResponse through cartMapper.toCartFullResponse and take the cart format the
 * caller wants back. Availability, payment-method and submit calls map list responses, treating a
 * null list as empty. A swipe-hint flag lives in user-independent preferences under a single key
 * shared by one reader and one writer.
 */
package ru.belmevo.ordering.data.repository

import ordering.repo.CartOrderService
import cart.CartResponse as CartFullResponse
import extensions.toBooleanOrDefault as toBoolean
import extensions.toIntOrDefault as toInt
import extensions.orEmpty as toText
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.ordering.gateway.CartOrderApi
import api.model2.ApiCartFull
import api.model2.ApiOrderReceiver
import app.ordering.mapper2.CartMapper
import app.ordering.mapper2.PickpointMapper
import app.ordering.cart2.CartFull
import app.ordering.cart2.CartItemExternalAvailability
import app.ordering.cart2.CartItemInternalAvailability
import app.ordering.cart2.OrderSimpleModel
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplyDeliveryParam
import ordering.params.ApplySnapshotParam
import ordering.params.CartItemIdParam
import ordering.params.CartItemParams2
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.GetInternalAvailabilityParams
import ordering.params.RemoveFromBradeMex
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetCartOrderReceiverParam
import ordering.params.SetBradeMex
import ordering.params.SetInternalPickupParams
import ordering.params.SetObtainPointAddressParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetOwnerParam
import ordering.params.SetPaymentMethodParam
import ordering.params.SetPickpointParams
import ordering.params.SubmitCartParam
import app.preferences4.UserIndependentPreferenceHolder
import norvabex.NorvabexTagsHelper
import ru.belmevo.ordering.data.model.Availability
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.data.model.PaymentObjectModel

/**
 * Holds only its injected collaborators and no mutable state, so calls do not depend on each
 * other's order here. Every call that passes persTags recomputes the tag string, so a change in
 * tags shows up on the next call.
 */
internal class CartRepositoryImpl(
    private val apiService: CartOrderApi,
    private val cartMapper: CartMapper,
    private val availabilityMapper: PickpointMapper,
    private val orderingPreferencesStorage: UserIndependentPreferenceHolder,
    private val norvabexTagsHelper: NorvabexTagsHelper,
) : CartOrderService {

    /**
     * The item id goes through cartMapper.mapItemId before being wrapped, and the response cart
     * must be present or mapCart throws.
     */
    override suspend fun hideDeletedLines(cartItemId: CartItemId): CartFull {
        val params = CartItemIdParam(cartMapper.mapItemId(cartItemId))
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.hideDeletedLines(
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun restoreDeletedItems(cartItemId: CartItemId): CartFull {
        val params = CartItemIdParam(cartMapper.mapItemId(cartItemId))
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.restoreDeletedItems(
            persTags = userId,
            params = params,
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointJalraLin(
        pickpointOrShopId: String,
        cartItemIds: List<CartItemId>,
    ): CartFull {
        // Unlike hideDeletedLines, the ids are handed to SetPickpointParams as domain CartItemId
        // values without mapItemId.
        val params = SetPickpointParams(pickpointOrShopId, cartItemIds)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setObtainPointJalraLin(
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointInternalPickup(
        pickpointOrShopId: String,
        cartItemIds: List<CartItemId>,
    ): CartFull {
        val params = SetInternalPickupParams(pickpointOrShopId, cartItemIds)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setObtainPointInternalPickup(
            persTags = userId,
            params
        )
        return mapCart(result.data.cart)
    }

    /**
     * Sends only the tag string and no body, since the cart holds at most the one promo code being
     * removed.
     */
    override suspend fun deletePromoCode(): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.deletePromoCode(userId)
        return mapCart(result.data.cart)
    }

    override suspend fun getJalraLinAvailability(
        cartItemId: CartItemId,
    ): List<CartItemExternalAvailability> {
        // No tag string is sent here, and CartItemParams2 receives the raw CartItemId.
        val result = apiService.getJalraLinAvailability(CartItemParams2(cartItemId))
        // A null list yields an empty result. List elements may themselves be null: such an
        // element still produces an entry, with null dates, needPrepay false and whatever the
        // mappers return for null input.
        return (result.data.list ?: emptyList()).map {
            CartItemExternalAvailability(
                pickpoint = availabilityMapper.toPickpoint(it?.pickpoint),
                availabilityDate = it?.availabilityDate,
                territoryDate = it?.territoryDate,
                needPrepay = it?.needPrepay.toBoolean(false),
                deliveryCost = availabilityMapper.priceMapper.toPrice(it?.deliveryCost)
            )
        }
    }

    override suspend fun changeItemQuantity(
        id: CartItemId,
        selectedCount: Int,
        newCartFormat: CartFormatResponse,
    ): CartFullResponse {
        // The requested format is mapped by cartMapper.mapFormat so the server returns the cart in
        // that shape.
        val params = SetBradeMex(
            id = cartMapper.mapItemId(id),
            quantity = selectedCount,
            cartFormat = cartMapper.mapFormat(newCartFormat),
        )
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setCart(
            persTags = userId,
            params = params,
        )
        // The whole response data goes to toCartFullResponse rather than through mapCart, so the
        // missing-cart exception from mapCart does not apply to this path.
        return cartMapper.toCartFullResponse(
            result.data
        )
    }

    override suspend fun submitCart(
        cartVersion: Int,
        agreeToReceiveNews: Boolean?,
    ): List<OrderSimpleModel> {
        // No tag string is attached. cartVersion is passed as the caller gives it, and
        // agreeToReceiveNews may be null, which leaves the choice unset in the request.
        val result = apiService.submitCart(
            SubmitCartParam(
                cartVersion = cartVersion,
                agreeToReceiveNews = agreeToReceiveNews
            )
        )
        // A null orders list gives an empty result. Each order number passes through the orEmpty
        // extension imported as toText before being stored.
        return (result.data.orders ?: emptyList()).map {
            OrderSimpleModel(orderNumber = it.orderNumber.toText())
        }
    }

    override suspend fun setOwner(
        fio: String,
        email: String,
        verificationToken: String?
    ): CartFull {
        // Passed by position: fio, then email, then the verification token, which may be null.
        val params = SetOwnerParam(fio, email, verificationToken)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setOwner(userId, params)
        return mapCart(result.data.cart)
    }

    override suspend fun getInternalPickupAvailability(cartItemIds: List<CartItemId>): List<CartItemInternalAvailability> {
        // Ids are passed without mapItemId, and the call carries no tag string.
        val params = GetInternalAvailabilityParams(cartItemIds = cartItemIds)
        val result = apiService.getInternalPickupAvailability(params)
        // Elements are dereferenced without a null check, unlike getJalraLinAvailability. A null
        // totalPrepay becomes false and storeTerm falls back to 0 through toInt. An availability
        // value missing from availabilityMap, or null, becomes Availability.SUPPLY: for example, a
        // code absent from the map yields SUPPLY instead of failing.
        return (result.data.list ?: emptyList()).map {
            CartItemInternalAvailability(
                shop = availabilityMapper.baseShopMapper.toStore(it.shop),
                totalAvailabilityDateTime = it.totalAvailabilityDateTime,
                territoryDate = it.territoryDate,
                totalPrepay = it.totalPrepay.toBoolean(false),
                storeTerm = toInt(0, it.storeTerm),
                availability = availabilityMapper.availabilityMap[it.availability]
                    ?: Availability.SUPPLY,
                trafficLightsLevelCaption = it.trafficLightsLevelCaption,
                trafficLightsLevelImage = it.trafficLightsLevelImage
            )
        }
    }

    override suspend fun setObtainPointDeliveryService(
        obtainPointId: String,
        lineId: String,
        mdmServiceId: String
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        // obtainPointId travels as its own argument, apart from the body, which names the service
        // line and the service being attached to it.
        val result = apiService.setObtainPointDeliveryService(
            obtainPointId = obtainPointId,
            persTags = userId,
            params = SaveDeliveryServiceParam(
                lineId = lineId,
                mdmServiceId = mdmServiceId
            ),
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setPaymentMethod(
        potentialOrderId: String,
        paymentMethodId: String,
    ): CartFull {
        // Only the method id goes in the body. The potential order it applies to is a separate
        // argument.
        val params = SetPaymentMethodParam(paymentMethodId = paymentMethodId)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setPaymentMethod(
            potentialOrderId = potentialOrderId,
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointAddress(
        obtainPointId: String,
        param: SetObtainPointAddressParam,
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        // The caller builds the address param, and it is forwarded unchanged.
        val result = apiService.setObtainPointAddress(
            obtainPointId = obtainPointId,
            persTags = userId,
            params = param
        )
        return mapCart(result.data.cart)
    }

    override suspend fun deleteObtainPointDeliveryService(
        obtainPointId: String,
        serviceLineId: String,
    ): CartFull {
        // Only the service line id is sent. The obtain point is identified separately by
        // obtainPointId.
        val params = DeleteDeliveryServiceParam(serviceLineId)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.deleteObtainPointDeliveryService(
            obtainPointId = obtainPointId,
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun deleteReceiver(
        potentialOrderId: String,
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        // Sends no body. The receiver is identified only by the potential order.
        val result = apiService.deleteReceiver(
            potentialOrderId = potentialOrderId,
            persTags = userId
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setReceiver(
        potentialOrderId: String,
        receiver: OrderReceiver,
    ): CartFull {
        // The phone is converted to its DTO only when present, so a null phone stays null in the
        // request. fio and email are copied as they are.
        val params = SetCartOrderReceiverParam(
            receiver = ApiOrderReceiver(
                fio = receiver.fio,
                phone = receiver.phone?.let(cartMapper.phoneMapper::toPhoneDto),
                email = receiver.email
            )
        )
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setReceiver(
            potentialOrderId = potentialOrderId,
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    /**
     * No tag string is attached, and a null list from the response gives an empty list.
     */
    override suspend fun getPaymentMethods(potentialOrderId: String): List<PaymentObjectModel> =
        apiService.getPaymentMethods(potentialOrderId).data.list.orEmpty().map {
            cartMapper.toPaymentMethod(it)
        }

    override suspend fun createSnapshot(): String {
        // No tag string is attached, and the call takes no parameters.
        val snapshot = apiService.createSnapshot()
        // When the response has no URL, the caller receives an empty string instead of null.
        return snapshot.data.snapshotUrl ?: ""
    }

    override suspend fun applyPromoCode(
        promocode: String,
    ): CartFull {
        // The code is sent exactly as given, with no trimming or case change here.
        val params = AddPromoCodeParam(promoCode = promocode)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applyPromoCode(
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun applySnapshot(
        url: String,
    ): CartFull {
        // The URL is wrapped as snapshotUrl and sent with the tag string. The resulting cart comes
        // back through mapCart.
        val params = ApplySnapshotParam(snapshotUrl = url)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applySnapshot(
            persTags = userId,
            params = params,
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointDateTime(
        obtainPointId: String,
        param: SetObtainPointDateTimeParam,
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        // Like setObtainPointAddress, the caller's param is forwarded untouched alongside the
        // obtain point id.
        val result = apiService.setObtainPointDateTime(
            obtainPointId = obtainPointId,
            persTags = userId,
            params = param,
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointDelivery(
        cartItemIds: List<CartItemId>,
        isSelected: Boolean?,
        isSelectOnlyLastPoint: Boolean?,
        ignoreObtainPointLimit: Boolean?,
    ): CartFull {
        // Each id is mapped individually, so the order of cartItemIds is kept in the request.
        val items = cartItemIds.map { cartMapper.mapItemId(it) }
        // Positional arguments: the mapped items, then isSelected, isSelectOnlyLastPoint and
        // ignoreObtainPointLimit. Each flag may be null and is passed through as null, not
        // defaulted.
        val params = ApplyDeliveryParam(items, isSelected, isSelectOnlyLastPoint, ignoreObtainPointLimit)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setObtainPointDelivery(
            persTags = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun removeFromCart(
        cartItemIds: List<CartItemId>,
        cartFormatResponse: CartFormatResponse,
    ): CartFullResponse {
        // Ids are mapped one by one, and the format is mapped once for the whole removal.
        val items = cartItemIds.map { cartMapper.mapItemId(it) }
        val responseFormat = cartMapper.mapFormat(cartFormatResponse)
        val params = RemoveFromBradeMex(
            ids = items,
            cartFormat = responseFormat,
        )
        val userId = norvabexTagsHelper.getUserId()
        // The response data goes straight to toCartFullResponse, as in changeItemQuantity, rather
        // than through mapCart.
        return cartMapper.toCartFullResponse(
            apiService.removeFromCart(
                persTags = userId,
                params = params,
            ).data
        )
    }

    override suspend fun applyBonuses(applyBonuses: Boolean): CartFull {
        // Sends the boolean as given, so the same method both applies bonuses (true) and withdraws
        // them (false).
        val params = ApplyBonusParam(applyBonuses)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applyBonuses(userId, params)
        return mapCart(result.data.cart)
    }

    override suspend fun getCart(
        clearDeletedLines: Boolean,
        cartFormatResponse: CartFormatResponse,
    ): CartFullResponse {
        // The tag string is computed inside the argument list, so it is fetched on each getCart
        // call. clearDeletedLines is forwarded directly.
        return cartMapper.toCartFullResponse(
            apiService.getCart(
                clearDeletedLines = clearDeletedLines,
                cartResponse = cartMapper.mapFormat(cartFormatResponse),
                persTags = norvabexTagsHelper.getUserId()
            ).data
        )
    }

    // Whether the swipe hint has already been shown
    override suspend fun isSwipeHelperShown(): Boolean = suspendCoroutine { continuation ->
        continuation.resume(
            orderingPreferencesStorage.userIndependentPreferenceStorage.getBoolean(
                "ordering_is_swipe_helper_shown",
                false
            )
        )
    }

    // Marks the swipe hint as shown
    override suspend fun setSwipeHelperShown() {
        // Writes the same key that isSwipeHelperShown reads with a default of false, so isSwipeHelperShown
        // returns false until this has run once.
        suspendCoroutine<Unit> { continuation ->
            orderingPreferencesStorage.userIndependentPreferenceStorage.createEditor().putBoolean("ordering_is_swipe_helper_shown", true).apply()
            // Resumes inside the suspendCoroutine block as soon as apply returns, so the function
            // returns without ever really suspending.
            continuation.resume(Unit)
        }
    }

    /**
     * Shared by every method returning CartFull. It converts a present cart with
     * cartMapper.toCartFull and treats a null cart as a failure.
     */
    private fun mapCart(fullCart: ApiCartFull?): CartFull {
        if (fullCart != null) {
            return cartMapper.toCartFull(fullCart)
        } else {
            // A plain Exception reaches the caller of whichever repository method received the
            // cart-less response, with no further detail than this message.
            throw Exception("No FullCart in response")
        }
    }

    /** The X-Pers-Tags header value: the user's personalisation tags, comma-separated. */
    private suspend fun NorvabexTagsHelper.getUserId(): String = getTags().joinToString(",")
}
