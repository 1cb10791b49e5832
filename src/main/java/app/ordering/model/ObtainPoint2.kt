/*
 * Describes one obtain point as a Gson-mapped record, pairing its id with the cart items placed
 * there, a prepay flag, delivery info and its PotentialOrder2.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.ObtainPointDeliveryInfo

data class ObtainPoint2(
    @SerializedName("obtainPointId") val obtainPointId: String,
    @SerializedName("cartItems") val cartItems: List<CartItemInObtainPoint>,
    @SerializedName("needPrepay") val needPrepay: Boolean,
    @SerializedName("deliveryInfo") val deliveryInfo: ObtainPointDeliveryInfo,
    @SerializedName("potentialOrder") val potentialOrder: PotentialOrder2
)
