package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only cartItems may be absent; every other field is required non-null.
 */
data class ApiObtainPoint(
    @b_2("obtainPointId") val obtainPointId : String,
    @b_2("cartItems") val cartItems : List<CartItemFull3>?,
    @b_2("needPrepay") val needPrepay : Boolean,
    @b_2("deliveryInfo") val deliveryInfo : DeliveryInfo,
    @b_2("potentialOrder") val potentialOrder : ApiPotentialOrder

)
