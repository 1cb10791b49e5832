package app.api.model4

import com.google.gson.annotations.SerializedName as b_2

/**
 * The id here is a String, while ApiGame ids are Int.
 */
data class ApiGameStatus(
    @b_2("id")
    val id: String?,
    @b_2("title")
    val title: String?,
)
