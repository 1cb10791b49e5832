/*
 * Gson-mapped banner record: id and slot id are required, while creative and campaign ids are
 * optional and default to null.
 */
package app.pg.model

import com.google.gson.annotations.SerializedName

data class PgBanner(
    @SerializedName("id") val id: String,
    @SerializedName("slotId") val slotId: String,
    @SerializedName("creativeId") val creativeId: String? = null,
    @SerializedName("campaignId") val campaignId: String? = null,
)
