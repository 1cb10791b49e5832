/*
 * Gson-mapped menu entry with a required name, position and visibility flag, plus a nodeId and url
 * that may be null.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class PgMenuChildren(

    @SerializedName("name")
    val name: String,

    @SerializedName("nodeId")
    val nodeId: Long?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("position")
    val position: Int,

    @SerializedName("isVisible")
    val isVisible: Boolean
)
