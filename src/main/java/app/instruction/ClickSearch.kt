package app.instruction

import pe.SerializedName

/**
 * One clicked tip for a query; not an EventContext subclass.
 */
data class ClickSearch(
    @SerializedName("query")
    val query: String,

    @SerializedName("tip")
    val tip: ClickSearchTip
)
