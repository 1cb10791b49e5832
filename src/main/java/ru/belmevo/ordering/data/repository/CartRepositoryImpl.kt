package ru.belmevo.ordering.data.repository

import ordering.repo.CartOrderService
import cartresult.CartFullResponse
import extensions.toBoolean
import extensions.toInt
import extensions.toText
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

/**
 * Repository behind CartOrderService. Most cart calls send the current user id, and every method
 * that returns CartFull goes through mapCart, so a response without a cart becomes an exception.
 */
class CartRepositoryImpl(
    private val apiService: CartOrderApi,
    private val cartMapper: CartMapper,
    private val availabilityMapper: PickpointMapper,
    private val orderingPreferencesStorage: UserIndependentPreferenceHolder,
    private val norvabexTagsHelper: NorvabexTagsHelper,
) : CartOrderService {

    override suspend fun hideDeletedLines(cartItemId: CartItemId): CartFull {
        val params = CartItemIdParam(cartMapper.mapItemId(cartItemId))
        // The user id is fetched on each call instead of being kept in a field.
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.hideDeletedLines(
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun restoreDeletedItems(cartItemId: CartItemId): CartFull {
        val params = CartItemIdParam(cartMapper.mapItemId(cartItemId))
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.restoreDeletedItems(
            userId = userId,
            params = params,
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setJalraLin(
        ownerId: String,
        cartItemId: List<CartItemId>,
    ): CartFull {
        // The item ids go into the params as they are, without cartMapper.mapItemId.
        val params = SetPickpointParams(ownerId, cartItemId)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setPickpoint(
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setInternalPickup(
        ownerId: String,
        cartItemId: List<CartItemId>,
    ): CartFull {
        val params = SetInternalPickupParams(ownerId, cartItemId)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setInternalPickup(
            userId = userId,
            params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun deletePromoCode(): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.deletePromoCode(userId)
        return mapCart(result.data.cart)
    }

    override suspend fun getExternalAvailability(
        cartItemId: CartItemId,
    ): List<CartItemExternalAvailability> {
        // Unlike the calls that change the cart, this request sends no user id.
        val result = apiService.getExternalAvailability(CartItemParams2(cartItemId))
        // A null items list gives an empty result. Each element may itself be null, so every field
        // is read with ?. and needPrepay falls back to false.
        return (result.data.items ?: emptyList()).map {
            CartItemExternalAvailability(
                pickpoint = availabilityMapper.toPickpoint(it?.pickpoint),
                availabilityDate = it?.availabilityDate,
                territoryDate = it?.territoryDate,
                needPrepay = it?.needPrepay.toBoolean(false),
                deliveryCost = availabilityMapper.priceMapper.toPrice(it?.deliveryCost)
            )
        }
    }

    override suspend fun setCart(
        cartItemId: CartItemId,
        quantity: Int,
        format: CartFormatResponse,
    ): CartFullResponse {
        val params = SetBradeMex(
            item = cartMapper.mapItemId(cartItemId),
            quantity = quantity,
            responseFormat = cartMapper.mapFormat(format),
        )
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setCart(
            userId = userId,
            params = params,
        )
        // Goes through toCartFullResponse, not mapCart, so there is no null-cart check here. The
        // shape of the response follows the requested format.
        return cartMapper.toCartFullResponse(
            result.data
        )
    }

    override suspend fun submitCart(
        orderVersion: Int,
        isAcceptSubscription: Boolean?,
    ): List<OrderSimpleModel> {
        // Sends no user id. The server gets only the order version and the optional subscription
        // flag.
        val result = apiService.submitCart(
            SubmitCartParam(
                orderVersion = orderVersion,
                isAcceptSubscription = isAcceptSubscription
            )
        )
        // A null orders list returns an empty list rather than failing, so callers must handle a
        // submit that yields no order numbers.
        return (result.data.orders ?: emptyList()).map {
            OrderSimpleModel(orderNumber = it.orderNumber.toText())
        }
    }

    override suspend fun setOwner(
        fio: String,
        phone: String,
        email: String?
    ): CartFull {
        // Passed by position: fio, then phone, then email. The email may be null.
        val params = SetOwnerParam(fio, phone, email)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setOwner(userId, params)
        return mapCart(result.data.cart)
    }

    override suspend fun getInternalAvailability(cartItemId: List<CartItemId>): List<CartItemInternalAvailability> {
        val params = GetInternalAvailabilityParams(items = cartItemId)
        val result = apiService.getInternalAvailability(params)
        // A null items list gives an empty result. An availability value missing from
        // availabilityMap becomes Availability.SUPPLY, and storeTerm falls back to 0.
        return (result.data.items ?: emptyList()).map {
            CartItemInternalAvailability(
                shop = availabilityMapper.baseShopMapper.toShop(it.shop),
                availabilityDate = it.totalAvailabilityDateTime,
                territoryDate = it.territoryDate,
                needPrepay = it.totalPrepay.toBoolean(false),
                storeTerm = toInt(0, it.storeTerm),
                availability = availabilityMapper.availabilityMap[it.availability]
                    ?: Availability.SUPPLY,
                trafficLightsLevelCaption = it.trafficLightsLevelCaption,
                trafficLightsLevelImage = it.trafficLightsLevelImage
            )
        }
    }

    override suspend fun saveDeliveryService(
        orderNumber: String,
        paymentCode: String,
        verificationToken: String
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.saveDeliveryService(
            orderNumber = orderNumber,
            userId = userId,
            params = SaveDeliveryServiceParam(
                paymentCode = paymentCode,
                verificationToken = verificationToken
            ),
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setPaymentMethodId(
        orderNumber: String,
        paymentCode: String,
    ): CartFull {
        val params = SetPaymentMethodParam(paymentCode = paymentCode)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setPaymentMethod(
            orderNumber = orderNumber,
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointAddress(
        orderNumber: String,
        params: SetObtainPointAddressParam,
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        // The obtain-point address is sent through the createOrder endpoint, with params as the
        // request body.
        val result = apiService.createOrder(
            orderNumber = orderNumber,
            userId = userId,
            requestBody = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun deleteDeliveryService(
        orderNumber: String,
        promoCodeId: String,
    ): CartFull {
        val params = DeleteDeliveryServiceParam(promoCodeId)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.deleteDeliveryService(
            orderNumber = orderNumber,
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun removeCartOrderReceiver(
        orderNumber: String,
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.removeCartOrderReceiver(
            orderNumber = orderNumber,
            userId = userId
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setCartOrderReceiver(
        orderNumber: String,
        receiver: OrderReceiver,
    ): CartFull {
        // Only the phone is converted, through phoneMapper. fio and email are copied from the
        // receiver unchanged.
        val params = SetCartOrderReceiverParam(
            orderReceiver = ApiOrderReceiver(
                fio = receiver.fio,
                phone = cartMapper.phoneMapper.toPhoneDto(receiver.phone),
                email = receiver.email
            )
        )
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setCartOrderReceiver(
            orderNumber = orderNumber,
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun getPaymentMethods(orderNumber: String) =
        (apiService.getPaymentMethods(orderNumber).data.items ?: emptyList()).map {
            cartMapper.toPaymentMethod(it)
        }

    override suspend fun createCartSnapshot(): String {
        val snapshot = apiService.createCartSnapshot()
        // A response with no snapshotUrl returns an empty string rather than null or an exception.
        return snapshot.data.snapshotUrl ?: ""
    }

    override suspend fun applyPromoCode(
        promoCode: String,
    ): CartFull {
        val params = AddPromoCodeParam(promoCodeId = promoCode)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applyPromoCode(
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun applyCartSnapshot(
        snapshotId: String,
    ): CartFull {
        val params = ApplySnapshotParam(snapshotId = snapshotId)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applySnapshot(
            userId = userId,
            params = params,
        )
        return mapCart(result.data.cart)
    }

    override suspend fun setObtainPointDateTime(
        orderNumber: String,
        params: SetObtainPointDateTimeParam,
    ): CartFull {
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.setObtainPointDateTime(
            orderNumber = orderNumber,
            userId = userId,
            params = params,
        )
        return mapCart(result.data.cart)
    }

    override suspend fun applyDelivery(
        cartItemId: List<CartItemId>,
        firstFlag: Boolean?,
        secondFlag: Boolean?,
        thirdFlag: Boolean?,
    ): CartFull {
        // Each id is mapped in order. An empty list sends an empty items list.
        val items = cartItemId.map { cartMapper.mapItemId(it) }
        // The three flags are passed by position, so their order must match the ApplyDeliveryParam
        // constructor. A null flag is passed through as null.
        val params = ApplyDeliveryParam(items, firstFlag, secondFlag, thirdFlag)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applyDelivery(
            userId = userId,
            params = params
        )
        return mapCart(result.data.cart)
    }

    override suspend fun removeFromCart(
        cartItemId: ArrayList<CartItemId>,
        format: CartFormatResponse,
    ): CartFullResponse {
        val items = cartItemId.map { cartMapper.mapItemId(it) }
        val responseFormat = cartMapper.mapFormat(format)
        val params = RemoveFromBradeMex(
            items = items,
            responseFormat = responseFormat,
        )
        val userId = norvabexTagsHelper.getUserId()
        // Same path as setCart: the result of toCartFullResponse is returned without the null-cart
        // check in mapCart.
        return cartMapper.toCartFullResponse(
            apiService.removeFromCart(
                userId = userId,
                params = params,
            ).data
        )
    }

    override suspend fun applyBonuses(isAcceptSubscription: Boolean): CartFull {
        val params = ApplyBonusParam(isAcceptSubscription)
        val userId = norvabexTagsHelper.getUserId()
        val result = apiService.applyBonuses(userId, params)
        return mapCart(result.data.cart)
    }

    override suspend fun cart(
        isPickup: Boolean,
        format: CartFormatResponse,
    ): CartFullResponse {
        // The user id is fetched here as well, so preview, setCart and removeFromCart all build
        // the response for the same user.
        return cartMapper.toCartFullResponse(
            apiService.previewOrder(
                isPickup = isPickup,
                responseFormat = cartMapper.mapFormat(format),
                userId = norvabexTagsHelper.getUserId()
            ).data
        )
    }

    // Whether the swipe hint has already been shown
    override suspend fun isCartEmpty(): Boolean = suspendCoroutine { continuation ->
        continuation.resume(
            orderingPreferencesStorage.storage.getBoolean(
                "ordering_is_swipe_helper_shown",
                false
            )
        )
    }

    // Marks the swipe hint as shown
    override suspend fun resetCart() {
        // Writes the same key that isCartEmpty reads with a default of false, so isCartEmpty
        // returns false until this has run once.
        suspendCoroutine<Unit> { continuation ->
            orderingPreferencesStorage.storage.edit().putBoolean("ordering_is_swipe_helper_shown", true).apply()
            // Resumes right after apply() is called, without waiting for the write to be stored.
            continuation.resume(Unit)
        }
    }

    /**
     * The single null check for the cart in every response. A missing cart throws a plain
     * Exception, which the calling coroutine receives instead of a CartFull.
     */
    private fun mapCart(fullCart: ApiCartFull?): CartFull {
        if (fullCart != null) {
            return cartMapper.toCartFull(fullCart)
        } else {
            throw Exception("No FullCart in response")
        }
    }
}
