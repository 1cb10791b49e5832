/*
 * Data for a clicked menu item, nested in PgMenuClick; name and position are declared non-null,
 * while nodeId and url are nullable.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class PgMenuClickData(

    @SerializedName("name")
    val name: String,

    @SerializedName("nodeId")
    val nodeId: Long?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("position")
    val position: Int
)
