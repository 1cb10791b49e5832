/*
 * Request body with the last section id, which may be null, and a page limit.
 */
package app.sections.request

import com.google.gson.annotations.SerializedName

class LastSectionIdRequest(
    @SerializedName("lastSectionId") val lastSectionId: String?,
    @SerializedName("limit") val limit: Int,
)
