/*
 * Gson response body wrapping nullable pickpoint details from the "detail" key.
 */
package cartapi

import app.cart.PickpointItems
import com.google.gson.annotations.SerializedName

class ApiDetailResponse(
    @SerializedName("detail")
    val detail: PickpointItems?
)
