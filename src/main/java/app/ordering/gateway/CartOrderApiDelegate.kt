/*
 * Implements CartApi by forwarding each call, with its arguments unchanged, to a service taken
 * from an ApiServiceToggle. primaryService is read from the toggle on every call rather than
 * stored, so whatever that property returns at call time gets the request. getDeliveryTypes is the
 * one exception. Nothing is transformed or cached here, so responses and exceptions from the
 * target pass straight back to the caller.
 */
package app.ordering.gateway

import api.response.ListResponse
import api.response.ValueResponse
import cartapi.ApiCartResponse
import cartapi.ApiDetailResponse
import cartapi.ApiFullCartResponse
import app.cart.InternalAvailability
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
import ordering.params.AddPromoCodeParam
import ordering.params.ApplyBonusParam
import ordering.params.ApplySnapshotParam
import ordering.params.CartItemIdParam
import ordering.params.DeleteDeliveryServiceParam
import ordering.params.SaveDeliveryServiceParam
import ordering.params.SetObtainPointDateTimeParam
import ordering.params.SetPaymentMethodParam
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import toggle.ApiServiceToggle

/**
 * The as casts are checked only at run time. If the toggle holds a service that does not implement
 * CartApi, each call fails with a ClassCastException instead of failing to compile.
 */
class CartOrderApiDelegate(val apiServiceToggle: ApiServiceToggle) : CartApi {

    override suspend fun getCart(params: CartFormatParams): ValueResponse<ApiCartResponse> {
        // Every override below has this shape. A new CartApi method needs one more forwarder that
        // picks primaryService, unless it belongs with getDeliveryTypes on the secondary one.
        return (apiServiceToggle.primaryService as CartApi).getCart(params)
    }

    override suspend fun removeCartItem(params: RemoveFromBradeMex): ValueResponse<ApiCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).removeCartItem(params)
    }

    override suspend fun setReceiver(params: EmailVerificationParams): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).setReceiver(params)
    }

    override suspend fun replaceCart(params: SetBradeMex): ValueResponse<ApiCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).replaceCart(params)
    }

    override suspend fun setObtainPointInternalPickup(params: ShopCartItemsParams): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).setObtainPointInternalPickup(params)
    }

    override suspend fun setObtainPointJalraLin(params: PickpointCartItemsParams): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).setObtainPointJalraLin(params)
    }

    override suspend fun setObtainPointDelivery(params: ApplyDeliveryParams): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).setObtainPointDelivery(params)
    }

    override suspend fun setObtainPointAddress(params: SetObtainPointAddressParams): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).setObtainPointAddress(params)
    }

    override suspend fun setObtainPointDateTime(
        obtainPointId: String,
        params: SetObtainPointDateTimeParam
    ): ValueResponse<ApiFullCartResponse> {
        // The obtain point id is passed as its own argument ahead of the body, not inside the
        // params.
        return (apiServiceToggle.primaryService as CartApi).setObtainPointDateTime(obtainPointId, params)
    }

    override suspend fun setObtainPointDeliveryService(
        obtainPointId: String,
        params: SaveDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).setObtainPointDeliveryService(obtainPointId, params)
    }

    override suspend fun deleteObtainPointDeliveryService(
        obtainPointId: String,
        params: DeleteDeliveryServiceParam
    ): ValueResponse<ApiFullCartResponse> {
        // Deleting a delivery service goes to the same primary target as saving one, so both
        // always hit the same backend.
        return (apiServiceToggle.primaryService as CartApi).deleteObtainPointDeliveryService(obtainPointId, params)
    }

    override suspend fun applySnapshot(params: ApplySnapshotParam): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).applySnapshot(params)
    }

    override suspend fun hideDeletedLines(params: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).hideDeletedLines(params)
    }

    override suspend fun restoreDeletedItems(params: CartItemIdParam): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).restoreDeletedItems(params)
    }

    override suspend fun applyBonuses(params: ApplyBonusParam): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).applyBonuses(params)
    }

    override suspend fun addPromoCode(params: AddPromoCodeParam): ValueResponse<ApiFullCartResponse> {
        return (apiServiceToggle.primaryService as CartApi).addPromoCode(params)
    }

    override suspend fun deletePromoCode(): ValueResponse<ApiFullCartResponse> {
        // Takes no arguments, so the forwarded call adds nothing beyond what the target itself
        // sends.
        return (apiServiceToggle.primaryService as CartApi).deletePromoCode()
    }

    override suspend fun deleteObtainPoint(params: ObtainPointIdsParams): ValueResponse<ApiFullCartResponse> {
        // Removes obtain points by the ids in ObtainPointIdsParams and returns the full cart, like
        // the other obtain point calls.
        return (apiServiceToggle.primaryService as CartApi).deleteObtainPoint(params)
    }

    override suspend fun getPaymentMethods(
        potentialOrderId: String,
        params: SetPaymentMethodParam
    ): ValueResponse<ApiFullCartResponse> {
        // potentialOrderId and params are forwarded as separate arguments, in the same order they
        // arrive.
        return (apiServiceToggle.primaryService as CartApi).getPaymentMethods(potentialOrderId, params)
    }

    override suspend fun getInternalPickupAvailability(params: GetInternalAvailabilityParams): ListResponse<InternalAvailability> {
        return (apiServiceToggle.primaryService as CartApi).getInternalPickupAvailability(params)
    }

    override suspend fun loadJalraLinAvailabilities(params: CartItemIdsParams): ListResponse<PickpointAvailability> {
        return (apiServiceToggle.primaryService as CartApi).loadJalraLinAvailabilities(params)
    }

    override suspend fun getJalraLinAvailabilityDetail(params: PickPointIdBradeMex): ValueResponse<ApiDetailResponse> {
        // The detail call for one pickup point uses the same primary target as the list call above
        // it.
        return (apiServiceToggle.primaryService as CartApi).getJalraLinAvailabilityDetail(params)
    }

    // Delivery types are the only call routed to the secondary service.
    override suspend fun getDeliveryTypes(params: CartItemsIdsParams): ListResponse<ApiDeliveryTypeItem.Type> {
        // If secondaryService is not a CartApi, the cast throws here even while primary calls
        // succeed, so the two routes can fail independently.
        return (apiServiceToggle.secondaryService as CartApi).getDeliveryTypes(params)
    }

}
