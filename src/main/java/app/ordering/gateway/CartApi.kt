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
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.HTTP as h_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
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
 * Cart-changing calls return ValueResponse<ApiFullCartResponse>, but getCart, replaceCart and
 * removeCartItem return the shorter ApiCartResponse. Callers of those three cannot read full-cart
 * fields from the result.
 */
internal interface CartApi {
    @o_2("v1/cart2/obtainPoint/{obtainPointId}/setDateTime")
    suspend fun setObtainPointDateTime(
        @s_2("obtainPointId") obtainPointId: String,
        @a_2 param: SetObtainPointDateTimeParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * This shares its path with addPromoCode and only the annotation tells them apart, so a path
     * change must be made in both places.
     */
    @b_2("v1/cart2/promoCode")
    suspend fun deletePromoCode(): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/obtainPoint/setAddress")
    suspend fun setObtainPointAddress(
        @a_2 param: SetObtainPointAddressParams
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/hideDeletedLines")
    suspend fun hideDeletedLines(
        @a_2 param: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/externalPickupAvailability")
    suspend fun loadJalraLinAvailabilities(
        @a_2 param: CartItemIdsParams
    ): ListResponse<PickpointAvailability>

    @o_2("v1/cart2/obtainPoint/externalPickup")
    suspend fun setObtainPointJalraLin(
        @a_2 param: PickpointCartItemsParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * The route is declared with method DELETE and hasBody = true, so DeleteDeliveryServiceParam
     * goes along with the delete. Its path is the same as setObtainPointDeliveryService's.
     */
    @h_2(hasBody = true, method = "DELETE", path = "v1/cart2/obtainPoint/{obtainPointId}/deliveryService")
    suspend fun deleteObtainPointDeliveryService(
        @s_2("obtainPointId") obtainPointId: String,
        @a_2 param: DeleteDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse>

    /**
     * Despite its name, this takes SetPaymentMethodParam and answers with the full cart, not with
     * a list of methods.
     */
    @o_2("v1/cart2/order/{potentialOrderId}/paymentMethods")
    suspend fun getPaymentMethods(
        @s_2("potentialOrderId") potentialOrderId: String,
        @a_2 param: SetPaymentMethodParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/promoCode")
    suspend fun addPromoCode(
        @a_2 param: AddPromoCodeParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/obtainPoint/{obtainPointId}/deliveryService")
    suspend fun setObtainPointDeliveryService(
        @s_2("obtainPointId") obtainPointId: String,
        @a_2 param: SaveDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/internalPickupAvailability")
    suspend fun getInternalPickupAvailability(
        @a_2 param: GetInternalAvailabilityParams
    ): ListResponse<InternalAvailability>

    @o_2("v1/cart2/receiver")
    suspend fun setReceiver(
        @a_2 param: EmailVerificationParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * This takes the same CartItemIdParam as hideDeletedLines, so one id value works for hiding
     * and restoring.
     */
    @o_2("v1/cart2/restoreDeletedItems")
    suspend fun restoreDeletedItems(
        @a_2 param: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/obtainPoint/internalPickup")
    suspend fun setObtainPointInternalPickup(
        @a_2 param: ShopCartItemsParams
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/applySnapshot")
    suspend fun applySnapshot(
        @a_2 param: ApplySnapshotParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/externalPickupAvailability/detail")
    suspend fun getJalraLinAvailabilityDetail(
        @a_2 param: PickPointIdBradeMex
    ): ValueResponse<ApiDetailResponse>

    @o_2("v1/cart2/obtainPoint/delivery")
    suspend fun setObtainPointDelivery(
        @a_2 param: ApplyDeliveryParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * The cart is fetched with a CartFormatParams argument rather than with no arguments at all.
     */
    @o_2("v1/cart2")
    suspend fun getCart(
        @a_2 param: CartFormatParams
    ): ValueResponse<ApiCartResponse>

    @o_2("v1/cart2/set")
    suspend fun replaceCart(
        @a_2 param: SetBradeMex
    ): ValueResponse<ApiCartResponse>

    @o_2("v1/cart2/applyBonuses")
    suspend fun applyBonuses(
        @a_2 param: ApplyBonusParam
    ): ValueResponse<ApiFullCartResponse>

    @o_2("v1/cart2/remove")
    suspend fun removeCartItem(
        @a_2 param: RemoveFromBradeMex
    ): ValueResponse<ApiCartResponse>

    @o_2("v1/cart2/obtainPoint/delete")
    suspend fun deleteObtainPoint(
        @a_2 param: ObtainPointIdsParams
    ): ValueResponse<ApiFullCartResponse>

    /**
     * The answer is a ListResponse of ApiDeliveryTypeItem.Type entries, not a cart, so it does not
     * replace any cart state held by callers.
     */
    @o_2("v1/cart2/deliveryTypes")
    suspend fun getDeliveryTypes(
        @a_2 param: CartItemsIdsParams
    ): ListResponse<ApiDeliveryTypeItem.Type>
}
