/*
 * Implements CartOrderApi by handing each call to whatever object apiServiceToggle.service returns
 * at the moment of the call, cast to CartOrderApi. The gateway keeps no state besides the toggle
 * and does no mapping, validation or error handling of its own. Arguments pass through in their
 * declared order and results come back unchanged. Because the service is read again on each call,
 * a change in the toggle applies from the next request on, while calls already suspended finish on
 * the object they started with.
 */
package app.ordering.gateway

import api.model2.CartItemAvailability
import app.api.model.ApiFullCartResponse
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplyDeliveryParam
import ordering.params.ApplyGiftCardPaymentParams
import ordering.params.ApplySnapshotParam
import ordering.params.BnplRedirectUrlsParams
import ordering.params.CancelOrderParams
import ordering.params.CarOrderReceiveParams
import ordering.params.CartItemIdParam
import ordering.params.CartItemParams2
import ordering.params.ConfirmCardPaymentParams
import ordering.params.CreatePaymentParams
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.GetBnplPaymentUrlParams
import ordering.params.GetInternalAvailabilityParams
import ordering.params.GetOrdersByNumbersParams
import ordering.params.GetPaymentUrlParams
import ordering.params.GiftCardSendPinParams
import ordering.params.GiftCardValidateParams
import ordering.params.OrderNumberParams
import ordering.params.OrderNumbersParams
import ordering.params.PaymentIntentionParams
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
import api.response.ListResponse
import api.response.ValueResponse
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse
import toggle.ApiServiceToggle

// Forwards every call to the API implementation currently selected by the toggle.
internal class ToggledApiGateway(private val apiServiceToggle: ApiServiceToggle) : CartOrderApi {
    /**
     * The cast runs on each call and is not cached; if the toggle returns an object that is not a
     * CartOrderApi, the call throws ClassCastException before any request is made.
     */
    override suspend fun removeFromCart(authorization: String, params: RemoveFromBradeMex) =
        (apiServiceToggle.service as CartOrderApi).removeFromCart(authorization, params)

    /**
     * The declared return type pins this override to ValueResponse<ApiFullCartResponse>; overrides
     * written as bare expressions take their type from the delegate's call instead.
     */
    override suspend fun applyDelivery(
        authorization: String,
        params: ApplyDeliveryParam
    ): ValueResponse<ApiFullCartResponse> =
        (apiServiceToggle.service as CartOrderApi).applyDelivery(authorization, params)

    /**
     * The authorization and snapshot params reach the delegate untouched; any change to the
     * returned cart is left to the delegate.
     */
    override suspend fun applySnapshot(
        authorization: String,
        params: ApplySnapshotParam
    ): ValueResponse<ApiFullCartResponse> =
        (apiServiceToggle.service as CartOrderApi).applySnapshot(authorization, params)

    /**
     * There is no authorization argument, so the delegate gets only the params object.
     */
    override suspend fun getInternalAvailability(params: GetInternalAvailabilityParams): ListResponse<CartItemAvailability> =
        (apiServiceToggle.service as CartOrderApi).getInternalAvailability(params)

    override suspend fun setOwner(authorization: String, params: SetOwnerParam) =
        (apiServiceToggle.service as CartOrderApi).setOwner(authorization, params)

    /**
     * format is passed on with no check here, so an empty or unknown value reaches the delegate as
     * is.
     */
    override suspend fun getFullCartByFormat(authorization: String, format: String) =
        (apiServiceToggle.service as CartOrderApi).getFullCartByFormat(authorization, format)

    override suspend fun setCart(authorization: String, params: SetBradeMex) =
        (apiServiceToggle.service as CartOrderApi).setCart(authorization, params)

    override suspend fun getThanksForOrder(authorization: String, params: OrderNumbersParams) =
        (apiServiceToggle.service as CartOrderApi).getThanksForOrder(authorization, params)

    override suspend fun cancelOrder(authorization: String, params: CancelOrderParams) =
        (apiServiceToggle.service as CartOrderApi).cancelOrder(authorization, params)

    override suspend fun getOrdersByNumbers(params: GetOrdersByNumbersParams) =
        (apiServiceToggle.service as CartOrderApi).getOrdersByNumbers(params)

    override suspend fun getFullCart(authorization: String) =
        (apiServiceToggle.service as CartOrderApi).getFullCart(authorization)

    override suspend fun getBnplPaymentUrl(params: GetBnplPaymentUrlParams) =
        (apiServiceToggle.service as CartOrderApi).getBnplPaymentUrl(params)

    /**
     * authorization comes last here, unlike most methods; a swapped argument would not compile
     * because the three parameter types differ.
     */
    override suspend fun toCartResponse(
        updateHistory: Boolean,
        response: ApiCartFormatResponse,
        authorization: String
    ) =
        (apiServiceToggle.service as CartOrderApi).toCartResponse(updateHistory, response, authorization)

    override suspend fun getOrder(authorization: String, orderId: String) =
        (apiServiceToggle.service as CartOrderApi).getOrder(authorization, orderId)

    /**
     * authorization and pointId are both Strings, so the compiler cannot catch them being swapped;
     * keep the order identical to the delegate's signature.
     */
    override suspend fun setObtainPointDateTime(
        authorization: String,
        pointId: String,
        params: SetObtainPointDateTimeParam
    ) = (apiServiceToggle.service as CartOrderApi).setObtainPointDateTime(authorization, pointId, params)

    override suspend fun setPickpoint(authorization: String, params: SetPickpointParams) =
        (apiServiceToggle.service as CartOrderApi).setPickpoint(authorization, params)

    override suspend fun applyBonuses(authorization: String, params: ApplyBonusParam) =
        (apiServiceToggle.service as CartOrderApi).applyBonuses(authorization, params)

    /**
     * As with setObtainPointDateTime, authorization and type are both Strings and rely on position
     * alone.
     */
    override suspend fun setCartOrderReceiver(
        authorization: String,
        type: String,
        params: SetCartOrderReceiverParam
    ) = (apiServiceToggle.service as CartOrderApi).setCartOrderReceiver(authorization, type, params)

    /**
     * id sits between authorization and params, matching the delegate's order; both leading
     * arguments are Strings.
     */
    override suspend fun saveDeliveryService(
        authorization: String,
        id: String,
        params: SaveDeliveryServiceParam
    ) = (apiServiceToggle.service as CartOrderApi).saveDeliveryService(authorization, id, params)

    override suspend fun applyGiftCardPayment(params: ApplyGiftCardPaymentParams) =
        (apiServiceToggle.service as CartOrderApi).applyGiftCardPayment(params)

    override suspend fun carOrderReceive(
        authorization: String,
        params: CarOrderReceiveParams
    ) = (apiServiceToggle.service as CartOrderApi).carOrderReceive(authorization, params)

    override suspend fun sendGiftCardPin(params: GiftCardSendPinParams) =
        (apiServiceToggle.service as CartOrderApi).sendGiftCardPin(params)

    /**
     * The raw String is forwarded without encoding or checking.
     */
    override suspend fun getJson(params: String) =
        (apiServiceToggle.service as CartOrderApi).getJson(params)

    override suspend fun getOrderFaq(authorization: String) =
        (apiServiceToggle.service as CartOrderApi).getOrderFaq(authorization)

    override suspend fun getOrderByNumber(orderNumber: String) =
        (apiServiceToggle.service as CartOrderApi).getOrderByNumber(orderNumber)

    override suspend fun getPaymentSettings(authorization: String) =
        (apiServiceToggle.service as CartOrderApi).getPaymentSettings(authorization)

    override suspend fun getPaymentRequest(bonusPaymentRequestId: String) =
        (apiServiceToggle.service as CartOrderApi).getPaymentRequest(bonusPaymentRequestId)

    /**
     * authorization is nullable here and null is passed on as is; what a missing token means is up
     * to the delegate.
     */
    override suspend fun getOrders(authorization: String?) =
        (apiServiceToggle.service as CartOrderApi).getOrders(authorization)

    override suspend fun getEgc(orderId: String) =
        (apiServiceToggle.service as CartOrderApi).getEgc(orderId)

    /**
     * Even with no arguments, the delegate is looked up again on this call.
     */
    override suspend fun getSnapshot() = (apiServiceToggle.service as CartOrderApi).getSnapshot()

    override suspend fun getDeliveryDetails(cartId: String) =
        (apiServiceToggle.service as CartOrderApi).getDeliveryDetails(cartId)

    override suspend fun prolongateOrder(orderId: String) =
        (apiServiceToggle.service as CartOrderApi).prolongateOrder(orderId)

    override suspend fun hideDeletedLines(authorization: String, params: CartItemIdParam) =
        (apiServiceToggle.service as CartOrderApi).hideDeletedLines(authorization, params)

    override suspend fun validateGiftCard(params: GiftCardValidateParams) =
        (apiServiceToggle.service as CartOrderApi).validateGiftCard(params)

    override suspend fun getCreditUrl(params: BnplRedirectUrlsParams) =
        (apiServiceToggle.service as CartOrderApi).getCreditUrl(params)

    /**
     * pointId and authorization share the String type, so their order must match the delegate
     * exactly.
     */
    override suspend fun setObtainPointAddress(
        authorization: String,
        pointId: String,
        params: SetObtainPointAddressParam
    ) = (apiServiceToggle.service as CartOrderApi).setObtainPointAddress(authorization, pointId, params)

    override suspend fun getPaymentUrl(params: GetPaymentUrlParams) =
        (apiServiceToggle.service as CartOrderApi).getPaymentUrl(params)

    override suspend fun createPayment(params: CreatePaymentParams) =
        (apiServiceToggle.service as CartOrderApi).createPayment(params)

    /**
     * Only the SubmitCartParam is forwarded; no authorization argument exists at this level.
     */
    override suspend fun submitCart(params: SubmitCartParam) =
        (apiServiceToggle.service as CartOrderApi).submitCart(params)

    override suspend fun getPaymentIntention(params: OrderNumberParams) =
        (apiServiceToggle.service as CartOrderApi).getPaymentIntention(params)

    override suspend fun applyPromoCode(
        authorization: String,
        params: AddPromoCodeParam
    ) = (apiServiceToggle.service as CartOrderApi).applyPromoCode(authorization, params)

    override suspend fun confirmCardPayment(params: ConfirmCardPaymentParams) =
        (apiServiceToggle.service as CartOrderApi).confirmCardPayment(params)

    override suspend fun restoreDeletedItems(authorization: String, params: CartItemIdParam) =
        (apiServiceToggle.service as CartOrderApi).restoreDeletedItems(authorization, params)

    /**
     * Same String-ordering rule as saveDeliveryService: authorization first, then id.
     */
    override suspend fun deleteDeliveryService(
        authorization: String,
        id: String,
        params: DeleteDeliveryServiceParam
    ) = (apiServiceToggle.service as CartOrderApi).deleteDeliveryService(authorization, id, params)

    override suspend fun getPickpointDelivery(params: CartItemParams2) =
        (apiServiceToggle.service as CartOrderApi).getPickpointDelivery(params)

    override suspend fun getPaymentStatus(params: PaymentIntentionParams) =
        (apiServiceToggle.service as CartOrderApi).getPaymentStatus(params)

    override suspend fun setInternalPickup(
        authorization: String,
        params: SetInternalPickupParams
    ) = (apiServiceToggle.service as CartOrderApi).setInternalPickup(authorization, params)

    /**
     * authorization and method are both Strings, so swapping them would compile and send the wrong
     * values.
     */
    override suspend fun setPaymentMethod(
        authorization: String,
        method: String,
        params: SetPaymentMethodParam
    ) = (apiServiceToggle.service as CartOrderApi).setPaymentMethod(authorization, method, params)
}
