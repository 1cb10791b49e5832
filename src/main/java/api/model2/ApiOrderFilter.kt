package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable without defaults, so callers pass them explicitly.
 */
data class ApiOrderFilter(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?
)
