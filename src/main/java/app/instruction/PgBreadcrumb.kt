/*
 * Wraps a single nullable node id, serialized under "nodeId".
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class PgBreadcrumb(
        @SerializedName("nodeId") val nodeId: String?
)
