package app.ordering.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.ObtainPointDeliveryInfo

/**
 * One obtain point of the new cart (cart2): the lines it holds (ids only, the lines themselves are the cart's
 * available items), whether it must be prepaid, how it is delivered and the potential order it makes.
 */
data class ObtainPointPotentialOrder(
    @SerializedName("obtainPointId") val obtainPointId: String,
    @SerializedName("cartItems") val cartItems: List<CartItemInObtainPoint>,
    @SerializedName("needPrepay") val needPrepay: Boolean,
    @SerializedName("deliveryInfo") val deliveryInfo: ObtainPointDeliveryInfo?,
    @SerializedName("potentialOrder") val potentialOrder: PotentialOrderDetails,
)
