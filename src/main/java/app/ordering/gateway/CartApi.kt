/*
 * Declares the cart endpoints under v1/cart2 as a Retrofit service: each suspend method maps to
 * one HTTP request whose body is a params object, and the JSON reply is decoded into a response
 * wrapper. Most mutations answer with ApiFullCartResponse, so a caller can replace its cart state
 * from the reply alone. getCart, replaceCart and removeCartItem answer with ApiCartResponse, and
 * the availability and delivery-type queries return lists. Several imports are aliased, so the
 * short names in the signatures resolve to the "2" variants of the brademex and cartapi types.
 */
package app.ordering.gateway

import api.response.ListResponse
import api.response.ValueResponse
import app.cart.InternalAvailability
import app.cart.PickpointAvailability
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
import cartapi.ApiCartResponse2 as ApiCartResponse
import cartapi.ApiDetailResponse
import cartapi.ApiFullCartResponse2 as ApiFullCartResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplySnapshotParam
import ordering.params.CartItemIdParam
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetPaymentMethodParam
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

/**
 * Retrofit builds the implementation from these annotations alone, so editing a path string or
 * HTTP verb changes the request that is sent, not any Kotlin body.
 */
internal interface CartApi {
    @POST("v1/cart2/obtainPoint/{obtainPointId}/setDateTime")
    suspend fun setObtainPointDateTime(
        @Path("obtainPointId") obtainPointId: String,
        @Body param: SetObtainPointDateTimeParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * No argument is sent, so the request carries only the verb and the path.
     */
    @DELETE("v1/cart2/promoCode")
    suspend fun deletePromoCode(): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/obtainPoint/setAddress")
    suspend fun setObtainPointAddress(
        @Body param: SetObtainPointAddressParams
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/hideDeletedLines")
    suspend fun hideDeletedLines(
        @Body param: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Answers with a ListResponse of per-pickpoint availability rather than with a cart.
     */
    @POST("v1/cart2/externalPickupAvailability")
    suspend fun loadJalraLinAvailabilities(
        @Body param: CartItemIdsParams
    ): ListResponse<PickpointAvailability>

    @POST("v1/cart2/obtainPoint/externalPickup")
    suspend fun setObtainPointJalraLin(
        @Body param: PickpointCartItemsParams
    ): ValueResponse<ApiFullCartResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "v1/cart2/obtainPoint/{obtainPointId}/deliveryService")
    suspend fun deleteObtainPointDeliveryService(
        @Path("obtainPointId") obtainPointId: String,
        @Body param: DeleteDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Despite the get prefix, this is a POST that carries SetPaymentMethodParam, is keyed by the
     * potentialOrderId path segment, and answers with the full cart.
     */
    @POST("v1/cart2/order/{potentialOrderId}/paymentMethods")
    suspend fun getPaymentMethods(
        @Path("potentialOrderId") potentialOrderId: String,
        @Body param: SetPaymentMethodParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/promoCode")
    suspend fun addPromoCode(
        @Body param: AddPromoCodeParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/obtainPoint/{obtainPointId}/deliveryService")
    suspend fun setObtainPointDeliveryService(
        @Path("obtainPointId") obtainPointId: String,
        @Body param: SaveDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Like the external query, this returns a list, here of InternalAvailability, rather than a
     * cart.
     */
    @POST("v1/cart2/internalPickupAvailability")
    suspend fun getInternalPickupAvailability(
        @Body param: GetInternalAvailabilityParams
    ): ListResponse<InternalAvailability>

    @POST("v1/cart2/receiver")
    suspend fun setReceiver(
        @Body param: EmailVerificationParams
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/restoreDeletedItems")
    suspend fun restoreDeletedItems(
        @Body param: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/obtainPoint/internalPickup")
    suspend fun setObtainPointInternalPickup(
        @Body param: ShopCartItemsParams
    ): ValueResponse<ApiFullCartResponse>

    @POST("v1/cart2/applySnapshot")
    suspend fun applySnapshot(
        @Body param: ApplySnapshotParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * The only endpoint whose reply is decoded as ApiDetailResponse.
     */
    @POST("v1/cart2/externalPickupAvailability/detail")
    suspend fun getJalraLinAvailabilityDetail(
        @Body param: PickPointIdBradeMex
    ): ValueResponse<ApiDetailResponse>

    @POST("v1/cart2/obtainPoint/delivery")
    suspend fun setObtainPointDelivery(
        @Body param: ApplyDeliveryParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Fetching the cart is a POST because CartFormatParams travels in the body. Its reply type,
     * ApiCartResponse, differs from the full-cart type that most setters return.
     */
    @POST("v1/cart2")
    suspend fun getCart(
        @Body param: CartFormatParams
    ): ValueResponse<ApiCartResponse>

    @POST("v1/cart2/set")
    suspend fun replaceCart(
        @Body param: SetBradeMex
    ): ValueResponse<ApiCartResponse>

    @POST("v1/cart2/applyBonuses")
    suspend fun applyBonuses(
        @Body param: ApplyBonusParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Like getCart and replaceCart, removal answers with ApiCartResponse, not ApiFullCartResponse.
     */
    @POST("v1/cart2/remove")
    suspend fun removeCartItem(
        @Body param: RemoveFromBradeMex
    ): ValueResponse<ApiCartResponse>

    @POST("v1/cart2/obtainPoint/delete")
    suspend fun deleteObtainPoint(
        @Body param: ObtainPointIdsParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Elements are decoded into the nested ApiDeliveryTypeItem.Type, not into ApiDeliveryTypeItem
     * itself.
     */
    @POST("v1/cart2/deliveryTypes")
    suspend fun getDeliveryTypes(
        @Body param: CartItemsIdsParams
    ): ListResponse<ApiDeliveryTypeItem.Type>
}
