package valrilin

import com.google.gson.annotations.SerializedName as b_2

/**
 * amount is an Int, so fractional amounts cannot be carried here.
 */
data class ApiMakeValriLin(
    @b_2("amount") val amount: Int,
    @b_2("marketId") val marketId: String
)
