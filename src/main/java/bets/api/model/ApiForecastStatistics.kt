/*
 * Forecast counters from JSON: bonuses won and lost, bets won, lost and waiting, and a total, all
 * nullable integers.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public data class ApiForecastStatistics(@SerializedName("wonBonuses") public val wonBonuses: Int?, @SerializedName("lostBonuses") public val lostBonuses: Int?, @SerializedName("wonBets") public val wonBets: Int?, @SerializedName("lostBets") public val lostBets: Int?, @SerializedName("waitingBets") public val waitingBets: Int?, @SerializedName("totalBets") public val totalBets: Int?)
