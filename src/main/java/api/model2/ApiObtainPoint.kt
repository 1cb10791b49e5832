/*
 * Gson-mapped obtain point payload: the point id, its optional cart items, a prepayment flag,
 * delivery info and the potential order.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiObtainPoint(
    @SerializedName("obtainPointId") val obtainPointId : String,
    @SerializedName("cartItems") val cartItems : List<CartItemFull3>?,
    @SerializedName("needPrepay") val needPrepay : Boolean,
    @SerializedName("deliveryInfo") val deliveryInfo : DeliveryInfo,
    @SerializedName("potentialOrder") val potentialOrder : ApiPotentialOrder

)
