package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * The three flags are nullable, so null stays a distinct state from false.
 */
@Suppress("PropertyName")
data class ApplyDeliveryParam(
    @b_2("cartItemIds")
    private val cartItemIds: List<CartItemId2>,
    @b_2("isExpress")
    private val isExpress: Boolean?,
    @b_2("createObtainPoint")
    private val createObtainPoint: Boolean?,
    @b_2("ignoreObtainPointLimit")
    private val ignoreObtainPointLimit: Boolean?
)
