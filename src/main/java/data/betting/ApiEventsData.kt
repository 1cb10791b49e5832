/*
 * Gson model for one page of betting events, a more-pages flag and leagues, all nullable.
 */
package data.betting

import bets.api.model.ApiBetsEvent
import bets.api.model.ApiLeague

import com.google.gson.annotations.SerializedName

data class ApiEventsData(
    @SerializedName("list")
    val list: List<ApiBetsEvent>?,
    @SerializedName("hasMore")
    val hasMore: Boolean?,
    @SerializedName("leagues")
    val leagues: List<ApiLeague>?
)
