package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Name and value are both nullable and neither is checked, so a pair may be half empty.
 */
data class ApiCartItemParams(
    @b_2("name")
    val name: String?,
    @b_2("value")
    val value: String?,
)
