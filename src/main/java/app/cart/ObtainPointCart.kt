/*
 * Groups an obtain point's cart items, prepay flag, delivery info and potential order.
 */
package app.cart

import api.model2.DeliveryInfo
import com.google.gson.annotations.SerializedName

class ObtainPointCart(
    @SerializedName("cartItems") val cartItems: List<DeliveryCartItem>?,
    @SerializedName("needPrepay") val needPrepay: Boolean?,
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfo?,
    @SerializedName("potentialOrder") val potentialOrder: PotentialOrder2?
) {
    /**
     * This is set in the body, not the constructor, so every instance made in code carries this
     * starting id.
     */
    @SerializedName("obtainPointId")
    val obtainPointId: String = "obtainPoint1"
}
