package guide

import com.google.gson.annotations.SerializedName as b_2

/**
 * values is a list, so one response may hold several strings.
 */
data class PgGuideResponseObject(
    @b_2("id")
    val id: String,
    @b_2("type")
    val type: String,
    @b_2("values")
    val values: List<String>
)
