/*
 * A Gson model for a stream promo code. Every field is nullable, so JSON keys that are absent stay
 * null.
 */
package stream.api.model

import com.google.gson.annotations.SerializedName

data class ApiStreamPromocode(
    @SerializedName("description")
    val description: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("deadline")
    val deadline: String?
)
