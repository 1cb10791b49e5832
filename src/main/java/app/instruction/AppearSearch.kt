/*
 * Pairs a search query string with the AppearSearchTips object under "tips".
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class AppearSearch(
    @SerializedName("query")
    val query: String,

    @SerializedName("tips")
    val tips: AppearSearchTips
)
