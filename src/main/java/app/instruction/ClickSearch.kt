/*
 * Pairs a search query string with one ClickSearchTip under "tip".
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class ClickSearch(
    @SerializedName("query")
    val query: String,

    @SerializedName("tip")
    val tip: ClickSearchTip
)
