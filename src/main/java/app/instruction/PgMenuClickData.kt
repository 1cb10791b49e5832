package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * PgMenuChildren without isVisible; nodeId and url are nullable independently.
 */
data class PgMenuClickData(

    @b_2("name")
    val name: String,

    @b_2("nodeId")
    val nodeId: Long?,

    @b_2("url")
    val url: String?,

    @b_2("position")
    val position: Int
)
