package app.analytics.search

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

/**
 * Firebase search params: the term and how it was searched (text, barcode...), how many products
 * were found, and the listing format and sort they are shown in.
 */
class SearchAnalyticsParams(
    @SerializedName("format")
    private val format: Int,
    @SerializedName("product_quantity")
    private val quantity: Int,
    @SerializedName("search_term")
    private val searchTerm: String,
    @SerializedName("search_type")
    private val searchType: String,
    @SerializedName("barcode")
    private val barcode: String?,
    @SerializedName("sort")
    private val sort: String?
) : ScreenTrackingParams()
