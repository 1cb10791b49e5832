package ordering.params

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * The generated toString prints every field, giftCardPin included.
 */
internal data class GiftCardValidateParams(
    @b_2("orderNumber")
    val orderNumber: String,
    @b_2("totalCost")
    val totalCost: ApiMoney,
    @b_2("giftCardNumber")
    val giftCardNumber: String,
    @b_2("giftCardPin")
    val giftCardPin: String,
    @b_2("isEgc")
    val isEgc: Boolean
)
