/*
 * Gson-mapped parameter object that names cart items under "cartItemIds" and carries three
 * optional Boolean flags. Every field is private, so after construction only Gson's reflective
 * serialization reads them.
 */
package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ApplyDeliveryParam(
    @SerializedName("cartItemIds")
    private val cartItemIds: List<CartItemId2>,
    @SerializedName("isExpress")
    private val isExpress: Boolean?,
    @SerializedName("createObtainPoint")
    private val createObtainPoint: Boolean?,
    @SerializedName("ignoreObtainPointLimit")
    private val ignoreObtainPointLimit: Boolean?
)
