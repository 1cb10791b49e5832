/*
 * Declares the Retrofit endpoints for the cart, checkout, payment and order history, each as a
 * suspend function whose annotations set the HTTP method, relative path, query, header and JSON
 * body. Plain cart edits use v1/cart routes and return the short cart model. Steps tied to one
 * potential order or one obtain point put that id in the path and return the full cart. Most
 * cart-changing calls also carry the caller's X-Pers-Tags header, while payment and order calls
 * key on an order number in the path, the query or the body.
 */
package app.ordering.gateway

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
import app.api.model.ApiBnplPaymentUrlData
import app.api.model.ApiCartResponse
import app.api.model.ApiEgcData
import app.api.model.ApiFaqData
import app.api.model.ApiFullCartResponse
import app.api.model.ApiOrderData
import app.api.model.ApiOrdersData
import app.api.model.ApiPaymentIntention
import app.api.model.ApiPaymentRequestData
import app.api.model.ApiPaymentUrlData
import app.api.model.ApiProlongateOrderData
import app.api.model.ApiSnapshotData
import app.api.model.ApiSpayData
import app.api.model.ApiSubmitCartResponse
import app.api.model.ApiThanksForOrderData
import app.api.model.ApiValidateGiftCardData
import app.api.model.ApiPaymentStatusData
import app.api.model.CreditUrlData
import app.api.model.GiftCardSendPinData
import app.api.model.MobilePayData
import app.api.model.PickUpAutoData
import api.model2.ApiPickpointDelivery
import api.model2.CartItemAvailability
import api.model2.PaymentSettings
import ordering.params.ApplyBonusParam
import ordering.params.ApplyDeliveryParam
import ordering.params.ApplyGiftCardPaymentParams
import ordering.params.ApplySnapshotParam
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
import ordering.params.BnplRedirectUrlsParams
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
import ordering.params.AddPromoCodeParam
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse
import ru.belmevo.ordering.data.remote.model.ApiOrder
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at run time from these annotations. Paths have no leading
 * slash, so they resolve under the base URL's own path, and that base URL must end with a slash
 * for its last segment to be kept.
 */
internal interface CartOrderApi {

    /**
     * clearDeletedLines and the format value both go out as query parameters, and Retrofit's
     * converters turn the format into a string. The reply is the lighter ApiCartResponse, not
     * ApiFullCartResponse.
     */
    @GET("v1/cart")
    suspend fun getCart(
        @Query("clearDeletedLines") clearDeletedLines: Boolean,
        @Query("cartResponse") cartResponse: ApiCartFormatResponse,
        @Header("X-Pers-Tags") persTags: String,
    ): ValueResponse<ApiCartResponse>

    /**
     * Removal is a POST with the item data in the JSON body, not a DELETE. Like getCart and
     * setCart, it answers with the short cart model.
     */
    @POST("v1/cart/remove")
    suspend fun removeFromCart(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: RemoveFromBradeMex
    ): ValueResponse<ApiCartResponse>

    /**
     * The potential order id is URL-encoded into its path segment. The reply is the full cart, so
     * no separate fetch is needed to see the cleared receiver.
     */
    @DELETE("v1/cart/order/{potentialOrderId}/receiver")
    suspend fun deleteReceiver(
        @Path("potentialOrderId") potentialOrderId: String,
        @Header("X-Pers-Tags") persTags: String
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Writes cart lines from a SetBradeMex body, under the same header as the other cart edits. It
     * returns the short cart model.
     */
    @POST("v1/cart/set")
    suspend fun setCart(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetBradeMex
    ): ValueResponse<ApiCartResponse>

    @POST("v1/giftCard/validate")
    suspend fun validateGiftCard(
        @Body params: GiftCardValidateParams
    ): ValueResponse<ApiValidateGiftCardData>

    /**
     * EmptyResponse means the caller learns only success or failure, not the resulting cart or
     * card balance.
     */
    @POST("v1/giftCard/payment")
    suspend fun applyGiftCardPayment(
        @Body params: ApplyGiftCardPaymentParams
    ): EmptyResponse

    @POST("v1/payment/mobile")
    suspend fun getMobilePay(
        @Body params: CreatePaymentParams
    ): ValueResponse<MobilePayData>

    /**
     * The BNPL URL here has its own params and reply type, separate from getCreditUrl and
     * getPaymentUrl further down.
     */
    @POST("v1/payment/bnpl")
    suspend fun getBnplPaymentUrl(@Body params: GetBnplPaymentUrlParams): ValueResponse<ApiBnplPaymentUrlData>

    @POST("v1/payment/confirm")
    suspend fun confirmCardPayment(
        @Body params: ConfirmCardPaymentParams
    ): EmptyResponse

    /**
     * Returns a payment status for the intention named in the body. getPaymentIntention below is
     * the call that produces ApiPaymentIntention data.
     */
    @POST("v1/payment/checkIntention")
    suspend fun checkPaymentIntention(@Body params: PaymentIntentionParams): ValueResponse<ApiPaymentStatusData>

    /**
     * GET and POST share this exact path, trailing slash included, to read and set the payment
     * method. Retrofit sends the slash as written, so both paths must change together.
     */
    @GET("v1/cart/order/{potentialOrderId}/paymentMethods/")
    suspend fun getPaymentMethods(@Path("potentialOrderId") potentialOrderId: String):
            ListResponse<PaymentSettings>

    @POST("v1/cart/order/{potentialOrderId}/paymentMethods/")
    suspend fun setPaymentMethod(
        @Path("potentialOrderId") potentialOrderId: String,
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetPaymentMethodParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Same path as deleteReceiver above. POST with a SetCartOrderReceiverParam body sets the
     * receiver, and DELETE with no body clears it.
     */
    @POST("v1/cart/order/{potentialOrderId}/receiver")
    suspend fun setReceiver(
        @Path("potentialOrderId") potentialOrderId: String,
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetCartOrderReceiverParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Sends no body and no header. The returned snapshot data pairs with applySnapshot below,
     * which sends an ApplySnapshotParam and gets back the full cart.
     */
    @POST("v1/cart/createSnapshot")
    suspend fun createSnapshot(): ValueResponse<ApiSnapshotData>

    @POST("v1/cart/applySnapshot")
    suspend fun applySnapshot(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: ApplySnapshotParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Unlike most cart calls, submit sends no X-Pers-Tags header. It returns its own
     * ApiSubmitCartResponse rather than a cart model.
     */
    @POST("v1/cart/submit")
    suspend fun submitCart(@Body params: SubmitCartParam): ValueResponse<ApiSubmitCartResponse>

    /**
     * This route is on v2 while the external variant below stays on v1. Versions are set per
     * endpoint, so a version move has to be made line by line.
     */
    @POST("v2/cart/internalPickupAvailability")
    suspend fun getInternalPickupAvailability(
        @Body params: GetInternalAvailabilityParams
    ): ListResponse<CartItemAvailability>

    @POST("v1/cart/externalPickupAvailability")
    suspend fun getJalraLinAvailability(
        @Body params: CartItemParams2
    ): ListResponse<ApiPickpointDelivery>

    @POST("v2/cart/obtainPoint/delivery")
    suspend fun setObtainPointDelivery(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: ApplyDeliveryParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/obtainPoint/internalPickup")
    suspend fun setObtainPointInternalPickup(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetInternalPickupParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Shares the external pickup naming with getJalraLinAvailability, which lists options. This
     * call stores the chosen one and returns the full cart.
     */
    @POST("v1/cart/obtainPoint/externalPickup")
    suspend fun setObtainPointJalraLin(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetPickpointParams
    ): ValueResponse<ApiFullCartResponse>

    // DELETE with a request body
    @HTTP(hasBody = true, method = "DELETE", path = "v1/cart/obtainPoint/{obtainPointId}/deliveryService")
    suspend fun deleteObtainPointDeliveryService(
        @Path("obtainPointId") obtainPointId: String,
        @Header("X-Pers-Tags") persTags: String,
        @Body params: DeleteDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/obtainPoint/{obtainPointId}/deliveryService")
    suspend fun setObtainPointDeliveryService(
        @Path("obtainPointId") obtainPointId: String,
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SaveDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/obtainPoint/{obtainPointId}/setDateTime")
    suspend fun setObtainPointDateTime(
        @Path("obtainPointId") obtainPointId: String,
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetObtainPointDateTimeParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * The setAddress route is on v2, while setDateTime on the same obtain point stays on v1.
     */
    @POST("v2/cart/obtainPoint/{obtainPointId}/setAddress")
    suspend fun setObtainPointAddress(
        @Path("obtainPointId") obtainPointId: String,
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetObtainPointAddressParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/promoCode")
    suspend fun applyPromoCode(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: AddPromoCodeParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Removal sends only the header, and no code is named in the request.
     */
    @DELETE("v1/cart/promoCode")
    suspend fun deletePromoCode(
        @Header("X-Pers-Tags") persTags: String): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/applyBonuses")
    suspend fun applyBonuses(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: ApplyBonusParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/restoreDeletedItems")
    suspend fun restoreDeletedItems(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Takes the same CartItemIdParam body as restoreDeletedItems above and also returns the full
     * cart.
     */
    @POST("v1/cart/hideDeletedLines")
    suspend fun hideDeletedLines(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart/setOwner")
    suspend fun setOwner(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: SetOwnerParam
    ): ValueResponse<ApiFullCartResponse>

    @GET("v1/payment/epay")
    suspend fun getEpayPaymentRequest(@Query("orderNumber") orderNumber: String): ValueResponse<ApiPaymentRequestData>

    @POST("v1/payment/url")
    suspend fun getPaymentUrl(
        @Body params: GetPaymentUrlParams
    ): ValueResponse<ApiPaymentUrlData>

    /**
     * Returns a raw Gson JsonObject rather than a typed model. This layer passes the merchant
     * settings on untouched, and reading any field is left to the caller.
     */
    @GET("v1/payment/merchantSettings/gpay")
    suspend fun getGpaySettings(@Query("orderNumber") orderNumber: String): ValueResponse<JsonObject>

    @GET("v1/payment/merchantSettings/spay")
    suspend fun getSpaySettings(@Query("orderNumber") orderNumber: String): ValueResponse<ApiSpayData>

    /**
     * The body type is BnplRedirectUrlsParams, shared in name with the BNPL flow, but the reply is
     * CreditUrlData.
     */
    @POST("v1/payment/credit")
    suspend fun getCreditUrl(@Body params: BnplRedirectUrlsParams): ValueResponse<CreditUrlData>

    /**
     * The order number travels in the body here, whereas the epay, gpay and spay lookups send it
     * as a query parameter.
     */
    @POST("v1/payment/qrc")
    suspend fun getPaymentIntention(@Body params: OrderNumberParams): ValueResponse<ApiPaymentIntention>

    @POST("v2/orderHistory/numbers")
    suspend fun getOrdersByNumbers(@Body params: GetOrdersByNumbersParams): ListResponse<ApiOrder>

    /**
     * filterId may be null, and Retrofit omits a null query parameter. Passing null therefore
     * requests the history with no filterId in the URL.
     */
    @GET("v3/orderHistory")
    suspend fun getOrders(
        @Query("filterId") filterId: String?
    ): ValueResponse<ApiOrdersData>

    /**
     * Order details use v3 and, unlike the history list, send the X-Pers-Tags header.
     */
    @GET("v3/order/{orderNumber}")
    suspend fun getOrder(
        @Path("orderNumber") orderNumber: String,
        @Header("X-Pers-Tags") persTags: String
    ): ValueResponse<ApiOrderData>

    @GET("v1/egcorder/{orderNumber}")
    suspend fun getEgcOrder(@Path("orderNumber") orderNumber: String): ValueResponse<ApiEgcData>

    /**
     * Cancelling is a POST to the order's own path with CancelOrderParams in the body. The
     * EmptyResponse carries no updated order, so its new state has to be read again, for example
     * through getOrder.
     */
    @POST("v1/order/{orderNumber}")
    suspend fun cancelOrder(
        @Path("orderNumber") orderNumber: String,
        @Body params: CancelOrderParams
    ): EmptyResponse

    @POST("v1/orderHistory/thanksForOrder")
    suspend fun getThanksForOrder(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: OrderNumbersParams
    ): ValueResponse<ApiThanksForOrderData>

    @GET("v1/order/faq")
    suspend fun getOrderFaq(@Query("orderNumber") orderNumber: String): ValueResponse<ApiFaqData>

    /**
     * Looks up by receipt code instead of order number, but returns the same ApiOrderData as
     * getOrder.
     */
    @GET("v1/order/receipt/{receiptCode}")
    suspend fun getOrderReceipt(@Path("receiptCode") receiptCode: String): ValueResponse<ApiOrderData>

    @POST("v1/order/{orderNumber}/pickUpAutoRequest")
    suspend fun requestPickUpAuto(@Path("orderNumber") orderNumber: String, @Body params: CarOrderReceiveParams): ValueResponse<PickUpAutoData>

    /**
     * Sends no body, so the order number in the path is the whole request.
     */
    @POST("v1/order/{orderNumber}/prolongate")
    suspend fun prolongateOrder(@Path("orderNumber") orderNumber: String): ValueResponse<ApiProlongateOrderData>

    @POST("v1/giftCard/sendPin")
    suspend fun sendGiftCardPin(@Body params: GiftCardSendPinParams): ValueResponse<GiftCardSendPinData>
}
