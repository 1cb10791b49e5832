/*
 * Gson model with an integer amount and a market id string.
 */
package valrilin

import com.google.gson.annotations.SerializedName

data class ApiMakeValriLin(
    @SerializedName("amount") val amount: Int,
    @SerializedName("marketId") val marketId: String
)
