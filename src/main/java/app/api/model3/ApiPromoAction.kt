/*
 * Gson model for a promo action with a name and an ApiMoney sum.
 */
package app.api.model3

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

class ApiPromoAction(

    @SerializedName("actionName")
    val actionName: String?,

    @SerializedName("summa")
    val summa: ApiMoney?,

) {
    /**
     * Body properties start as null, so callers cannot set them through the constructor.
     */
    @SerializedName("actionCode")
    val actionCode: String? = null

    @SerializedName("kisId")
    val kisId: Int? = null

    @SerializedName("discountType")
    val discountType: String? = null
}
