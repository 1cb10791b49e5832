/*
 * Gson model for a page of the user's bets with a total count and a more-pages flag, all nullable.
 */
package data.betting

import bets.api.model.ApiBetsEvent

import com.google.gson.annotations.SerializedName

data class ApiUserBetsData(
    @SerializedName("list")
    val list: List<ApiBetsEvent>?,
    @SerializedName("totalBets")
    val totalBets: Int?,
    @SerializedName("hasMore")
    val hasMore: Boolean?
)
