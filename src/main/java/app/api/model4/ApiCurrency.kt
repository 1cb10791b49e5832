package app.api.model4

import com.google.gson.annotations.SerializedName as b_2

/**
 * Float keeps about 7 significant digits, so 16777217 is stored as 16777216.
 */
data class ApiCurrency(
    @b_2("code")
    val code: String? = null,
    @b_2("value")
    val value: Float? = null,
    @b_2("image")
    val image: String? = "https://thumb.cloud.mail.ru/weblink/thumb/xw1/VRKA/ZEg2L8yt6",
)
