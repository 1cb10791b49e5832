/*
 * Holds one bet as read from JSON, with its market, staked amount, payout and status, each
 * nullable when the key is absent.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.bets.data.remote.model.ApiBetStatus

public data class ApiBet(@SerializedName("id") public val id: String?, @SerializedName("market") public val market: ApiMarket?, @SerializedName("amount") public val amount: Int?, @SerializedName("payout") public val payout: Int?, @SerializedName("status") public val status: ApiBetStatus?)
