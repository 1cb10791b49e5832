package bet.params

import com.google.gson.annotations.SerializedName

/**
 * Body of a prediction on an event: the bonuses staked and the chosen market.
 */
data class MakeBetParams(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("marketId")
    val marketId: String,
)
