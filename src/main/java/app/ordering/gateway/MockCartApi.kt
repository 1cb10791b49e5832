/*
 * Implements CartApi in process. getCart, getDeliveryTypes, getInternalPickupAvailability and
 * getJalraLinAvailabilityDetail delegate to the default bodies of MockOrderingCart2ApiService.
 * loadJalraLinAvailabilities instead decodes a bundled raw JSON resource through the injected
 * JsonConverter. The bodies in this class open no connection themselves and keep no state between
 * calls, so a result depends only on the resource or the delegated body, not on earlier calls. The
 * Retrofit annotations repeat the routes declared in CartApi.
 */
package app.ordering.gateway

import android.content.Context
import api.response.ListResponse
import api.response.ValueResponse
import app.cart.PickpointAvailability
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
import app.json2.JsonConverter
import cartapi.ApiCartResponse
import cartapi.ApiFullCartResponse
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import kz.belmevo.android.app.R
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplySnapshotParam
import ordering.params.CartItemIdParam
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetPaymentMethodParam
import ru.belmevo.ordering.data.remote.mock.MockOrderingCart2ApiService

/**
 * context is used only to open the raw resource, and jsonConverterWrapper only to decode it.
 * Because the class implements both CartApi and MockOrderingCart2ApiService, it fits wherever
 * either type is expected, and the names shared by both supertypes must be overridden explicitly.
 */
class MockCartApi(
    private val context: Context,
    private val jsonConverterWrapper: JsonConverter
) : CartApi, MockOrderingCart2ApiService {

    /**
     * Annotations on these overrides copy CartApi's routes. Calling this class directly runs the
     * Kotlin body, and Retrofit builds no request from these annotations.
     */
    @POST("v1/cart2/obtainPoint/{obtainPointId}/setDateTime")
    override suspend fun setObtainPointDateTime(
        @Path("obtainPointId") obtainPointId: String,
        @retrofit2.http.Body param: SetObtainPointDateTimeParam
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @DELETE("v1/cart2/promoCode")
    override suspend fun deletePromoCode(): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/obtainPoint/setAddress")
    override suspend fun setObtainPointAddress(@retrofit2.http.Body params: SetObtainPointAddressParams): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/hideDeletedLines")
    override suspend fun hideDeletedLines(
        @retrofit2.http.Body param: CartItemIdParam
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    /**
     * param is not read, so every call returns the same decoded list whatever cart item ids are
     * passed.
     */
    override suspend fun loadJalraLinAvailabilities(
        param: CartItemIdsParams
    ): ListResponse<PickpointAvailability> {
        // Reads the whole raw resource as text, and use closes the reader even if reading throws.
        // The read runs on the calling coroutine's dispatcher, because nothing here switches
        // threads.
        val json = context.resources.openRawResource(R.raw.mock_get_cart_external_availabilities)
            .bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the full generic type
        // ListResponse<PickpointAvailability> at runtime. A plain class literal would lose the
        // element type to erasure, and the items would then not be decoded as
        // PickpointAvailability.
        val type = object : com.google.gson.reflect.TypeToken<ListResponse<PickpointAvailability>>() {}.type
        // Nothing here catches what fromJson throws, so a decoding failure reaches the caller of
        // loadJalraLinAvailabilities.
        return jsonConverterWrapper.fromJson(json, type)
    }

    @POST("v1/cart2/obtainPoint/externalPickup")
    override suspend fun setObtainPointJalraLin(
        @retrofit2.http.Body param: PickpointCartItemsParams
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @HTTP(hasBody = true, method = "DELETE", path = "v1/cart2/obtainPoint/{obtainPointId}/deliveryService")
    override suspend fun deleteObtainPointDeliveryService(
        @Path("obtainPointId") obtainPointId: String,
        @retrofit2.http.Body param: DeleteDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/order/{potentialOrderId}/paymentMethods")
    override suspend fun getPaymentMethods(
        @Path("potentialOrderId") potentialOrderId: String,
        @retrofit2.http.Body param: SetPaymentMethodParam
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/promoCode")
    override suspend fun addPromoCode(@retrofit2.http.Body param: AddPromoCodeParam): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/obtainPoint/{obtainPointId}/deliveryService")
    override suspend fun setObtainPointDeliveryService(
        @Path("obtainPointId") obtainPointId: String,
        @retrofit2.http.Body param: SaveDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The qualified super selects MockOrderingCart2ApiService's default body. The return type is
     * inferred from that body and must stay compatible with CartApi's
     * ListResponse<InternalAvailability>, or this override stops compiling.
     */
    @POST("v1/cart2/internalPickupAvailability")
    override suspend fun getInternalPickupAvailability(
        @retrofit2.http.Body param: GetInternalAvailabilityParams
    ) = super<MockOrderingCart2ApiService>.getInternalPickupAvailability(param)

    @POST("v1/cart2/receiver")
    override suspend fun setReceiver(@retrofit2.http.Body param: EmailVerificationParams): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/restoreDeletedItems")
    override suspend fun restoreDeletedItems(@retrofit2.http.Body param: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/obtainPoint/internalPickup")
    override suspend fun setObtainPointInternalPickup(
        @retrofit2.http.Body param: ShopCartItemsParams
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/applySnapshot")
    override suspend fun applySnapshot(
        @retrofit2.http.Body param: ApplySnapshotParam
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Uses the same delegation. The inferred return type has to stay compatible with CartApi's
     * ValueResponse<ApiDetailResponse>.
     */
    @POST("v1/cart2/externalPickupAvailability/detail")
    override suspend fun getJalraLinAvailabilityDetail(@retrofit2.http.Body param: PickPointIdBradeMex) =
        super<MockOrderingCart2ApiService>.getJalraLinAvailabilityDetail(param)

    @POST("v1/cart2/obtainPoint/delivery")
    override suspend fun setObtainPointDelivery(
        @retrofit2.http.Body param: ApplyDeliveryParams
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    /**
     * getCart is declared by both supertypes, so a bare super call would be ambiguous. The
     * <MockOrderingCart2ApiService> qualifier names the body to run, and the param is passed
     * through unchanged.
     */
    @POST("v1/cart2")
    override suspend fun getCart(@retrofit2.http.Body param: CartFormatParams) =
        super<MockOrderingCart2ApiService>.getCart(param)

    @POST("v1/cart2/set")
    override suspend fun replaceCart(
        @retrofit2.http.Body param: SetBradeMex
    ): ValueResponse<ApiCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/applyBonuses")
    override suspend fun applyBonuses(@retrofit2.http.Body param: ApplyBonusParam): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/remove")
    override suspend fun removeCartItem(@retrofit2.http.Body param: RemoveFromBradeMex): ValueResponse<ApiCartResponse> {
        TODO("Not yet implemented")
    }

    @POST("v1/cart2/obtainPoint/delete")
    override suspend fun deleteObtainPoint(
        @retrofit2.http.Body param: ObtainPointIdsParams
    ): ValueResponse<ApiFullCartResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Delegates in the same way as getCart. Any filtering of the delivery types by param happens
     * in the delegated body, since none is done in this class.
     */
    @POST("v1/cart2/deliveryTypes")
    override suspend fun getDeliveryTypes(@retrofit2.http.Body param: CartItemsIdsParams)
        = super<MockOrderingCart2ApiService>.getDeliveryTypes(param)
}
