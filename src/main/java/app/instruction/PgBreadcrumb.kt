package app.instruction

import pe.b_2

/**
 * nodeId here is a nullable String, whereas Listing.nodeId is a Long.
 */
data class PgBreadcrumb(
        @b_2("nodeId") val nodeId: String?
)
