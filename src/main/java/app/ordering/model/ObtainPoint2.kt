package app.ordering.model

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.ObtainPointDeliveryInfo

/**
 * Ties one obtain point to its cart items and its own potential order.
 */
data class ObtainPoint2(
    @b_2("obtainPointId") val obtainPointId: String,
    @b_2("cartItems") val cartItems: List<CartItemInObtainPoint>,
    @b_2("needPrepay") val needPrepay: Boolean,
    @b_2("deliveryInfo") val deliveryInfo: ObtainPointDeliveryInfo,
    @b_2("potentialOrder") val potentialOrder: PotentialOrder2
)
