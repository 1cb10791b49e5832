/*
 * An event's final score text with its related market, both nullable.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public data class ApiEventResult(@SerializedName("score") public val score: String?, @SerializedName("market") public val market: ApiMarket?)
