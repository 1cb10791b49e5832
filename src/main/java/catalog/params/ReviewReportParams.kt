/*
 * Gson body holding one reason string, serialized under key reason.
 */
package catalog.params

import com.google.gson.annotations.SerializedName as SerializedKey

data class ReviewReportParams(
    @SerializedKey("reason")
    val reason: String
)
