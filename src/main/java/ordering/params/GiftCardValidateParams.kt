/*
 * Carries the order number, total cost, gift card number and PIN, and the isEgc flag; Gson writes
 * each under its annotated key.
 */
package ordering.params

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

internal data class GiftCardValidateParams(
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("totalCost")
    val totalCost: ApiMoney,
    @SerializedName("giftCardNumber")
    val giftCardNumber: String,
    @SerializedName("giftCardPin")
    val giftCardPin: String,
    @SerializedName("isEgc")
    val isEgc: Boolean
)
