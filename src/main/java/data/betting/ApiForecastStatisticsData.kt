/*
 * Gson wrapper mapping the JSON key statistics to a non-null forecast statistics object.
 */
package data.betting

import bets.api.model.ApiForecastStatistics

import com.google.gson.annotations.SerializedName

data class ApiForecastStatisticsData(
    @SerializedName("statistics")
    val statistics: ApiForecastStatistics
)
