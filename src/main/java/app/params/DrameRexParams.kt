package app.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * code is non-null; its b_2 key matches the property name.
 */
data class DrameRexParams(
    @b_2("code")
    val code: String,
)
