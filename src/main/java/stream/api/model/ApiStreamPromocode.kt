package stream.api.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class ApiStreamPromocode(
    @b_2("description")
    val description: String?,
    @b_2("code")
    val code: String?,
    @b_2("discount")
    val discount: Int?,
    @b_2("deadline")
    val deadline: String?
)
