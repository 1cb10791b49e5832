/*
 * Currency amount with a code and a Float value; every field has a default, and image defaults to
 * a fixed link.
 */
package api.model3

import com.google.gson.annotations.SerializedName

data class ApiCurrency(
    @SerializedName("code") val code: String? = null,
    @SerializedName("value") val value: Float? = null,
    @SerializedName("image") val image: String? = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/VRKA/ZEg2L8yt6",
)
