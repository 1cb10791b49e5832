/*
 * A betting market from JSON with an id, name, symbol and the id of its winner.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public data class ApiMarket(@SerializedName("id") public val id: String?, @SerializedName("name") public val name: String?, @SerializedName("symbol") public val symbol: String?, @SerializedName("winnerId") public val winnerId: String?)
