package app.params

import com.google.gson.annotations.SerializedName

/**
 * code is non-null; its SerializedName key matches the property name.
 */
data class DrameRexParams(
    @SerializedName("code")
    val code: String,
)
