package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * nodeId here is a nullable String, whereas Listing.nodeId is a Long.
 */
data class PgBreadcrumb(
        @b_2("nodeId") val nodeId: String?
)
