package app.instruction

import com.google.gson.annotations.SerializedName

/**
 * One product spec (attribute) a user picked or removed: its name and the chosen value.
 */
data class PgSpec(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
