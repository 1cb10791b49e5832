package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * PgMenuClickData plus isVisible; nodeId and url may both be null together.
 */
data class PgMenuChildren(

    @b_2("name")
    val name: String,

    @b_2("nodeId")
    val nodeId: Long?,

    @b_2("url")
    val url: String?,

    @b_2("position")
    val position: Int,

    @b_2("isVisible")
    val isVisible: Boolean
)
