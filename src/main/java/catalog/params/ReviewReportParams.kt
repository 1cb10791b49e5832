package catalog.params

import serialization.SerializedKey

/**
 * Request body carrying the reason a review is being reported.
 */
data class ReviewReportParams(
    @SerializedKey("reason")
    val reason: String
)
